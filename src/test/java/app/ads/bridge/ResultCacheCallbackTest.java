/*
 * Drives ResultCacheCallback directly, with no network. Each case builds a source bean, calls
 * onResult once, then reads back two things: the disk cache entry under the key and what reached
 * the wrapped listener. The cache is read twice: CacheDiskStaticUtils gives the stored JSON, and
 * the raw files under the app's cacheUtils directory give the expiry prefix, which the getter does
 * not return. The second test checks that a null result leaves the key empty while the listener is
 * still called.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.CacheDiskStaticUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stark.common.apis.base.ConstMonthBean;
import stark.common.apis.base.ConstPairBean;
import stark.common.apis.base.ConstTodayBean;
import stark.common.apis.base.ConstWeekBean;
import stark.common.apis.base.ConstYearBean;
import stark.common.apis.base.NewsListBean;
import stark.common.apis.juhe.bean.JhNewsListBean;
import stark.common.bean.StkConstMonthBean;
import stark.common.bean.StkConstPairBean;
import stark.common.bean.StkConstTodayBean;
import stark.common.bean.StkConstWeekBean;
import stark.common.bean.StkConstYearBean;

/** ResultCacheCallback: one API result of each cache lifetime in the code is converted, cached and forwarded. */
@RunWith(RobolectricTestRunner.class)
public class ResultCacheCallbackTest {

    /** The lifetime (s) written in front of the key's cached JSON by blankj's disk cache, -1 for none. */
    private static long lifetimeOf(String json) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cacheUtils");
        // Scans the cache files in listing order and stops at the first whose text ends with the
        // expected JSON. Entries left by earlier cases in the same run carry different JSON, so
        // they never match.
        for (File f : dir.listFiles()) {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            if (text.endsWith(json)) {
                Matcher due = Pattern.compile("^_\\$(\\d{10})\\$_").matcher(text);
                // An expiring entry starts with _$, ten digits of due time in epoch seconds, then
                // $_. Subtracting the current epoch seconds gives the time left, e.g. a due time
                // 86398 s ahead reads as 86398. Text with no prefix never expires and is reported
                // as -1.
                return due.find() ? Long.parseLong(due.group(1)) - System.currentTimeMillis() / 1000 : -1;
            }
        }
        throw new AssertionError("not cached: " + json);
    }

    @Test
    public void eachLifetimeCachesTheConvertedJsonAndForwardsIt() throws Exception {
        StkConstPairBean pair = new StkConstPairBean();
        StkConstTodayBean today = new StkConstTodayBean();
        StkConstWeekBean week = new StkConstWeekBean();
        StkConstMonthBean month = new StkConstMonthBean();
        StkConstYearBean year = new StkConstYearBean();
        JhNewsListBean news = new JhNewsListBean();
        pair.name = "Aries-Leo";
        today.name = "Aries today";
        week.name = "Aries week";
        month.name = "Aries month";
        year.name = "Aries year";
        news.type = "top";
        // Each row holds the callback type, the source bean, the class the forwarded data must
        // have, the expected lifetime in seconds and the JSON expected in the cache. The lifetimes
        // are -1 for none, 86400 for one day, 604800 for seven days, 2592000 for thirty days,
        // 31536000 for 365 days and 1800 for half an hour.
        Object[][] cases = {
                {8, pair, ConstPairBean.class, -1L, "{\"name\":\"Aries-Leo\"}"},
                {3, today, ConstTodayBean.class, 86400L, "{\"name\":\"Aries today\"}"},
                {5, week, ConstWeekBean.class, 604800L, "{\"name\":\"Aries week\"}"},
                {6, month, ConstMonthBean.class, 2592000L, "{\"name\":\"Aries month\"}"},
                {7, year, ConstYearBean.class, 31536000L, "{\"name\":\"Aries year\"}"},
                {14, news, NewsListBean.class, 1800L, "{\"type\":\"top\"}"},
        };
        for (Object[] c : cases) {
            int type = (Integer) c[0];
            String key = "api-result-" + type;
            // The answer is held in an array because the lambda can only capture effectively final
            // locals.
            Object[] forwarded = new Object[3];
            new ResultCacheCallback(key, (success, msg, data) -> {
                forwarded[0] = success;
                forwarded[1] = msg;
                forwarded[2] = data;
            }, type).onResult(true, "ok", c[1]);

            String json = (String) c[4];
            assertEquals(json, CacheDiskStaticUtils.getString(key));
            long lifetime = lifetimeOf(json);
            long expected = (Long) c[3];
            // Allows 60 s for the time between the write and the read: a one-day entry read 2 s
            // later shows 86398, off by 2.
            assertTrue("type " + type + ": " + lifetime, expected < 0 ? lifetime == -1 : Math.abs(lifetime - expected) <= 60);
            assertEquals(true, forwarded[0]);
            assertEquals("ok", forwarded[1]);
            // The listener must get the converted bean, e.g. a ConstTodayBean for the
            // StkConstTodayBean passed in, rather than the input object.
            assertSame(c[2], forwarded[2].getClass());
        }
    }

    @Test
    public void nullDataStoresNothingAndForwardsNull() {
        Object[] forwarded = {"unset"};
        // Type 5 caches for a week in the cases above, so this shows that null data skips the
        // write even where caching would apply. The prefilled "unset" proves the listener ran.
        new ResultCacheCallback("api-result-null", (success, msg, data) -> forwarded[0] = data, 5).onResult(false, "timeout", null);
        assertEquals(null, forwarded[0]);
        assertEquals(null, CacheDiskStaticUtils.getString("api-result-null"));
    }
}
