/*
 * Covers the kinds of AdEventHandler that don't serve ads: a switch callback that caches the
 * server's reply and defaults to on, identifier lookups through a content provider, a 3x3 matrix
 * wrapper with its inverse, and a zoom step that refuses to enlarge once the scale has reached a
 * limit. CallbackDispatcher kind 1 runs next to the pay switch to show that the two switches keep
 * their replies apart, one in the disk cache and one in SharedPreferences.
 */
package app.ads.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.ImageView;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.VivoIdProvider;
import app.dispatch.CallbackDispatcher;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;
import zoom.ZoomAttacher;

/** AdEventHandler's calls outside the ads: the pay switch, vivo ids, the kind 6 matrix and zoom. */
@RunWith(RobolectricTestRunner.class)
public class AdEventHandlerCallsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds a switch reply; in the callbacks below value 0 reads as off and 1 as on.
     */
    private static AppSwitchBean switchBean(int value) {
        AppSwitchBean bean = new AppSwitchBean();
        bean.value = value;
        return bean;
    }

    @Test
    public void paySwitchIsCachedAndDefaultsOn() {
        List<Object> answers = new ArrayList<>();
        IReqRetCallback<Object> downstream = (success, msg, data) -> answers.add(data);
        AdEventHandler paySwitch = new AdEventHandler(downstream, 1);

        paySwitch.onResult(false, "offline", null);   // no reply and no cache: on
        paySwitch.onResult(true, "ok", switchBean(0)); // the server turns it off: cached
        paySwitch.onResult(false, "offline", null);   // the cached reply answers
        paySwitch.onResult(true, "ok", switchBean(1));
        assertEquals(List.of(true, false, false, true), answers);
        // The last server reply is kept as JSON under the disk-cache key.
        assertEquals("{\"value\":1}", CacheDiskStaticUtils.getString(AppSwitchApi.getCacheKey("getPaySwitch")));
    }

    @Test
    public void freeUseSwitchKeepsItsOwnKeyInPreferences() {
        // getCacheKey (pay switch, disk cache) and getSpKey (free-use switch, SharedPreferences).
        new AdEventHandler(null, 1).onResult(true, "ok", switchBean(0));
        List<Object> answers = new ArrayList<>();
        IReqRetCallback<Object> downstream = (success, msg, data) -> answers.add(data);
        CallbackDispatcher freeUse = new CallbackDispatcher(downstream, 1);
        freeUse.onResult(false, "offline", null); // the pay switch's off doesn't reach it
        freeUse.onResult(true, "ok", switchBean(0));
        freeUse.onResult(false, "offline", null);
        assertEquals(List.of(true, false, false), answers);
        assertEquals("{\"value\":0}", SPUtils.getInstance().getString(AppSwitchApi.getSpKey("getFreeNumUseSwitch")));
    }

    @Test
    public void vivoIdsAreNullWithoutTheProvider() {
        // Before the provider is installed nothing answers, so every type from 0 to 6 gives null.
        AdEventHandler ids = new AdEventHandler(app, 0);
        for (int type = 0; type <= 6; type++) {
            assertNull(ids.queryVivoId(type, "flc.ast"));
        }
        VivoIdProvider.install();
        // Type 0 asks for OAID without a package; types 1 and 4 append an underscore and the
        // package name.
        assertEquals("id:OAID", ids.queryVivoId(0, null));
        assertEquals("id:VAID_flc.ast", ids.queryVivoId(1, "flc.ast"));
        assertEquals("id:OAIDSTATUS_flc.ast", ids.queryVivoId(4, "flc.ast"));
        assertNull(ids.queryVivoId(5, null)); // the guid lives with another provider
    }

    @Test
    public void matrixValuesAndInverse() {
        float[] m = {2, 0, 10, 0, 4, -8, 0, 0, 1};
        AdEventHandler matrix = new AdEventHandler(m);
        m[0] = 7; // copied at construction
        assertArrayEquals(new float[]{2, 0, 10, 0, 4, -8, 0, 0, 1}, matrix.getValues(), 0f);
        // The inverse of scales 2 and 4 with translation (10, -8) has scales 0.5 and 0.25 and
        // translation -10 × 0.5 = -5 and 8 × 0.25 = 2.
        assertArrayEquals(new float[]{0.5f, 0, -5, 0, 0.25f, 2, 0, 0, 1}, matrix.invert().getValues(), 1e-6f);
    }

    @Test
    public void zoomStopsAtTheMaximumButZoomsOut() {
        ImageView view = new ImageView(app);
        view.setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        view.layout(0, 0, 100, 100);
        ZoomAttacher attacher = new ZoomAttacher(view);
        AdEventHandler zoom = new AdEventHandler(attacher, 0);
        // Each accepted step multiplies the scale, 1 to 2 to 4; the limit is checked against the
        // scale before the step, so a step can overshoot it.
        zoom.zoom(2f, 0f, 0f);
        zoom.zoom(2f, 0f, 0f); // 2 < 3: allowed past the maximum
        zoom.zoom(2f, 0f, 0f); // 4 >= 3: refused
        assertEquals(4f, attacher.getScale(), 1e-4f);
        // A zoom keeps its focus point fixed, so with no earlier translation the half step about x
        // = 10 gives x translation 10 × (1 − 0.5) = 5.
        zoom.zoom(0.5f, 10f, 10f);
        assertEquals(2f, attacher.getScale(), 1e-4f);
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        assertEquals(2f, values[Matrix.MSCALE_X], 1e-4f);
        assertEquals(5f, values[Matrix.MTRANS_X], 1e-4f);
    }
}
