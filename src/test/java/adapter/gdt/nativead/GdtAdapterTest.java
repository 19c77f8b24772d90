/*
 * Each test queues GDT answers under a slot id and loads them through a GdtNativeLoader and
 * ExpressViewCache, with a chosen bidding type and a sync or async flag. The adapter ad is then
 * driven either by call(), which passes an id plus a ValueSet, or by apply(), which puts the id
 * under BaseFunction.KEY_ID in a single SparseArray message. Results are read back from the GDT
 * objects and from the mediation ad's native values, event ids and messages. tearDown empties the
 * served queues and the static viewAdMap so nothing carries over between tests. Notices that the
 * async adapter sends on a background thread are waited for with await(), and GDT-side destroys
 * need the main looper idled.
 */
package adapter.gdt.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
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
import com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant.BiddingLossReason;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import org.junit.After;
import org.junit.Before;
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
import java.util.function.BooleanSupplier;

/**
 * The GDT native adapter as the mediation SDK drives it: loads through ExpressViewCache, then calls by id on
 * the adapter ad that each mediation-side ad (MediationGMAd) was handed.
 */
@RunWith(RobolectricTestRunner.class)
public class GdtAdapterTest {
    /**
     * SERVER is used in the tests that expect the ad's own price to become its bid ECPM when it is
     * shown or bound.
     */
    private static final int CLIENT = MediationAdLoaderBaseFunction.BIDDING_CLIENT;
    private static final int SERVER = MediationAdLoaderBaseFunction.BIDDING_SERVER;
    private Activity activity;

    @Before
    public void setUp() {
        // A fresh resumed activity for each test, so views from one test never sit on another's
        // screen.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        NativeUnifiedAD.reset();
        NativeExpressAD.reset();
        // viewAdMap is static and outlives a test; without clearing it, express views from earlier
        // tests would still map to their adapter ads.
        ExpressViewCache.viewAdMap.clear();
    }

    @Test
    public void loadsUnifiedAndExpressAdsWithTheirValues_andReportsFailures() {
        NativeUnifiedADData video = unifiedData("Photo Booth", 1290);
        // With pattern 2 and the app flag this ad ends as layout 5 under key 8060 and interaction
        // 4 under key 8059; the second ad, pattern 3 without the app flag, ends as 4 and 3.
        video.setAdPatternType(2);
        video.setAppAd(true);
        // A negative ECPM is reported as price 0.0, not -1.0.
        NativeUnifiedADData pictures = unifiedData("Scanner", -1);
        pictures.setAdPatternType(3);
        NativeUnifiedAD.serve("u", Arrays.asList(video, pictures));
        GdtNativeLoader loader = load("u", 2, false, false, CLIENT);
        assertEquals(2, loader.getLoadedAds().size());
        SparseArray<Object> first = gm(loader, 0).getNativeValues();
        SparseArray<Object> second = gm(loader, 1).getNativeValues();
        assertEquals("Photo Booth", first.get(8045));
        // Prices come back as doubles, so 1290 is compared as 1290.0.
        assertEquals(1290.0, first.get(8016));
        assertEquals(5, first.get(8060));
        assertEquals(4, first.get(8059));
        assertEquals(0.0, second.get(8016));
        assertEquals(4, second.get(8060));
        assertEquals(3, second.get(8059));

        NativeExpressADView view = expressView("Word Art", 450);
        view.setAdPatternType(2);
        NativeExpressAD.serve("e", Collections.singletonList(view));
        GdtNativeLoader expressLoader = load("e", 1, true, false, CLIENT);
        SparseArray<Object> expressValues = gm(expressLoader, 0).getNativeValues();
        assertEquals("Word Art", expressValues.get(8045));
        assertEquals(450.0, expressValues.get(8016));
        assertEquals(5, expressValues.get(8060));
        // Loading an express view already gives it a media listener, before any render or bind.
        assertNotNull(view.getMediaListener());
        // The static map is keyed by the GDT view and holds the same adapter ad that the mediation
        // ad was handed, which is how the view's events reach that ad.
        assertSame(gm(expressLoader, 0).getAdapterAd(), ExpressViewCache.viewAdMap.get(view));

        // No ad served, a GDT error, and an empty list
        assertEquals(Integer.valueOf(5004), load("none", 1, false, false, CLIENT).getFailCode());
        NativeExpressAD.serveError("bad", new AdError(4011, "slot closed"));
        GdtNativeLoader failed = load("bad", 1, true, false, CLIENT);
        // GDT's error code and message pass through unchanged, and no ads are kept.
        assertEquals(Integer.valueOf(4011), failed.getFailCode());
        assertEquals("slot closed", failed.getFailMessage());
        assertTrue(failed.getLoadedAds().isEmpty());
        GdtNativeLoader empty = new GdtNativeLoader();
        // An empty success list is still a failure, with code 80001, and it is fed straight to the
        // listener without any load.
        new NativeAdLoadListener(new ExpressViewCache(empty, false)).onADLoaded(new ArrayList<>());
        assertEquals(Integer.valueOf(80001), empty.getFailCode());
    }

    @Test
    public void expressRendersAndHandsOutItsView() {
        NativeExpressADView good = expressView("Good", 300);
        NativeExpressADView broken = expressView("Broken", 200);
        broken.setRenderFails(true);
        NativeExpressAD.serve("e", Arrays.asList(good, broken));
        // Two views under server bidding with the async flag; the second is set to fail its
        // render.
        GdtNativeLoader loader = load("e", 2, true, true, SERVER);
        BaseFunction ad = gm(loader, 0).getAdapterAd();
        BaseFunction brokenAd = gm(loader, 1).getAdapterAd();

        // call() and apply() reach the same handler, so the render id works either way.
        call(ad, 6083);
        apply(brokenAd, 6083);
        assertTrue(good.isRendered());
        assertTrue(gm(loader, 0).getEventIds().contains(MediationGMAd.EVENT_RENDER_SUCCESS));
        // The render failure is the last message that the second mediation ad received.
        SparseArray<Object> fail = last(gm(loader, 1));
        assertEquals(MediationGMAd.EVENT_RENDER_FAIL, fail.get(BaseFunction.KEY_ID));
        // Its payload is an array whose second element is the failure code 80003.
        assertEquals(80003, ((Object[]) fail.get(MediationGMAd.KEY_PAYLOAD))[1]);

        // Under server bidding the view's own price becomes its bid
        assertSame(good, ad.call(6081, values(), View.class));
        // Once the view has been handed out, its bid ECPM equals its own ECPM, 300.
        assertEquals(300, good.getBidECPM());
        assertEquals(Boolean.TRUE, ad.call(8135, values(), Boolean.class));
    }

    @Test
    public void bindsViewsMediaViewAndLogo() {
        NativeUnifiedADData data = unifiedData("Video", 800);
        data.setAdPatternType(2);
        data.setCTAText("Play");
        NativeUnifiedAD.serve("u", Collections.singletonList(data));
        // Logo layout params travel through the slot and reach GDT as the same object.
        FrameLayout.LayoutParams logo = new FrameLayout.LayoutParams(40, 20);
        BaseFunction ad = gm(load("u", 1, false, false, SERVER, logo), 0).getAdapterAd();

        LinearLayout container = new LinearLayout(activity);
        TextView title = new TextView(activity);
        FrameLayout mediaHolder = new FrameLayout(activity);
        mediaHolder.setId(View.generateViewId());
        Button cta = new Button(activity);
        cta.setId(View.generateViewId());
        container.addView(title);
        container.addView(mediaHolder);
        container.addView(cta);
        MediationViewBinder binder = new MediationViewBinder();
        binder.mediaViewId = mediaHolder.getId();
        binder.callToActionId = cta.getId();
        // With a media view id in the binder, the adapter puts a MediaView inside the holder that
        // id names.
        call(ad, 8159, 20033, activity, 8067, container, 8068, list(title), 8069, list(cta), 8071, binder);

        // Binding puts a NativeAdContainer into the container at index 0 and moves all three
        // children into it, and that is the container GDT sees as bound.
        NativeAdContainer adContainer = (NativeAdContainer) container.getChildAt(0);
        assertSame(adContainer, data.getBoundContainer());
        assertEquals(3, adContainer.getChildCount());
        assertSame(logo, data.getLogoParams());
        assertEquals(Collections.singletonList(cta), data.getCTAViews());
        // Under server bidding the bind sets the bid ECPM from the data's own 800.
        assertEquals(800, data.getBidECPM());
        MediaView mediaView = (MediaView) mediaHolder.getChildAt(0);
        assertNotNull(mediaView);
        assertSame(mediaView, data.getBoundMediaView());
        // The video media listener is set at bind time.
        assertNotNull(data.getMediaListener());

        // The media view is handed out detached, and the logo is GDT's
        assertSame(mediaView, ad.call(6164, values(), View.class));
        // Handing out the media view removes it from the holder, so the caller can add it
        // elsewhere without it already having a parent.
        assertNull(mediaView.getParent());
        // Id 8267 is answered with a Bitmap.
        assertNotNull((Bitmap) apply(ad, 8267));
    }

    @Test
    public void answersVideoDurationAndPausesAndResumes() {
        NativeUnifiedADData data = unifiedData("Video", 1);
        data.setVideoDuration(15000);
        BaseFunction ad = unified(data, false);
        // The 15000 set on the data comes back as the double 15000.0.
        assertEquals(15000.0, ad.call(8268, values(), Double.class));
        call(ad, 8149);
        assertTrue(data.isVideoPaused());
        call(ad, 8148);
        assertFalse(data.isVideoPaused());

        NativeUnifiedADData asyncData = unifiedData("Async", 1);
        BaseFunction asyncAd = unified(asyncData, true);
        // With the async flag, pause and resume through apply() still take effect before the
        // asserts, with no await.
        apply(asyncAd, 8149);
        assertTrue(asyncData.isVideoPaused());
        apply(asyncAd, 8148);
        assertFalse(asyncData.isVideoPaused());
    }

    @Test
    public void pausesAndResumesAppDownload_andMapsAppStatus() {
        NativeUnifiedADData data = unifiedData("App", 1);
        data.setAppStatus(NativeUnifiedADData.APP_STATUS_DOWNLOADING);
        BaseFunction ad = unified(data, false);
        // The downloading status reads as 2; pausing the download with 8191 makes it 3, and
        // resuming with 8192 brings back 2.
        assertEquals(2, ad.call(8193, values(), Integer.class));
        call(ad, 8191);
        assertEquals(3, ad.call(8193, values(), Integer.class));
        apply(ad, 8192);
        assertEquals(2, apply(ad, 8193));

        // GDT status -> mediation status; anything unlisted is 1
        int[][] map = {{0, 0}, {1, 6}, {2, 8}, {4, 2}, {8, 5}, {16, 4}, {32, 3}, {64, 7}, {3, 1}};
        // Each pair is set on the same data and read back through the sync adapter, so the status
        // is read fresh on every call; 3 is the unlisted case.
        for (int[] pair : map) {
            data.setAppStatus(pair[0]);
            assertEquals("GDT status " + pair[0], pair[1], ad.call(8193, values(), Integer.class));
        }
        NativeUnifiedADData asyncData = unifiedData("Async", 1);
        asyncData.setAppStatus(NativeUnifiedADData.APP_STATUS_INSTALLED);
        // The async adapter maps the same way: installed reads as 6.
        assertEquals(6, unified(asyncData, true).call(8193, values(), Integer.class));
    }

    @Test
    public void readyOnlyWhileTheAdIsValid() {
        NativeUnifiedADData data = unifiedData("Ready", 1);
        BaseFunction ad = unified(data, false);
        assertEquals(AdIsReadyStatus.AD_IS_READY, ad.call(8121, values(), AdIsReadyStatus.class));
        // Readiness is read on each call, so invalidating the data after loading turns the answer
        // to not ready.
        data.setValid(false);
        assertEquals(AdIsReadyStatus.AD_IS_NOT_READY, apply(ad, 8121));
        NativeUnifiedADData asyncData = unifiedData("Async", 1);
        BaseFunction asyncAd = unified(asyncData, true);
        assertEquals(AdIsReadyStatus.AD_IS_READY, asyncAd.call(8121, values(), AdIsReadyStatus.class));
        asyncData.setValid(false);
        assertEquals(AdIsReadyStatus.AD_IS_NOT_READY, asyncAd.call(8121, values(), AdIsReadyStatus.class));
    }

    @Test
    public void dislikeSendsNegativeFeedback() {
        NativeUnifiedADData data = unifiedData("Dislike", 1);
        BaseFunction ad = unified(data, false);
        call(ad, 8194);
        // A second adapter, async this time, over the same data; both feedbacks land on that data,
        // hence 2, read with no await.
        apply(unified(data, true), 8194);
        assertEquals(2, data.getNegativeFeedbackCount());
    }

    @Test
    public void sendsWinAndMappedLossNotices() {
        NativeUnifiedADData data = unifiedData("Bid", 1290);
        BaseFunction ad = unified(data, false);
        // The win notice carries the data's own ECPM, 1290, as the win price.
        call(ad, 8142);
        assertEquals(Integer.valueOf(1290), data.getWinPrice());

        // Loss reasons: low price 1, time out 2, anything else GDT's "other" 10001; no reason sends nothing
        call(ad, 8144, 8006, lossReason("not a reason"));
        assertNull(data.getLossReason());
        call(ad, 8144, 8006, lossReason(BiddingLossReason.LOW_PRICE));
        assertEquals(Integer.valueOf(1), data.getLossReason());
        apply(ad, 8144, 8006, lossReason(BiddingLossReason.TIME_OUT));
        assertEquals(Integer.valueOf(2), data.getLossReason());
        call(ad, 8144, 8006, lossReason(BiddingLossReason.OTHER));
        assertEquals(Integer.valueOf(10001), data.getLossReason());

        // Express ads, and async notices on the background thread
        NativeExpressADView view = expressView("Express", 640);
        NativeExpressAD.serve("e", Collections.singletonList(view));
        BaseFunction expressAd = gm(load("e", 1, true, true, CLIENT), 0).getAdapterAd();
        // Express ads get the same notices on the view: win 640, and time out as 2.
        call(expressAd, 8142);
        call(expressAd, 8144, 8006, lossReason(BiddingLossReason.TIME_OUT));
        NativeUnifiedADData asyncData = unifiedData("Async", 990);
        BaseFunction asyncAd = unified(asyncData, true);
        apply(asyncAd, 8142);
        apply(asyncAd, 8144, 8006, lossReason(BiddingLossReason.LOW_PRICE));
        await(() -> view.getLossReason() != null && asyncData.getLossReason() != null);
        assertEquals(Integer.valueOf(640), view.getWinPrice());
        assertEquals(Integer.valueOf(2), view.getLossReason());
        assertEquals(Integer.valueOf(990), asyncData.getWinPrice());
        assertEquals(Integer.valueOf(1), asyncData.getLossReason());
    }

    @Test
    public void answersRequestIdSyncAndAsync() {
        NativeUnifiedADData data = unifiedData("Id", 1);
        data.setRequestId("req-7");
        assertEquals("req-7", unified(data, false).call(8147, values(), String.class));
        // The async path answers the request id at once through apply().
        assertEquals("req-7", apply(unified(data, true), 8147));
        // With no request id set, the answer is null.
        assertNull(unified(unifiedData("No id", 1), false).call(8147, values(), String.class));

        NativeExpressADView view = expressView("Express", 1);
        view.setRequestId("req-e");
        NativeExpressAD.serve("e", Collections.singletonList(view));
        // Express ads answer the request id in both sync and async mode.
        assertEquals("req-e", gm(load("e", 1, true, true, CLIENT), 0).getAdapterAd().call(8147, values(), String.class));
        assertEquals("req-e", apply(gm(load("e", 1, true, false, CLIENT), 0).getAdapterAd(), 8147));
    }

    @Test
    public void destroysOnTheMainThreadAndReportsIt() {
        NativeUnifiedADData data = unifiedData("Gone", 1);
        BaseFunction ad = unified(data, false);
        NativeExpressADView view = expressView("Gone too", 1);
        NativeExpressAD.serve("e", Collections.singletonList(view));
        BaseFunction expressAd = gm(load("e", 1, true, false, CLIENT), 0).getAdapterAd();
        // Not reported as destroyed before 8109 is called.
        assertEquals(Boolean.FALSE, ad.call(8120, values(), Boolean.class));

        call(ad, 8109);
        apply(expressAd, 8109);
        // 8120 reports destroyed right after 8109, and the view leaves viewAdMap at once, while
        // the GDT objects are destroyed only when the main looper runs.
        assertEquals(Boolean.TRUE, ad.call(8120, values(), Boolean.class));
        assertEquals(Boolean.TRUE, apply(expressAd, 8120));
        assertFalse(ExpressViewCache.viewAdMap.containsKey(view));
        assertFalse(data.isDestroyed());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(data.isDestroyed());
        assertTrue(view.isDestroyed());
    }

    @Test
    public void forwardsClicksAndExposureToTheMediationAd() {
        NativeUnifiedADData data = unifiedData("Events", 1);
        NativeUnifiedAD.serve("u", Collections.singletonList(data));
        MediationGMAd gmAd = gm(load("u", 1, false, false, CLIENT), 0);
        LinearLayout container = new LinearLayout(activity);
        TextView title = new TextView(activity);
        Button cta = new Button(activity);
        container.addView(title);
        container.addView(cta);
        // Bound with only a container and the click and call-to-action lists, without an activity
        // or a binder.
        call(gmAd.getAdapterAd(), 8159, 8067, container, 8068, list(title), 8069, list(cta));
        // Binding alone is no exposure while the container is off screen.
        assertFalse(gmAd.getEventIds().contains(MediationGMAd.EVENT_SHOW));

        // Shown once its container is on screen (CallbackDispatcher kind 23), clicked through either view
        activity.setContentView(container);
        title.performClick();
        cta.performClick();
        List<Integer> events = gmAd.getEventIds();
        // Events before the show, such as the handed adapter ad and its values, are cut off; from
        // the show on come one show and then a click for each view.
        assertEquals(Arrays.asList(MediationGMAd.EVENT_SHOW, MediationGMAd.EVENT_CLICK, MediationGMAd.EVENT_CLICK),
                events.subList(events.indexOf(MediationGMAd.EVENT_SHOW), events.size()));

        // Express views go through the load listener's view map
        NativeExpressADView view = expressView("Express", 1);
        NativeExpressAD.serve("e", Collections.singletonList(view));
        MediationGMAd expressGm = gm(load("e", 1, true, false, CLIENT), 0);
        // Rendered before it is put on screen, so the last three events are render, show and
        // click.
        call(expressGm.getAdapterAd(), 6083);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        view.performClick();
        List<Integer> expressEvents = expressGm.getEventIds();
        assertEquals(Arrays.asList(MediationGMAd.EVENT_RENDER_SUCCESS, MediationGMAd.EVENT_SHOW,
                MediationGMAd.EVENT_CLICK), expressEvents.subList(expressEvents.size() - 3, expressEvents.size()));
    }

    // --- the host's part

    private GdtNativeLoader load(String slotId, int count, boolean express, boolean async, int bidding) {
        // No logo params by default.
        return load(slotId, count, express, async, bidding, null);
    }

    private GdtNativeLoader load(String slotId, int count, boolean express, boolean async, int bidding, Object logo) {
        GdtNativeLoader loader = new GdtNativeLoader();
        loader.setBiddingType(bidding);
        MediationAdSlotValueSet slot = new MediationAdSlotValueSet();
        slot.setADNNetworkSlotId(slotId);
        slot.setAdCount(count);
        slot.setExpress(express);
        slot.setGdtNativeLogoParams(logo);
        // The async flag picks the adapter mode that sends some notices on a background thread.
        new ExpressViewCache(loader, async).loadAd(activity, slot);
        return loader;
    }

    private BaseFunction unified(NativeUnifiedADData data, boolean async) {
        NativeUnifiedAD.serve("u", Collections.singletonList(data));
        // Always served under slot u, with client bidding and one ad.
        return gm(load("u", 1, false, async, CLIENT), 0).getAdapterAd();
    }

    private static NativeUnifiedADData unifiedData(String title, int ecpm) {
        NativeUnifiedADData data = new NativeUnifiedADData();
        data.setTitle(title);
        data.setECPM(ecpm);
        return data;
    }

    private NativeExpressADView expressView(String title, int ecpm) {
        NativeExpressADView view = new NativeExpressADView(activity);
        view.setTitle(title);
        view.setECPM(ecpm);
        return view;
    }

    private static MediationGMAd gm(GdtNativeLoader loader, int index) {
        // The index follows the order the ads were served in.
        return (MediationGMAd) loader.getLoadedAds().get(index);
    }

    private static SparseArray<Object> last(MediationGMAd gmAd) {
        // Throws when the mediation ad has received no messages.
        return gmAd.getMessages().get(gmAd.getMessages().size() - 1);
    }

    private static Map<String, Object> lossReason(Object reason) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("bidding_lose_reason", reason);
        return extra;
    }

    private static List<View> list(View view) {
        // A mutable list rather than the fixed-size singleton.
        return new ArrayList<>(Collections.singletonList(view));
    }

    private static SparseArray<Object> sparse(Object... keysAndValues) {
        SparseArray<Object> values = new SparseArray<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // Keys must be Integers and arguments come in pairs; an odd count throws.
            values.put((Integer) keysAndValues[i], keysAndValues[i + 1]);
        }
        return values;
    }

    private static ValueSet values(Object... keysAndValues) {
        return ValueSet.of(sparse(keysAndValues));
    }

    // The two ways the mediation SDK calls an adapter ad: as a Bridge, and as a Function of a message
    private static Object call(BaseFunction ad, int id, Object... keysAndValues) {
        // Tests that need a typed answer call ad.call directly; this form is for ids that are run
        // for their effect.
        return ad.call(id, values(keysAndValues), Void.class);
    }

    private static Object apply(BaseFunction ad, int id, Object... keysAndValues) {
        SparseArray<Object> message = sparse(keysAndValues);
        // The id travels in the same message as the arguments, under KEY_ID.
        message.put(BaseFunction.KEY_ID, id);
        return ad.apply(message);
    }

    private static void await(BooleanSupplier done) {
        // Polls for up to five seconds, idling the main looper each round so posted work runs,
        // then asserts, so a timeout fails the test.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
