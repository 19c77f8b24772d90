/*
 * Adapts one GDT NativeUnifiedADData to the mediation layer by answering numeric request codes.
 * call reads its arguments from a ValueSet and applyFunction reads them from a SparseArray. Both
 * dispatch the same codes: resume and pause, app download pause, resume and status, readiness, win
 * and loss notices, negative feedback, view binding, request id, media view, video duration and
 * logo. With useAsync set, SDK work is handed to AdTaskExecutor, and value queries wait up to 500
 * ms before using a fixed fallback. bindAdToView wraps the developer's container in a tagged
 * NativeAdContainer so that later binds can tell the developer's views apart, then passes the
 * views, layoutParams and the shared MediaView to the SDK.
 */
package adapter.gdt.nativead;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.R;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import app.dispatch.CallbackDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class GdtUnifiedNativeAd extends MediationNativeAd {

    /**
     * Passed unchanged to the SDK's bindAdToView as the layout for the wrapper container.
     */
    public FrameLayout.LayoutParams layoutParams;
    /**
     * Used when the media view is bound. When this is null, a VideoOption built from an empty
     * builder is used instead.
     */
    public VideoOption videoOption;
    /**
     * Created lazily by getMediaView and reused by every later bind. bindAdToView binds video only
     * when this already exists.
     */
    public MediaView mediaView;
    /**
     * Handed to bindMediaView together with mediaView and the video options.
     */
    public NativeADMediaListener mediaBindListener;
    /**
     * Set by 8109 before the teardown task is posted, so 8120 reports true at once. It is volatile
     * so that other threads see the write.
     */
    public volatile boolean destroyed;

    public NativeUnifiedADData nativeAd;

    /**
     * Needed to create the media view and decode the logo. While it is null, 6164 returns null and
     * 8267 returns the default for returnType.
     */
    public Context context;

    // When set, SDK calls are handed to AdTaskExecutor instead of being made directly
    public boolean useAsync;

    public GdtUnifiedNativeAd(MediationAdLoaderBaseFunction loader, Function gmBridge) {
        super(loader, gmBridge);
    }

    /**
     * Types not handled here, and handled types that break out of the switch, fall through to
     * checkClassType(returnType), so the caller always gets a value shaped to its requested class.
     */
    @Override
    public final Object call(int type, ValueSet valueSet, Class returnType) {
        switch (type) {
            case 8148: {
                // Each async task gets this instance and a numeric code. The same action uses
                // different codes in call and applyFunction (resume is 4 here and 11 there), so
                // keep each pair as it is.
                if (useAsync) {
                    AdTaskExecutor.runOnUiThread(new AdActionTask(this, 4));
                } else {
                    if (nativeAd != null) {
                        nativeAd.resume();
                    }
                }
                break;
            }
            case 8149: {
                if (useAsync) {
                    AdTaskExecutor.runOnUiThread(new AdActionTask(this, 5));
                } else {
                    if (nativeAd != null) {
                        nativeAd.pauseVideo();
                    }
                }
            }
            break;
            case 8109: {
                // The flag is set before the posted teardown task runs on the main looper, so a
                // 8120 query right after destroy already returns true.
                destroyed = true;
                new Handler(Looper.getMainLooper()).post(new AdActionTask(this, 6));
            }
            break;
            case 8120: {
                return destroyed;
            }
            case 8191: {
                if (useAsync) {
                    AdTaskExecutor.runOnUiThread(new AdActionTask(this, 7));
                } else {
                    if (nativeAd != null) {
                        nativeAd.pauseAppDownload();
                    }
                }
                break;
            }
            case 8192: {
                if (useAsync) {
                    AdTaskExecutor.runOnUiThread(new AdActionTask(this, 8));
                } else {
                    if (nativeAd != null) {
                        nativeAd.resumeAppDownload();
                    }
                }
            }
            break;
            case 8193: {
                // Returns the mediation status code. In async mode it falls back to 1 when the
                // query does not answer within 500 ms.
                return getAppStatusAsync();
            }
            case 8121: {
                // Returns an AdIsReadyStatus enum. A timeout in async mode gives AD_IS_NOT_READY.
                return isAdReady();
            }
            case 8142: {
                if (nativeAd != null) {
                    try {
                        if (useAsync) {
                            AdTaskExecutor.runInBackground(new AdActionTask(this, 9));
                        } else {
                            // The cpm is narrowed to int, so a fractional value such as 12.9 would
                            // be sent as 12. An Exception here is swallowed.
                            nativeAd.sendWinNotification((int) getCpm());
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            break;
            // Needs the map under key 8006; with no map it returns the default for returnType. The
            // reason is forwarded only when "bidding_lose_reason" holds a BiddingLossReason; any
            // other value sends nothing.
            case 8144: {
                Map<String, Object> map = valueSet.objectValue(8006, Map.class);
                if (map == null) return MediationValueUtil.checkClassType(returnType);
                try {
                    if (nativeAd != null) {
                        Object reason = map.get("bidding_lose_reason");
                        if (reason instanceof MediationConstant.BiddingLossReason) {
                            final int lossCode = BiddingUtil.toLossReason((MediationConstant.BiddingLossReason) reason);
                            if (useAsync) {
                                AdTaskExecutor.runInBackground(new LossNotifyTask(this, lossCode, 1));
                            } else {
                                // The first argument is always 0 and the last is null, so only the
                                // loss code from BiddingUtil.toLossReason varies.
                                nativeAd.sendLossNotification(0, lossCode, null);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
            break;
            case 8194: {
                if (useAsync) {
                    AdTaskExecutor.runOnUiThread(new AdActionTask(this, 10));
                } else {
                    if (nativeAd != null) {
                        nativeAd.negativeFeedback();
                    }
                }
            }
            break;
            case 8159: {

                // The Activity under 20033 becomes the binding context. If it is absent,
                // bindAdToView uses the container's own context.
                Activity activity = valueSet.objectValue(20033, Activity.class);
                ViewGroup adContainerView = valueSet.objectValue(8067, ViewGroup.class);

                List<View> clickViews = valueSet.objectValue(8068, List.class);
                List<View> creativeViews = valueSet.objectValue(8069, List.class);
                List<View> privacyViews = valueSet.objectValue(8070, List.class);

                // The async path passes the raw bridge to the task. The inline path first turns it
                // into a MediationViewBinder, and a null binder makes bindAdToView use
                // creativeViews as the CTA views.
                Bridge bridge = valueSet.objectValue(8071, Bridge.class);
                if (useAsync) {
                    AdTaskExecutor.runOnUiThread(new BindViewTask(this, activity, adContainerView, clickViews, creativeViews, privacyViews, bridge, 3));
                } else {
                    bindAdToView(activity, adContainerView, clickViews, creativeViews, privacyViews, BiddingUtil.toViewBinder(BridgeWrapper.covertToFunction(bridge)));
                }
            }
            break;
            case 8147: {
                return getRequestId();
            }
            case 6164: {
                // Returns the shared MediaView, detached from any earlier parent, or null when no
                // context is set.
                if (context != null) {
                    return getMediaView();
                }
                return null;
            }
            case 8268: {
                if (nativeAd != null) {
                    // The duration is returned as a Double. With no ad, the code breaks out and
                    // returns the default for returnType.
                    return (double) nativeAd.getVideoDuration();
                }
                break;
            }
            case 8267: {
                if (context != null) {
                    // The bundled logo drawable is decoded again on each request. With no context,
                    // the code falls through to the default.
                    return BitmapFactory.decodeResource(context.getResources(),
                            R.drawable.tt_gdt_logo);
                }
            }
            break;
        }
        return MediationValueUtil.checkClassType(returnType);
    }

    @Override
    public final Object applyFunction(int type, SparseArray valueSet, Class returnType) {
        // Uses the same codes as call, with arguments read from the SparseArray through
        // MediationValueUtil.objectValue and null as the fallback. The async task codes differ
        // from those in call.
        switch (type) {
            case 8148: {
                if (useAsync) {
                    AdTaskExecutor.runOnUiThread(new AdActionTask(this, 11));
                } else {
                    if (nativeAd != null) {
                        nativeAd.resume();
                    }
                }
                break;
            }
            case 8149: {
                if (useAsync) {
                    AdTaskExecutor.runOnUiThread(new AdActionTask(this, 12));
                } else {
                    if (nativeAd != null) {
                        nativeAd.pauseVideo();
                    }
                }
            }
            break;
            case 8109: {
                destroyed = true;
                new Handler(Looper.getMainLooper()).post(new AdActionTask(this, 13));
            }
            break;
            case 8120: {
                return destroyed;
            }

            case 8191: {
                if (useAsync) {
                    AdTaskExecutor.runOnUiThread(new AdActionTask(this, 0));
                } else {
                    if (nativeAd != null) {
                        nativeAd.pauseAppDownload();
                    }
                }
                break;
            }
            case 8192: {
                if (useAsync) {
                    AdTaskExecutor.runOnUiThread(new AdActionTask(this, 1));
                } else {
                    if (nativeAd != null) {
                        nativeAd.resumeAppDownload();
                    }
                }
            }
            break;
            case 8193: {
                return getAppStatusAsync();
            }
            case 8121: {
                return isAdReady();
            }
            case 8142: {
                if (nativeAd != null) {
                    try {
                        if (useAsync) {
                            AdTaskExecutor.runInBackground(new AdActionTask(this, 2));
                        } else {
                            nativeAd.sendWinNotification((int) getCpm());
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            break;
            case 8144: {
                Map<String, Object> map = MediationValueUtil.objectValue(valueSet.get(8006), Map.class, null);
                if (map == null) return MediationValueUtil.checkClassType(returnType);
                try {
                    if (nativeAd != null) {
                        Object reason = map.get("bidding_lose_reason");
                        if (reason instanceof MediationConstant.BiddingLossReason) {
                            final int lossCode = BiddingUtil.toLossReason((MediationConstant.BiddingLossReason) reason);
                            if (useAsync) {
                                AdTaskExecutor.runInBackground(new LossNotifyTask(this, lossCode, 0));
                            } else {
                                nativeAd.sendLossNotification(0, lossCode, null);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
            break;
            case 8194: {
                if (useAsync) {
                    AdTaskExecutor.runOnUiThread(new AdActionTask(this, 3));
                } else {
                    if (nativeAd != null) {
                        nativeAd.negativeFeedback();
                    }
                }
            }
            break;
            case 8159: {

                Activity activity = MediationValueUtil.objectValue(valueSet.get(20033), Activity.class, null);
                ViewGroup adContainerView = MediationValueUtil.objectValue(valueSet.get(8067), ViewGroup.class, null);

                List<View> clickViews = MediationValueUtil.objectValue(valueSet.get(8068), List.class, null);
                List<View> creativeViews = MediationValueUtil.objectValue(valueSet.get(8069), List.class, null);
                List<View> privacyViews = MediationValueUtil.objectValue(valueSet.get(8070), List.class, null);

                // Unlike call, the bridge is read as a plain Object. It is converted the same way
                // through BridgeWrapper.covertToFunction.
                Object bridge = MediationValueUtil.objectValue(valueSet.get(8071), Object.class, null);
                if (useAsync) {
                    AdTaskExecutor.runOnUiThread(new BindViewTask(this, activity, adContainerView, clickViews, creativeViews, privacyViews, bridge, 2));
                } else {
                    bindAdToView(activity, adContainerView, clickViews, creativeViews, privacyViews, BiddingUtil.toViewBinder(BridgeWrapper.covertToFunction(bridge)));
                }

            }
            break;
            case 8147: {
                return getRequestId();
            }
            case 6164: {
                if (context != null) {
                    return getMediaView();
                }
                return null;
            }
            case 8268: {
                if (nativeAd != null) {
                    return (double) nativeAd.getVideoDuration();
                }
                break;
            }
            case 8267: {
                if (context != null) {
                    return BitmapFactory.decodeResource(context.getResources(),
                            R.drawable.tt_gdt_logo);
                }
            }
            break;
        }
        return MediationValueUtil.checkClassType(returnType);
    }

    /**
     * In async mode the caller waits at most 500 ms for the task. A timeout or failure is printed
     * and returns null.
     */
    public final String getRequestId() {
        if (useAsync) {
            Future<?> future = AdTaskExecutor.submit(new AdValueTask(this, 0));
            String res = null;
            try {
                res = (String) future.get(500, TimeUnit.MILLISECONDS);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return res;
        } else {
            return getRequestIdSync();
        }
    }
    /**
     * Returns the string form of "request_id" from the ad's extra info. It returns null when the
     * ad is unset, the key is absent, or anything is thrown.
     */
    public final String getRequestIdSync() {
        String requestId = null;
        try {
            if (nativeAd != null) {
                Object value = nativeAd.getExtraInfo().get("request_id");
                if (value != null) {
                    requestId = value.toString();
                }
            }
        } catch (Throwable ignored) {
        }
        return requestId;
    }

    /**
     * When nativeAd is set, adContainerView must not be null, because its context and children are
     * read without a check. When nativeAd is null, only the privacy list merge takes place.
     */
    public final void bindAdToView(Context context, ViewGroup adContainerView, List<View> clickViews, List<View> creativeViews, List<View> privacyViews, MediationViewBinder binder) {
        // Privacy views are appended to creativeViews so the SDK receives them as creative views.
        // When the caller supplies a list, the views are added to that same list object.
        if (privacyViews != null){
            if (creativeViews == null) creativeViews = new ArrayList<>();
            creativeViews.addAll(privacyViews);
        }
        // Under server bidding, the ad's own ECPM is set back as its bid price before binding.
        if (isServerBidding()) {
            if (nativeAd != null) {
                nativeAd.setBidECPM(nativeAd.getECPM());
            }
        }
        if (nativeAd != null) {
            NativeAdContainer container;
            if (context == null) context = adContainerView.getContext();
            int childCount = adContainerView.getChildCount();
            // This branch runs on a first bind, or when the first child is not a wrapper, and
            // places a NativeAdContainer between adContainerView and the developer's views. For
            // example, a container holding a TextView and an ImageView ends with one child, the
            // wrapper, which holds both views in their original order with their layout params.
            if (childCount == 0 || !(adContainerView.getChildAt(0) instanceof NativeAdContainer)) {
                NativeAdContainer nativeAdContainer = new NativeAdContainer(context);
                nativeAdContainer.setTag(R.id.tt_mediation_gdt_developer_view_root_tag_key, "tt_gdt_developer_view_root");
                // Children are always taken from index 0 until none are left. Each is tagged as a
                // developer view so a later rebind keeps it, and removeViewInLayout detaches it
                // without requesting a layout on every move.
                while (adContainerView.getChildCount() > 0) {
                    View developerView = adContainerView.getChildAt(0);
                    developerView.setTag(R.id.tt_mediation_gdt_developer_view_tag_key, "tt_gdt_developer_view");
                    adContainerView.removeViewInLayout(developerView);
                    nativeAdContainer.addView(developerView, developerView.getLayoutParams());
                }
                // The container is already empty at this point. removeAllViews still requests the
                // layout pass that the in-layout removals skipped.
                adContainerView.removeAllViews();
                adContainerView.addView(nativeAdContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                container = nativeAdContainer;
            } else {
                // On a rebind, the wrapper from an earlier bind is reused.
                container = (NativeAdContainer) adContainerView.getChildAt(0);
                // Keep only the developer's own views; drop anything else left in the container
                for (int i = 0; i < container.getChildCount(); ) {
                    View child = container.getChildAt(i);
                    if (child != null) {
                        Object tag = child.getTag(R.id.tt_mediation_gdt_developer_view_tag_key);
                        // A child is removed unless its tag is the String "tt_gdt_developer_view".
                        // After a removal, the next child shifts into index i, so i is not
                        // advanced. A null child is stepped over.
                        if (tag == null || !(tag instanceof String) || !((String) tag).equals("tt_gdt_developer_view")) {
                            container.removeView(child);
                            continue;
                        }
                    }
                    i++;
                }
            }
            if (binder != null) {
                // The media slot and the CTA view are looked up by id inside adContainerView. The
                // media view goes into the slot only when getImageMode() returns 5.
                FrameLayout mediaViewLayout = adContainerView.findViewById(binder.mediaViewId);
                if (mediaViewLayout != null && getImageMode() == 5) {
                    MediaView mediaView = getMediaView();
                    mediaViewLayout.removeAllViews();
                    mediaViewLayout.addView(mediaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                if (!TextUtils.isEmpty(nativeAd.getCTAText())) {
                    View callToActionView = adContainerView.findViewById(binder.callToActionId);
                    ArrayList<View> ctas = new ArrayList<>();
                    // Only this one view is bound as a CTA, even when creativeViews holds more
                    // views.
                    ctas.add(callToActionView);
                    nativeAd.bindCTAViews(ctas);
                }

            } else if (creativeViews != null) {
                // Without a binder, every creative view, including any merged privacy views, is
                // bound as a CTA view when the ad has CTA text.
                if (!TextUtils.isEmpty(nativeAd.getCTAText())) {
                    nativeAd.bindCTAViews(creativeViews);
                }
            }
            // The SDK receives the wrapper container, not adContainerView, together with
            // layoutParams and both view lists.
            nativeAd.bindAdToView(context, container, layoutParams, clickViews, creativeViews);
            // Video is bound only if mediaView was created earlier, either by getMediaView through
            // code 6164 or by the media slot step above.
            if (mediaView != null) {
                nativeAd.bindMediaView(mediaView, videoOption == null ? new VideoOption.Builder().build() : videoOption, mediaBindListener);
            }
            // A new CallbackDispatcher is set as the ad's event listener on each bind.
            nativeAd.setNativeAdEventListener(new CallbackDispatcher(this, 23));
        }

    }

    /**
     * Creates the MediaView once per instance and returns the same object afterwards. Without a
     * context it returns null and creates nothing.
     */
    public final MediaView getMediaView() {
        if (context == null) return null;
        if (mediaView == null) {
            mediaView = new MediaView(context);
            mediaView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The view is detached from its current parent so the caller can add it to a new slot,
        // since addView throws IllegalStateException for a child that already has a parent.
        if (mediaView.getParent() != null) {
            ((ViewGroup) mediaView.getParent()).removeView(mediaView);
        }
        return mediaView;

    }
    /**
     * Without useAsync, the status is read inline. Otherwise the caller waits at most 500 ms, and
     * a timeout, failure or null result gives 1, the same value the inline path uses for an
     * unlisted status.
     */
    public final int getAppStatusAsync() {
        if (!useAsync) {
            return getAppStatusSync();
        } else {
            Future<?> future = AdTaskExecutor.submit(new AdValueTask(this, 1));
            Integer result = null;
            try {
                result = (Integer) future.get(500, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result == null ? 1 : result;
        }
    }

    // Maps the GDT app status to the mediation app status code
    public final int getAppStatusSync() {
        // 1 is also the result when nativeAd is null. For example, APP_STATUS_DOWNLOADING gives 2
        // and APP_STATUS_INSTALLED gives 6.
        int adAppStatus = 1;
        if (nativeAd != null) {
            switch (nativeAd.getAppStatus()) {
                case NativeUnifiedADData.APP_STATUS_INSTALLED:
                    adAppStatus = 6;
                    break;
                case NativeUnifiedADData.APP_STATUS_UPDATE:
                    adAppStatus = 8;
                    break;
                case NativeUnifiedADData.APP_STATUS_DOWNLOADING:
                    adAppStatus = 2;
                    break;
                case NativeUnifiedADData.APP_STATUS_DOWNLOADED:
                    adAppStatus = 5;
                    break;
                case NativeUnifiedADData.APP_STATUS_DOWNLOAD_FAILED:
                    adAppStatus = 4;
                    break;
                case NativeUnifiedADData.APP_STATUS_DOWNLOAD_PAUSED:
                    adAppStatus = 3;
                    break;
                case NativeUnifiedADData.APP_STATUS_INSTALLING:
                    adAppStatus = 7;
                    break;
                case NativeUnifiedADData.APP_STATUS_NOT_INSTALLED:
                    adAppStatus = 0;
                    break;
                default:
                    adAppStatus = 1;
                    break;
            }
        }
        return adAppStatus;
    }


    /**
     * In async mode the caller waits at most 500 ms, and a timeout, failure or null result counts
     * as not ready. Inline, a missing ad or one whose isValid is false is not ready.
     */
    public final MediationConstant.AdIsReadyStatus isAdReady() {
        if (useAsync) {
            Future<?> future = AdTaskExecutor.submit(new AdReadyStatusTask(this));
            MediationConstant.AdIsReadyStatus status = null;
            try {
                status = (MediationConstant.AdIsReadyStatus) future.get(500, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return status == null ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY : status;
        } else {
            return nativeAd == null || !nativeAd.isValid()  ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY : MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
    }
}
