/*
 * The GDT answers are queued per slot id with serve(), load() builds a loader with a synchronous
 * ExpressViewCache for that slot, and each later step calls the adapter ads by numeric id through
 * values(), which packs alternating key and value arguments into a ValueSet. The ads must be
 * served before they are loaded, and the first ad is bound before it is clicked. The main looper
 * is idled after the destroy calls, before the GDT objects are asked whether they were destroyed.
 * print() and names() turn each mediation ad's values and event ids into one line.
 */
package adapter.gdt.nativead;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationGMAd;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's part for the GDT native adapter, as the mediation SDK plays it: two self-render ads and one
 * express ad are loaded through the adapter's loader, one self-render ad is bound to a view, clicked and
 * shown, asked for readiness, request id and app status, sent a win and a loss, and all are destroyed.
 * Prints what the mediation SDK's stand-in received. Run by name (not a *Test):
 * mvn -q test -Dtest=GdtAdapterExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class GdtAdapterExample {

    @Test
    public void run() {
        // setup() takes the activity through create, start and resume, so it can hold content
        // views that count as on screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // What the GDT service answers for the two slots
        NativeUnifiedADData first = new NativeUnifiedADData();
        first.setTitle("Photo Booth Pro");
        first.setDesc("Filters and frames");
        first.setCTAText("Install");
        first.setAppAd(true);
        // The ECPM reaches the mediation side as the price under key 8016, as the double 1290.0,
        // and is also what the win notice sends back.
        first.setECPM(1290);
        first.setRequestId("req-unified-1");
        // The adapter turns this GDT download status into the mediation status printed below,
        // which the tests show as 2.
        first.setAppStatus(NativeUnifiedADData.APP_STATUS_DOWNLOADING);
        NativeUnifiedADData second = new NativeUnifiedADData();
        second.setTitle("Text Scanner");
        second.setECPM(870);
        second.setRequestId("req-unified-2");
        NativeUnifiedAD.serve("gdt-unified", Arrays.asList(first, second));
        NativeExpressADView expressView = new NativeExpressADView(activity);
        expressView.setTitle("Word Art");
        expressView.setECPM(450);
        expressView.setRequestId("req-express-1");
        NativeExpressAD.serve("gdt-express", Collections.singletonList(expressView));

        // Loads through the adapter's own loader
        GdtNativeLoader unifiedLoader = load(activity, "gdt-unified", 2, false);
        // With express set, the loader reads the views served under gdt-express rather than
        // unified data.
        GdtNativeLoader expressLoader = load(activity, "gdt-express", 1, true);
        // Loaded ads keep the order they were served in, so index 0 is the first unified ad.
        MediationGMAd unified = (MediationGMAd) unifiedLoader.getLoadedAds().get(0);
        MediationGMAd unified2 = (MediationGMAd) unifiedLoader.getLoadedAds().get(1);
        MediationGMAd express = (MediationGMAd) expressLoader.getLoadedAds().get(0);
        // Each mediation ad holds the adapter ad it was handed; from here on the host talks only
        // to that BaseFunction.
        BaseFunction ad = unified.getAdapterAd();
        BaseFunction ad2 = unified2.getAdapterAd();
        BaseFunction expressAd = express.getAdapterAd();

        // Binds the first ad to the host's view; the shown container counts as its exposure
        LinearLayout container = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setText((String) unified.getNativeValues().get(8045));
        Button install = new Button(activity);
        // The binder names the call-to-action button by id, so the button needs a real id first.
        install.setId(View.generateViewId());
        container.addView(title);
        container.addView(install);
        activity.setContentView(container);
        MediationViewBinder binder = new MediationViewBinder();
        binder.callToActionId = install.getId();
        // Keys pair with arguments: 20033 the activity, 8067 the container, 8068 the clickable
        // views, 8069 the call-to-action views and 8071 the binder; binding wraps the container's
        // children in a NativeAdContainer.
        ad.call(8159, values(20033, activity, 8067, container, 8068, Collections.singletonList(title),
                8069, Collections.singletonList(install), 8071, binder), Void.class);
        install.performClick();

        // Render and show the express ad
        expressAd.call(6083, values(), Void.class);
        // The adapter hands back the GDT express view itself, which the host adds to the content
        // frame so that it counts as shown.
        View shown = (View) expressAd.call(6081, values(), View.class);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(shown);
        shown.performClick();

        System.out.println("ready: " + ad.call(8121, values(), MediationConstant.AdIsReadyStatus.class));
        System.out.println("request id: " + ad.call(8147, values(), String.class)
                + ", express: " + expressAd.call(8147, values(), String.class));
        System.out.println("app status: " + ad.call(8193, values(), Integer.class));
        // The win notice passes this ad's own ECPM, 1290, to GDT as the win price.
        ad.call(8142, values(), Void.class);
        Map<String, Object> loss = new HashMap<>();
        loss.put("bidding_lose_reason", MediationConstant.BiddingLossReason.LOW_PRICE);
        // Key 8006 carries the extra map whose bidding_lose_reason entry is read; LOW_PRICE
        // reaches GDT as 1.
        ad2.call(8144, values(8006, loss), Void.class);
        System.out.println("GDT got: win price " + first.getWinPrice() + ", loss reason " + second.getLossReason());

        for (BaseFunction each : Arrays.asList(ad, ad2, expressAd)) {
            each.call(8109, values(), Void.class);
        }
        // The GDT-side destroy is posted to the main looper; without idling it, the isDestroyed()
        // values printed below would still be false, while 8120 already answers true.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("destroyed: " + ad.call(8120, values(), Boolean.class) + " "
                + ad2.call(8120, values(), Boolean.class) + " " + expressAd.call(8120, values(), Boolean.class)
                + "; GDT ads destroyed: " + first.isDestroyed() + " " + second.isDestroyed() + " "
                + expressView.isDestroyed());

        print("unified ad 1", unified);
        print("unified ad 2", unified2);
        print("express ad", express);
    }

    /**
     * With client bidding and a synchronous cache, the served ads are delivered during loadAd, so
     * the loader already holds them, or a failure code, when it is printed.
     */
    private static GdtNativeLoader load(Activity activity, String slotId, int count, boolean express) {
        GdtNativeLoader loader = new GdtNativeLoader();
        loader.setBiddingType(MediationAdLoaderBaseFunction.BIDDING_CLIENT);
        MediationAdSlotValueSet slot = new MediationAdSlotValueSet();
        slot.setADNNetworkSlotId(slotId);
        slot.setAdCount(count);
        slot.setExpress(express);
        new ExpressViewCache(loader, false).loadAd(activity, slot);
        System.out.println("loaded " + slotId + ": " + loader.getLoadedAds().size() + " ads, failure "
                + loader.getFailCode());
        return loader;
    }

    /**
     * Arguments alternate key and value, with Integer keys; an odd count or a non-Integer key
     * throws, and no arguments give an empty ValueSet.
     */
    private static ValueSet values(Object... keysAndValues) {
        SparseArray<Object> values = new SparseArray<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            values.put((Integer) keysAndValues[i], keysAndValues[i + 1]);
        }
        return ValueSet.of(values);
    }

    private static void print(String name, MediationGMAd gmAd) {
        SparseArray<Object> v = gmAd.getNativeValues();
        System.out.println(name + ": title=" + v.get(8045) + " price=" + v.get(8016) + " layout=" + v.get(8060)
                + " interaction=" + v.get(8059) + " events=" + names(gmAd.getEventIds()));
    }

    private static List<String> names(List<Integer> eventIds) {
        List<String> names = new ArrayList<>();
        for (Integer id : eventIds) {
            // Ids with no name here print as their number.
            names.add(id == MediationGMAd.EVENT_ADAPTER_AD ? "adapter-ad" : id == MediationGMAd.EVENT_NATIVE_VALUE
                    ? "values" : id == MediationGMAd.EVENT_RENDER_SUCCESS ? "rendered" : id == MediationGMAd.EVENT_SHOW
                    ? "shown" : id == MediationGMAd.EVENT_CLICK ? "clicked" : String.valueOf(id));
        }
        return names;
    }
}
