/*
 * Receives a request result, converts the payload into a common bean with a Gson JSON round trip,
 * writes that bean's JSON to the blankj disk cache, then hands the converted value to a wrapped
 * listener. The constructor fixes three final fields: the cache key, the wrapped listener and an
 * int type. onResult switches on type to pick the expected source class, the target class and the
 * cache rule, which is one of no save time, a fixed save time, or nothing stored for empty input.
 * The caller must pick the type that matches the class the request actually yields, because every
 * branch casts data directly. The object holds no state beyond its three fields, so repeated
 * results write the same key again.
 */
package app.ads.bridge;

import android.text.TextUtils;

import callback.ReqRetCallback;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.apis.base.BestStatureBean;
import stark.common.apis.base.BirthEightBean;
import stark.common.apis.base.BirthFlowerBean;
import stark.common.apis.base.BirthdayBook;
import stark.common.apis.base.CalendarBean;
import stark.common.apis.base.CalendarTimeInfoBean;
import stark.common.apis.base.ConstInfoBean;
import stark.common.apis.base.ConstMonthBean;
import stark.common.apis.base.ConstPairBean;
import stark.common.apis.base.ConstTodayBean;
import stark.common.apis.base.ConstWeekBean;
import stark.common.apis.base.ConstYearBean;
import stark.common.apis.base.DreamCategoryBean;
import stark.common.apis.base.DreamDetailBean;
import stark.common.apis.base.FootballGamesBean;
import stark.common.apis.base.FootballGamesRankBean;
import stark.common.apis.base.GnyjBean;
import stark.common.apis.base.IpAddrBean;
import stark.common.apis.base.JtwzdmQueryBean;
import stark.common.apis.base.NewsBean;
import stark.common.apis.base.NewsListBean;
import stark.common.apis.base.PhoneAddrBean;
import stark.common.apis.base.WeatherCity;
import stark.common.apis.base.ZodiacInfoBean;
import stark.common.apis.base.ZodiacPairBean;
import stark.common.apis.juhe.bean.JhBestStatureBean;
import stark.common.apis.juhe.bean.JhBirthEightBean;
import stark.common.apis.juhe.bean.JhBirthFlowerBean;
import stark.common.apis.juhe.bean.JhBirthdayBook;
import stark.common.apis.juhe.bean.JhDreamCategoryBean;
import stark.common.apis.juhe.bean.JhDreamDetailBean;
import stark.common.apis.juhe.bean.JhFootballGamesBean;
import stark.common.apis.juhe.bean.JhFootballGamesRankBean;
import stark.common.apis.juhe.bean.JhGnyjBean;
import stark.common.apis.juhe.bean.JhIpAddrBean;
import stark.common.apis.juhe.bean.JhJtwzdmQueryBean;
import stark.common.apis.juhe.bean.JhNewDetailBean;
import stark.common.apis.juhe.bean.JhNewsListBean;
import stark.common.apis.juhe.bean.JhPhoneAddrBean;
import stark.common.apis.juhe.bean.JhZodiacInfoBean;
import stark.common.bean.StkCalendarBean;
import stark.common.bean.StkCalendarTimeInfoBean;
import stark.common.bean.StkConstInfoBean;
import stark.common.bean.StkConstMonthBean;
import stark.common.bean.StkConstPairBean;
import stark.common.bean.StkConstTodayBean;
import stark.common.bean.StkConstWeekBean;
import stark.common.bean.StkConstYearBean;
import stark.common.bean.StkWeatherCity;
import stark.common.bean.StkZodiacPairBean;
import stark.common.other.bean.TranslateRet;

/**
 * Implements ReqRetCallback itself, so it can stand in for the wrapped listener. That listener
 * then sees the converted value rather than the raw result.
 */
public final class ResultCacheCallback implements ReqRetCallback {

    /**
     * The key for every put in onResult. One instance writes each of its results under this single
     * key, whichever branch runs.
     */
    public final String cacheKey;

    /**
     * The listener that receives the converted value. It may be null, and each branch checks it
     * before the call, so with null the object only caches.
     */
    public final ReqRetCallback callback;

    /**
     * Selects the branch in onResult. Values 0 to 26 have their own case. Any other value,
     * negatives included, falls to the default branch, which expects a JhBirthdayBook.
     */
    public final int type;

    /**
     * Stores the three values as given. Nothing checks that type matches the class the request
     * will deliver, so a mismatch only shows when onResult casts the data.
     */
    public ResultCacheCallback(String cacheKey, ReqRetCallback callback, int type) {
        this.type = type;
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    /**
     * The success and message arguments are forwarded unchanged. Storing depends only on the data
     * being non-null, never on success, so a failed call that still carries data is stored too.
     * Storing always happens before the listener runs. If data is not the class that type expects, the cast
     * throws ClassCastException and the listener is never called.
     */
    @Override // stark.common.basic.retrofit.IReqRetCallback
    public final void onResult(boolean success, String message, Object data) {
        // Every case keeps the same order: cast data, build the value to forward, maybe store it,
        // call the listener, return. Each case ends in return, so none falls through into the
        // next.
        switch (this.type) {
            case 0:
                // Case 0 converts nothing. The listener receives the same TranslateRet object that
                // arrived.
                TranslateRet translateRet = (TranslateRet) data;
                // TextUtils.isEmpty is true for both null and "", so a TranslateRet whose result
                // text is missing or empty is not cached. The listener still receives the object.
                if (translateRet != null && !TextUtils.isEmpty(translateRet.getResult())) {
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(translateRet));
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, translateRet);
                    return;
                }
                return;
            case 1:
                StkCalendarBean stkCalendarBean = (StkCalendarBean) data;
                CalendarBean calendarBean = null;
                if (stkCalendarBean != null) {
                    // This builds a new CalendarBean from the JSON of the source bean. The listener
                    // receives this new object, not the original StkCalendarBean.
                    calendarBean = GsonUtils.fromJson(GsonUtils.toJson(stkCalendarBean), CalendarBean.class);
                    // The cached JSON is that of the converted CalendarBean, so the stored fields
                    // are the target class's fields, not the source's.
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(calendarBean));
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, calendarBean);
                    return;
                }
                return;
            case 2:
                List stkTimeInfos = (List) data;
                ArrayList timeInfos = null;
                // A null or empty list leaves timeInfos null. Nothing is stored, and the listener
                // gets null rather than an empty list.
                if (stkTimeInfos != null && stkTimeInfos.size() > 0) {
                    timeInfos = new ArrayList();
                    Iterator timeInfoIt = stkTimeInfos.iterator();
                    while (timeInfoIt.hasNext()) {
                        // Each element is cast to StkCalendarTimeInfoBean. An element of another
                        // class throws ClassCastException partway through the loop, and then
                        // nothing is stored and the listener is not called.
                        timeInfos.add(GsonUtils.fromJson(GsonUtils.toJson((StkCalendarTimeInfoBean) timeInfoIt.next()), CalendarTimeInfoBean.class));
                    }
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(timeInfos));
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, timeInfos);
                    return;
                }
                return;
            case 3:
                StkConstTodayBean stkConstTodayBean = (StkConstTodayBean) data;
                ConstTodayBean constTodayBean = null;
                if (stkConstTodayBean != null) {
                    constTodayBean = GsonUtils.fromJson(GsonUtils.toJson(stkConstTodayBean), ConstTodayBean.class);
                    // Cases 3, 4, 12, 13 and 23 pass 86400 as the save time. Cases 5, 6 and 7 pass 604800,
                    // 2592000 and 31536000, which are 86400 times 7, 30 and 365 (86400 × 365 =
                    // 31536000). Case 14 passes 1800.
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(constTodayBean), 86400);
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, constTodayBean);
                    return;
                }
                return;
            case 4:
                // Case 4 repeats case 3: the same source and target classes and the same save
                // time. Only the type value that reaches it differs.
                StkConstTodayBean stkTodayBean = (StkConstTodayBean) data;
                ConstTodayBean todayBean = null;
                if (stkTodayBean != null) {
                    todayBean = GsonUtils.fromJson(GsonUtils.toJson(stkTodayBean), ConstTodayBean.class);
                    // The blankj save time is in seconds, so 86400 lets this entry live one day
                    // from the moment of this put.
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(todayBean), 86400);
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, todayBean);
                    return;
                }
                return;
            case 5:
                StkConstWeekBean stkConstWeekBean = (StkConstWeekBean) data;
                ConstWeekBean constWeekBean = null;
                if (stkConstWeekBean != null) {
                    constWeekBean = GsonUtils.fromJson(GsonUtils.toJson(stkConstWeekBean), ConstWeekBean.class);
                    // This uses the same timed put as case 3, with 604800 (86400 × 7).
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(constWeekBean), 604800);
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, constWeekBean);
                    return;
                }
                return;
            case 6:
                StkConstMonthBean stkConstMonthBean = (StkConstMonthBean) data;
                ConstMonthBean constMonthBean = null;
                if (stkConstMonthBean != null) {
                    constMonthBean = GsonUtils.fromJson(GsonUtils.toJson(stkConstMonthBean), ConstMonthBean.class);
                    // The lifetime counts from this write, not from the start of a calendar month.
                    // For example, an entry written mid-month is still live well into the next
                    // month.
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(constMonthBean), 2592000);
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, constMonthBean);
                    return;
                }
                return;
            case 7:
                StkConstYearBean stkConstYearBean = (StkConstYearBean) data;
                ConstYearBean constYearBean = null;
                if (stkConstYearBean != null) {
                    constYearBean = GsonUtils.fromJson(GsonUtils.toJson(stkConstYearBean), ConstYearBean.class);
                    // The same holds here. The 365-day lifetime starts when this put runs, not at
                    // the start of a calendar year.
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(constYearBean), 31536000);
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, constYearBean);
                    return;
                }
                return;
            case 8:
                // Cases 8 and 9 store with no save time, like case 0, instead of going
                // through the timed put.
                StkConstPairBean stkConstPairBean = (StkConstPairBean) data;
                ConstPairBean constPairBean = null;
                if (stkConstPairBean != null) {
                    constPairBean = GsonUtils.fromJson(GsonUtils.toJson(stkConstPairBean), ConstPairBean.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(constPairBean));
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, constPairBean);
                    return;
                }
                return;
            case 9:
                StkConstInfoBean stkConstInfoBean = (StkConstInfoBean) data;
                ConstInfoBean constInfoBean = null;
                if (stkConstInfoBean != null) {
                    constInfoBean = GsonUtils.fromJson(GsonUtils.toJson(stkConstInfoBean), ConstInfoBean.class);
                    // Same rule as case 8: a non-null source is always stored, with no expiry
                    // passed.
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(constInfoBean));
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, constInfoBean);
                    return;
                }
                return;
            case 10:
                // Cases 10 and 11 convert lists like case 2 and follow its null-for-empty rule.
                // They store with no save time.
                List jhCategories = (List) data;
                ArrayList categories = null;
                if (jhCategories != null && jhCategories.size() > 0) {
                    categories = new ArrayList();
                    Iterator categoryIt = jhCategories.iterator();
                    while (categoryIt.hasNext()) {
                        // The list is a raw List, so this cast is the only check that each element
                        // is a JhDreamCategoryBean. A wrong element aborts the loop before the
                        // put.
                        categories.add(GsonUtils.fromJson(GsonUtils.toJson((JhDreamCategoryBean) categoryIt.next()), DreamCategoryBean.class));
                    }
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(categories));
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, categories);
                    return;
                }
                return;
            case 11:
                List jhDetails = (List) data;
                ArrayList details = null;
                if (jhDetails != null && jhDetails.size() > 0) {
                    details = new ArrayList();
                    Iterator detailIt = jhDetails.iterator();
                    while (detailIt.hasNext()) {
                        // The elements must be JhDreamDetailBean. Each one becomes its own
                        // DreamDetailBean, and the list keeps the source order.
                        details.add(GsonUtils.fromJson(GsonUtils.toJson((JhDreamDetailBean) detailIt.next()), DreamDetailBean.class));
                    }
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(details));
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, details);
                    return;
                }
                return;
            case 12:
                FootballGamesBean footballGamesBean = null;
                JhFootballGamesBean jhFootballGamesBean = (JhFootballGamesBean) data;
                if (jhFootballGamesBean != null) {
                    footballGamesBean = GsonUtils.fromJson(GsonUtils.toJson(jhFootballGamesBean), FootballGamesBean.class);
                }
                // Here the converted bean is checked separately from the source. If GsonUtils.fromJson returns
                // null for a non-null source, nothing is stored and the listener gets null.
                if (footballGamesBean != null) {
                    // One day, as in cases 3, 4, 13 and 23.
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(footballGamesBean), 86400);
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, footballGamesBean);
                    return;
                }
                return;
            case 13:
                FootballGamesRankBean footballGamesRankBean = null;
                JhFootballGamesRankBean jhFootballGamesRankBean = (JhFootballGamesRankBean) data;
                if (jhFootballGamesRankBean != null) {
                    footballGamesRankBean = GsonUtils.fromJson(GsonUtils.toJson(jhFootballGamesRankBean), FootballGamesRankBean.class);
                }
                // Case 13 uses the same two-step check as case 12. Storing and forwarding depend
                // on the converted bean, not on the source.
                if (footballGamesRankBean != null) {
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(footballGamesRankBean), 86400);
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, footballGamesRankBean);
                    return;
                }
                return;
            case 14:
                NewsListBean newsListBean = null;
                JhNewsListBean jhNewsListBean = (JhNewsListBean) data;
                if (jhNewsListBean != null) {
                    newsListBean = GsonUtils.fromJson(GsonUtils.toJson(jhNewsListBean), NewsListBean.class);
                }
                // Storing depends on the converted value. Case 14 alone passes 1800 as the save time.
                if (newsListBean != null) {
                    // 1800 seconds is half an hour, the shortest lifetime used anywhere in this
                    // switch.
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(newsListBean), 1800);
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, newsListBean);
                    return;
                }
                return;
            case 15:
                NewsBean newsBean = null;
                JhNewDetailBean jhNewDetailBean = (JhNewDetailBean) data;
                // Only the nested getNews() object is converted. A wrapper whose news is null
                // leaves newsBean null, so nothing is stored and the listener gets null even
                // though data itself was non-null.
                if (jhNewDetailBean != null && jhNewDetailBean.getNews() != null) {
                    newsBean = GsonUtils.fromJson(GsonUtils.toJson(jhNewDetailBean.getNews()), NewsBean.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(newsBean));
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, newsBean);
                    return;
                }
                return;
            case 16:
                IpAddrBean ipAddrBean = null;
                JhIpAddrBean jhIpAddrBean = (JhIpAddrBean) data;
                if (jhIpAddrBean != null) {
                    // Cases 16 to 20, 25, 26 and the default branch all follow one pattern: a
                    // non-null source is converted and stored with no save time.
                    ipAddrBean = GsonUtils.fromJson(GsonUtils.toJson(jhIpAddrBean), IpAddrBean.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(ipAddrBean));
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, ipAddrBean);
                    return;
                }
                return;
            case 17:
                PhoneAddrBean phoneAddrBean = null;
                JhPhoneAddrBean jhPhoneAddrBean = (JhPhoneAddrBean) data;
                if (jhPhoneAddrBean != null) {
                    // A non-null source is stored even when its fields are empty. No field is
                    // inspected before the put.
                    phoneAddrBean = GsonUtils.fromJson(GsonUtils.toJson(jhPhoneAddrBean), PhoneAddrBean.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(phoneAddrBean));
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, phoneAddrBean);
                    return;
                }
                return;
            case 18:
                BirthEightBean birthEightBean = null;
                JhBirthEightBean jhBirthEightBean = (JhBirthEightBean) data;
                if (jhBirthEightBean != null) {
                    birthEightBean = GsonUtils.fromJson(GsonUtils.toJson(jhBirthEightBean), BirthEightBean.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(birthEightBean));
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, birthEightBean);
                    return;
                }
                return;
            case 19:
                BirthFlowerBean birthFlowerBean = null;
                JhBirthFlowerBean jhBirthFlowerBean = (JhBirthFlowerBean) data;
                if (jhBirthFlowerBean != null) {
                    birthFlowerBean = GsonUtils.fromJson(GsonUtils.toJson(jhBirthFlowerBean), BirthFlowerBean.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(birthFlowerBean));
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, birthFlowerBean);
                    return;
                }
                return;
            case 20:
                BestStatureBean bestStatureBean = null;
                JhBestStatureBean jhBestStatureBean = (JhBestStatureBean) data;
                if (jhBestStatureBean != null) {
                    bestStatureBean = GsonUtils.fromJson(GsonUtils.toJson(jhBestStatureBean), BestStatureBean.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(bestStatureBean));
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, bestStatureBean);
                    return;
                }
                return;
            case 21:
                // A String skips Gson entirely and is cached as raw text, not as JSON. Only null
                // is rejected, so an empty string is stored too.
                String text = (String) data;
                if (text != null) {
                    CacheDiskStaticUtils.put(this.cacheKey, text);
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, text);
                    return;
                }
                return;
            case 22:
                JtwzdmQueryBean jtwzdmQueryBean = null;
                JhJtwzdmQueryBean jhJtwzdmQueryBean = (JhJtwzdmQueryBean) data;
                if (jhJtwzdmQueryBean != null) {
                    jtwzdmQueryBean = GsonUtils.fromJson(GsonUtils.toJson(jhJtwzdmQueryBean), JtwzdmQueryBean.class);
                }
                // As in case 12, the converted value is checked on its own. Unlike case 12, this
                // case stores with no save time.
                if (jtwzdmQueryBean != null) {
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(jtwzdmQueryBean));
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, jtwzdmQueryBean);
                    return;
                }
                return;
            case 23:
                List jhGnyjList = (List) data;
                ArrayList gnyjList = null;
                // gnyjList becomes non-null only for a non-empty source. An empty or null list
                // therefore stores nothing and forwards null, even though the put sits outside
                // this block.
                if (jhGnyjList != null && jhGnyjList.size() > 0) {
                    gnyjList = new ArrayList();
                    Iterator gnyjIt = jhGnyjList.iterator();
                    while (gnyjIt.hasNext()) {
                        gnyjList.add(GsonUtils.fromJson(GsonUtils.toJson((JhGnyjBean) gnyjIt.next()), GnyjBean.class));
                    }
                }
                if (gnyjList != null) {
                    // One day for the converted list, the only list case with a save time.
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(gnyjList), 86400);
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, gnyjList);
                    return;
                }
                return;
            case 24:
                List stkCities = (List) data;
                ArrayList cities = null;
                // Unlike the other list cases, this one rejects only null. An empty source yields
                // an empty ArrayList, which is stored as "[]" and forwarded as an empty list, not
                // null.
                if (stkCities != null) {
                    cities = new ArrayList();
                    Iterator cityIt = stkCities.iterator();
                    while (cityIt.hasNext()) {
                        // Each element must be a StkWeatherCity. The converted WeatherCity list
                        // keeps the source order and size, for example three cities in gives three
                        // out.
                        cities.add(GsonUtils.fromJson(GsonUtils.toJson((StkWeatherCity) cityIt.next()), WeatherCity.class));
                    }
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(cities));
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, cities);
                    return;
                }
                return;
            case 25:
                ZodiacInfoBean zodiacInfoBean = null;
                JhZodiacInfoBean jhZodiacInfoBean = (JhZodiacInfoBean) data;
                if (jhZodiacInfoBean != null) {
                    // Case 25 takes a Jh source and case 26 takes an Stk source. Both convert the
                    // bean whole and store it with no save time.
                    zodiacInfoBean = GsonUtils.fromJson(GsonUtils.toJson(jhZodiacInfoBean), ZodiacInfoBean.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(zodiacInfoBean));
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, zodiacInfoBean);
                    return;
                }
                return;
            case 26:
                ZodiacPairBean zodiacPairBean = null;
                StkZodiacPairBean stkZodiacPairBean = (StkZodiacPairBean) data;
                if (stkZodiacPairBean != null) {
                    zodiacPairBean = GsonUtils.fromJson(GsonUtils.toJson(stkZodiacPairBean), ZodiacPairBean.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(zodiacPairBean));
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, zodiacPairBean);
                    return;
                }
                return;
            default:
                // Any type without its own case lands here, for example 27 or -1. Data must then
                // be a JhBirthdayBook or null, or the cast throws before anything is stored.
                BirthdayBook birthdayBook = null;
                JhBirthdayBook jhBirthdayBook = (JhBirthdayBook) data;
                if (jhBirthdayBook != null) {
                    birthdayBook = GsonUtils.fromJson(GsonUtils.toJson(jhBirthdayBook), BirthdayBook.class);
                    // Stored with no save time, like cases 16 to 20, 25 and 26.
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(birthdayBook));
                }
                if (this.callback != null) {
                    this.callback.onResult(success, message, birthdayBook);
                    return;
                }
                return;
        }
    }
}
