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
 * Wraps another listener. Before forwarding each result, it converts the payload into the matching
 * stark.common.apis.base bean and stores it under cacheKey. The type field chooses which
 * conversion runs, and it is fixed at construction.
 */
public final class ResultCacheCallback implements ReqRetCallback {

    /**
     * Every branch stores its value under this key, so listeners that share a key overwrite each
     * other's stored value.
     */
    public final String cacheKey;

    /**
     * This may be null. In that case the result is still converted and stored, but nobody is
     * notified.
     */
    public final ReqRetCallback callback;

    /**
     * Values 0 to 26 select a branch. Any other value, including negatives, falls to the default
     * branch, which expects JhBirthdayBook data.
     */
    public final int type;

    public ResultCacheCallback(String str, ReqRetCallback callback2, int i) {
        this.type = i;
        this.cacheKey = str;
        this.callback = callback2;
    }

    /**
     * The z and str arguments are forwarded unchanged. Storing depends only on the data being
     * non-null, never on z, so a failed call that still carries data is stored too. Storing always
     * happens before the listener runs. If data is not the class that type expects, the cast
     * throws ClassCastException and the listener is never called.
     */
    @Override // stark.common.basic.retrofit.IReqRetCallback
    public final void onResult(boolean z, String str, Object data) {
        switch (this.type) {
            case 0:
                // The TranslateRet is forwarded as is, with no conversion, unlike every other
                // branch.
                TranslateRet translateRet = (TranslateRet) data;
                // A null result or an empty result string skips storing, but the listener is still
                // called with the same object.
                if (translateRet != null && !TextUtils.isEmpty(translateRet.getResult())) {
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(translateRet));
                }
                ReqRetCallback callback2 = this.callback;
                if (callback2 != null) {
                    callback2.onResult(z, str, translateRet);
                    return;
                }
                return;
            case 1:
                stark.common.bean.StkCalendarBean stkCalendarBean = (stark.common.bean.StkCalendarBean) data;
                // The listener receives null when data is null, and the same holds in every branch
                // below.
                CalendarBean calendarBean = null;
                if (stkCalendarBean != null) {
                    // This builds a new CalendarBean from the JSON of the source bean. The listener
                    // receives this new object, not the original StkCalendarBean.
                    CalendarBean calendarBean2 = (CalendarBean) GsonUtils.fromJson(GsonUtils.toJson(stkCalendarBean), CalendarBean.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(calendarBean2));
                    calendarBean = calendarBean2;
                }
                ReqRetCallback callback3 = this.callback;
                if (callback3 != null) {
                    callback3.onResult(z, str, calendarBean);
                    return;
                }
                return;
            case 2:
                List list = (List) data;
                ArrayList arrayList = null;
                // A null or empty list leaves arrayList null. Nothing is stored, and the listener
                // gets null rather than an empty list.
                if (list != null && list.size() > 0) {
                    arrayList = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Each element must be a StkCalendarTimeInfoBean, otherwise the cast
                        // throws partway through the loop.
                        arrayList.add(GsonUtils.fromJson(GsonUtils.toJson((StkCalendarTimeInfoBean) it.next()), CalendarTimeInfoBean.class));
                    }
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(arrayList));
                }
                ReqRetCallback callback4 = this.callback;
                if (callback4 != null) {
                    callback4.onResult(z, str, arrayList);
                    return;
                }
                return;
            // Cases 3 and 4 run the same steps on the same bean class. Only the type value tells
            // them apart.
            case 3:
                stark.common.bean.StkConstTodayBean stkConstTodayBean = (stark.common.bean.StkConstTodayBean) data;
                ConstTodayBean constTodayBean = null;
                if (stkConstTodayBean != null) {
                    constTodayBean = (ConstTodayBean) GsonUtils.fromJson(GsonUtils.toJson(stkConstTodayBean), ConstTodayBean.class);
                    // Cases 3, 4, 12, 13 and 23 pass 86400 as the save time. Cases 5, 6 and 7 pass 604800,
                    // 2592000 and 31536000, which are 86400 times 7, 30 and 365 (86400 × 365 =
                    // 31536000). Case 14 passes 1800.
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(constTodayBean), 86400);
                }
                ReqRetCallback callback5 = this.callback;
                if (callback5 != null) {
                    callback5.onResult(z, str, constTodayBean);
                    return;
                }
                return;
            case 4:
                stark.common.bean.StkConstTodayBean stkConstTodayBean2 = (stark.common.bean.StkConstTodayBean) data;
                ConstTodayBean constTodayBean2 = null;
                if (stkConstTodayBean2 != null) {
                    constTodayBean2 = (ConstTodayBean) GsonUtils.fromJson(GsonUtils.toJson(stkConstTodayBean2), ConstTodayBean.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(constTodayBean2), 86400);
                }
                ReqRetCallback callback6 = this.callback;
                if (callback6 != null) {
                    callback6.onResult(z, str, constTodayBean2);
                    return;
                }
                return;
            case 5:
                stark.common.bean.StkConstWeekBean stkConstWeekBean = (stark.common.bean.StkConstWeekBean) data;
                ConstWeekBean constWeekBean = null;
                if (stkConstWeekBean != null) {
                    ConstWeekBean constWeekBean2 = (ConstWeekBean) GsonUtils.fromJson(GsonUtils.toJson(stkConstWeekBean), ConstWeekBean.class);
                    // This uses the same timed put as case 3, with 604800 (86400 × 7).
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(constWeekBean2), 604800);
                    constWeekBean = constWeekBean2;
                }
                ReqRetCallback callback7 = this.callback;
                if (callback7 != null) {
                    callback7.onResult(z, str, constWeekBean);
                    return;
                }
                return;
            case 6:
                stark.common.bean.StkConstMonthBean stkConstMonthBean = (stark.common.bean.StkConstMonthBean) data;
                ConstMonthBean constMonthBean = null;
                if (stkConstMonthBean != null) {
                    ConstMonthBean constMonthBean2 = (ConstMonthBean) GsonUtils.fromJson(GsonUtils.toJson(stkConstMonthBean), ConstMonthBean.class);
                    // The value 2592000 is 86400 × 30.
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(constMonthBean2), 2592000);
                    constMonthBean = constMonthBean2;
                }
                ReqRetCallback callback8 = this.callback;
                if (callback8 != null) {
                    callback8.onResult(z, str, constMonthBean);
                    return;
                }
                return;
            case 7:
                stark.common.bean.StkConstYearBean stkConstYearBean = (stark.common.bean.StkConstYearBean) data;
                ConstYearBean constYearBean = null;
                if (stkConstYearBean != null) {
                    ConstYearBean constYearBean2 = (ConstYearBean) GsonUtils.fromJson(GsonUtils.toJson(stkConstYearBean), ConstYearBean.class);
                    // The value 31536000 is 86400 × 365.
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(constYearBean2), 31536000);
                    constYearBean = constYearBean2;
                }
                ReqRetCallback callback9 = this.callback;
                if (callback9 != null) {
                    callback9.onResult(z, str, constYearBean);
                    return;
                }
                return;
            case 8:
                // Cases 8 and 9 store with no save time, like case 0, instead of going
                // through the timed put.
                stark.common.bean.StkConstPairBean stkConstPairBean = (stark.common.bean.StkConstPairBean) data;
                ConstPairBean constPairBean = null;
                if (stkConstPairBean != null) {
                    constPairBean = (ConstPairBean) GsonUtils.fromJson(GsonUtils.toJson(stkConstPairBean), ConstPairBean.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(constPairBean));
                }
                ReqRetCallback callback10 = this.callback;
                if (callback10 != null) {
                    callback10.onResult(z, str, constPairBean);
                    return;
                }
                return;
            case 9:
                stark.common.bean.StkConstInfoBean stkConstInfoBean = (stark.common.bean.StkConstInfoBean) data;
                ConstInfoBean constInfoBean = null;
                if (stkConstInfoBean != null) {
                    constInfoBean = (ConstInfoBean) GsonUtils.fromJson(GsonUtils.toJson(stkConstInfoBean), ConstInfoBean.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(constInfoBean));
                }
                ReqRetCallback callback11 = this.callback;
                if (callback11 != null) {
                    callback11.onResult(z, str, constInfoBean);
                    return;
                }
                return;
            case 10:
                List list2 = (List) data;
                ArrayList arrayList2 = null;
                // As in case 2, an empty list yields null and nothing is stored.
                if (list2 != null && list2.size() > 0) {
                    arrayList2 = new ArrayList();
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        // Each element must be a JhDreamCategoryBean.
                        arrayList2.add(GsonUtils.fromJson(GsonUtils.toJson((JhDreamCategoryBean) it2.next()), DreamCategoryBean.class));
                    }
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(arrayList2));
                }
                ReqRetCallback callback12 = this.callback;
                if (callback12 != null) {
                    callback12.onResult(z, str, arrayList2);
                    return;
                }
                return;
            case 11:
                List list3 = (List) data;
                ArrayList arrayList3 = null;
                // As in case 2, an empty list yields null and nothing is stored.
                if (list3 != null && list3.size() > 0) {
                    arrayList3 = new ArrayList();
                    Iterator it3 = list3.iterator();
                    while (it3.hasNext()) {
                        // Each element must be a JhDreamDetailBean.
                        arrayList3.add(GsonUtils.fromJson(GsonUtils.toJson((JhDreamDetailBean) it3.next()), DreamDetailBean.class));
                    }
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(arrayList3));
                }
                ReqRetCallback callback13 = this.callback;
                if (callback13 != null) {
                    callback13.onResult(z, str, arrayList3);
                    return;
                }
                return;
            case 12:
                FootballGamesBean footballGamesBean = null;
                JhFootballGamesBean jhFootballGamesBean = (JhFootballGamesBean) data;
                if (jhFootballGamesBean != null) {
                    footballGamesBean = (FootballGamesBean) GsonUtils.fromJson(GsonUtils.toJson(jhFootballGamesBean), FootballGamesBean.class);
                }
                // Here the converted bean is checked separately from the source. If GsonUtils.fromJson returns
                // null for a non-null source, nothing is stored and the listener gets null.
                if (footballGamesBean != null) {
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(footballGamesBean), 86400);
                }
                ReqRetCallback callback14 = this.callback;
                if (callback14 != null) {
                    callback14.onResult(z, str, footballGamesBean);
                    return;
                }
                return;
            case 13:
                FootballGamesRankBean footballGamesRankBean = null;
                JhFootballGamesRankBean jhFootballGamesRankBean = (JhFootballGamesRankBean) data;
                if (jhFootballGamesRankBean != null) {
                    footballGamesRankBean = (FootballGamesRankBean) GsonUtils.fromJson(GsonUtils.toJson(jhFootballGamesRankBean), FootballGamesRankBean.class);
                }
                // Storing depends on the converted value, as in case 12.
                if (footballGamesRankBean != null) {
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(footballGamesRankBean), 86400);
                }
                ReqRetCallback callback15 = this.callback;
                if (callback15 != null) {
                    callback15.onResult(z, str, footballGamesRankBean);
                    return;
                }
                return;
            case 14:
                NewsListBean newsListBean = null;
                JhNewsListBean jhNewsListBean = (JhNewsListBean) data;
                if (jhNewsListBean != null) {
                    newsListBean = (NewsListBean) GsonUtils.fromJson(GsonUtils.toJson(jhNewsListBean), NewsListBean.class);
                }
                // Storing depends on the converted value. Case 14 alone passes 1800 as the save time.
                if (newsListBean != null) {
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(newsListBean), 1800);
                }
                ReqRetCallback callback16 = this.callback;
                if (callback16 != null) {
                    callback16.onResult(z, str, newsListBean);
                    return;
                }
                return;
            case 15:
                NewsBean newsBean = null;
                JhNewDetailBean jhNewDetailBean = (JhNewDetailBean) data;
                // Only the nested news object is converted, not the wrapper. A wrapper with null
                // news gives null and stores nothing.
                if (jhNewDetailBean != null && jhNewDetailBean.getNews() != null) {
                    newsBean = (NewsBean) GsonUtils.fromJson(GsonUtils.toJson(jhNewDetailBean.getNews()), NewsBean.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(newsBean));
                }
                ReqRetCallback callback17 = this.callback;
                if (callback17 != null) {
                    callback17.onResult(z, str, newsBean);
                    return;
                }
                return;
            case 16:
                IpAddrBean ipAddrBean = null;
                JhIpAddrBean jhIpAddrBean = (JhIpAddrBean) data;
                if (jhIpAddrBean != null) {
                    // Cases 16 to 20, 25, 26 and the default branch all follow one pattern: a
                    // non-null source is converted and stored with no save time.
                    ipAddrBean = (IpAddrBean) GsonUtils.fromJson(GsonUtils.toJson(jhIpAddrBean), IpAddrBean.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(ipAddrBean));
                }
                ReqRetCallback callback18 = this.callback;
                if (callback18 != null) {
                    callback18.onResult(z, str, ipAddrBean);
                    return;
                }
                return;
            case 17:
                PhoneAddrBean phoneAddrBean = null;
                JhPhoneAddrBean jhPhoneAddrBean = (JhPhoneAddrBean) data;
                if (jhPhoneAddrBean != null) {
                    phoneAddrBean = (PhoneAddrBean) GsonUtils.fromJson(GsonUtils.toJson(jhPhoneAddrBean), PhoneAddrBean.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(phoneAddrBean));
                }
                ReqRetCallback callback19 = this.callback;
                if (callback19 != null) {
                    callback19.onResult(z, str, phoneAddrBean);
                    return;
                }
                return;
            case 18:
                BirthEightBean birthEightBean = null;
                JhBirthEightBean jhBirthEightBean = (JhBirthEightBean) data;
                if (jhBirthEightBean != null) {
                    birthEightBean = (BirthEightBean) GsonUtils.fromJson(GsonUtils.toJson(jhBirthEightBean), BirthEightBean.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(birthEightBean));
                }
                ReqRetCallback callback20 = this.callback;
                if (callback20 != null) {
                    callback20.onResult(z, str, birthEightBean);
                    return;
                }
                return;
            case 19:
                BirthFlowerBean birthFlowerBean = null;
                JhBirthFlowerBean jhBirthFlowerBean = (JhBirthFlowerBean) data;
                if (jhBirthFlowerBean != null) {
                    birthFlowerBean = (BirthFlowerBean) GsonUtils.fromJson(GsonUtils.toJson(jhBirthFlowerBean), BirthFlowerBean.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(birthFlowerBean));
                }
                ReqRetCallback callback21 = this.callback;
                if (callback21 != null) {
                    callback21.onResult(z, str, birthFlowerBean);
                    return;
                }
                return;
            case 20:
                BestStatureBean bestStatureBean = null;
                JhBestStatureBean jhBestStatureBean = (JhBestStatureBean) data;
                if (jhBestStatureBean != null) {
                    bestStatureBean = (BestStatureBean) GsonUtils.fromJson(GsonUtils.toJson(jhBestStatureBean), BestStatureBean.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(bestStatureBean));
                }
                ReqRetCallback callback22 = this.callback;
                if (callback22 != null) {
                    callback22.onResult(z, str, bestStatureBean);
                    return;
                }
                return;
            case 21:
                // The string is stored and forwarded without conversion. An empty string is
                // non-null, so it is still stored.
                String str2 = (String) data;
                if (str2 != null) {
                    CacheDiskStaticUtils.put(this.cacheKey, str2);
                }
                ReqRetCallback callback23 = this.callback;
                if (callback23 != null) {
                    callback23.onResult(z, str, str2);
                    return;
                }
                return;
            case 22:
                JtwzdmQueryBean jtwzdmQueryBean = null;
                JhJtwzdmQueryBean jhJtwzdmQueryBean = (JhJtwzdmQueryBean) data;
                if (jhJtwzdmQueryBean != null) {
                    jtwzdmQueryBean = (JtwzdmQueryBean) GsonUtils.fromJson(GsonUtils.toJson(jhJtwzdmQueryBean), JtwzdmQueryBean.class);
                }
                // Storing depends on the converted value, as in case 12.
                if (jtwzdmQueryBean != null) {
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(jtwzdmQueryBean));
                }
                ReqRetCallback callback24 = this.callback;
                if (callback24 != null) {
                    callback24.onResult(z, str, jtwzdmQueryBean);
                    return;
                }
                return;
            case 23:
                List list4 = (List) data;
                ArrayList arrayList4 = null;
                // As in case 2, an empty list yields null. Storing then checks the result list,
                // not the source list.
                if (list4 != null && list4.size() > 0) {
                    arrayList4 = new ArrayList();
                    Iterator it4 = list4.iterator();
                    while (it4.hasNext()) {
                        // Each element must be a JhGnyjBean.
                        arrayList4.add(GsonUtils.fromJson(GsonUtils.toJson((JhGnyjBean) it4.next()), GnyjBean.class));
                    }
                }
                if (arrayList4 != null) {
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(arrayList4), 86400);
                }
                ReqRetCallback callback25 = this.callback;
                if (callback25 != null) {
                    callback25.onResult(z, str, arrayList4);
                    return;
                }
                return;
            case 24:
                List list5 = (List) data;
                ArrayList arrayList5 = null;
                // Unlike the other list branches, only null is rejected here. An empty list is
                // stored, and the listener receives it as an empty list rather than null.
                if (list5 != null) {
                    arrayList5 = new ArrayList();
                    Iterator it5 = list5.iterator();
                    while (it5.hasNext()) {
                        // Each element must be a StkWeatherCity.
                        arrayList5.add(GsonUtils.fromJson(GsonUtils.toJson((StkWeatherCity) it5.next()), WeatherCity.class));
                    }
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(arrayList5));
                }
                ReqRetCallback callback26 = this.callback;
                if (callback26 != null) {
                    callback26.onResult(z, str, arrayList5);
                    return;
                }
                return;
            case 25:
                ZodiacInfoBean zodiacInfoBean = null;
                JhZodiacInfoBean jhZodiacInfoBean = (JhZodiacInfoBean) data;
                if (jhZodiacInfoBean != null) {
                    zodiacInfoBean = (ZodiacInfoBean) GsonUtils.fromJson(GsonUtils.toJson(jhZodiacInfoBean), ZodiacInfoBean.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(zodiacInfoBean));
                }
                ReqRetCallback callback27 = this.callback;
                if (callback27 != null) {
                    callback27.onResult(z, str, zodiacInfoBean);
                    return;
                }
                return;
            case 26:
                ZodiacPairBean zodiacPairBean = null;
                // The source is a StkZodiacPairBean from stark.common.bean, not a Jh bean.
                StkZodiacPairBean stkZodiacPairBean = (StkZodiacPairBean) data;
                if (stkZodiacPairBean != null) {
                    zodiacPairBean = (ZodiacPairBean) GsonUtils.fromJson(GsonUtils.toJson(stkZodiacPairBean), ZodiacPairBean.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(zodiacPairBean));
                }
                ReqRetCallback callback28 = this.callback;
                if (callback28 != null) {
                    callback28.onResult(z, str, zodiacPairBean);
                    return;
                }
                return;
            default:
                // Reached for any type outside 0 to 26. The data must then be a JhBirthdayBook,
                // otherwise the cast throws.
                BirthdayBook birthdayBook = null;
                JhBirthdayBook jhBirthdayBook = (JhBirthdayBook) data;
                if (jhBirthdayBook != null) {
                    birthdayBook = (BirthdayBook) GsonUtils.fromJson(GsonUtils.toJson(jhBirthdayBook), BirthdayBook.class);
                    CacheDiskStaticUtils.put(this.cacheKey, GsonUtils.toJson(birthdayBook));
                }
                ReqRetCallback callback29 = this.callback;
                if (callback29 != null) {
                    callback29.onResult(z, str, birthdayBook);
                    return;
                }
                return;
        }
    }
}
