/*
 * Serves numbered function codes from the mediation layer through two entry points: applyFunction
 * reads its inputs from a SparseArray, and call reads them from a ValueSet. Both handle the same
 * codes in the same way, but they give AdTask, BindViewTask and LayoutBoundLossNotifyTask
 * different kind numbers. When useAsync is false, each action works on nativeAd directly on the
 * calling thread. When it is true, most actions are queued through AdTaskExecutor, on the UI
 * thread or in the background, and the ready-status and request-id queries block for at most 500
 * ms on a submitted task. bindView moves the host group's children into a NativeAdContainer, puts
 * the shared mediaView into the binder's media layout and binds nativeAd to that container.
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

import app.ads.bridge.ListenerHub;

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
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * Adapter for a GDT unified ad, as GdtUnifiedNativeAd, whose video is bound to its media view once that
 * view has been laid out (LayoutChangeListener); clicks and shows go on through ListenerHub.
 */
public final class GdtLayoutBoundUnifiedAd extends MediationNativeAd {
    public AdLoader adHelper;
    /**
     * When true, most codes hand their work to AdTaskExecutor instead of calling nativeAd on the
     * caller's thread; codes 6164, 8267 and 8109 ignore this flag.
     */
    public boolean useAsync;
    public VideoOption videoOption;
    /**
     * May be null, so every direct call on it is guarded by a null check and a null ad makes that
     * action do nothing.
     */
    public NativeUnifiedADData nativeAd;
    /**
     * Needed by getMediaView and by the logo decode; when it is null, code 6164 returns null and
     * code 8267 falls through to the default result.
     */
    public Context context;
    /**
     * Built lazily by getMediaView and reused by every later call, so one ad owns exactly one
     * MediaView.
     */
    public MediaView mediaView;
    /**
     * Volatile so that a read through code 8120 on any thread sees the value that code 8109 set,
     * even before the posted task runs.
     */
    public volatile boolean destroyed;

    /**
     * Entry point for SparseArray inputs. Codes 8120 and 8121 are answered before the switch. Any
     * code not matched, and any case that ends in break, returns
     * MediationValueUtil.checkClassType(tClass).
     */
    @Override
    public Object applyFunction(int functionId, SparseArray args, Class tClass) {
        if (functionId == 8120) {
            return this.destroyed;
        } else if (functionId == 8121) {
            return getReadyStatus();
        }
        switch (functionId) {
            case 8191:
                // The synchronous path does nothing when no ad is loaded; the async path queues
                // AdTask kind 0, while call uses kind 7 for the same code.
                if (!useAsync) {
                    if (this.nativeAd != null) {
                        this.nativeAd.pauseAppDownload();
                    }
                } else {
                    AdTaskExecutor.runOnUiThread(new AdTask(this, 0));
                }
                break;
            case 8192:
                if (!useAsync) {
                    if (this.nativeAd != null) {
                        this.nativeAd.resumeAppDownload();
                    }
                } else {
                    AdTaskExecutor.runOnUiThread(new AdTask(this, 1));
                }
                break;
            // Win notice: any exception, from queuing or from the SDK call, is swallowed, and
            // nothing is sent when nativeAd is null.
            case 8142:
                if (this.nativeAd != null) {
                    try {
                        if (useAsync) {
                            AdTaskExecutor.runInBackground(new AdTask(this, 2));
                        } else {
                            // If getCpm yields a fractional value, the int cast truncates it
                            // toward zero, so a cpm of 12.9 is reported as 12.
                            this.nativeAd.sendWinNotification((int) getCpm());
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 8144:
                // Key 8006 carries the extra-info map. A loss is reported only when its
                // bidding_lose_reason entry is a BiddingLossReason, which BiddingUtil maps to an
                // int code; any other value sends nothing.
                Map<String, Object> extraInfo = MediationValueUtil.objectValue(args.get(8006), Map.class, null);
                if (extraInfo != null && this.nativeAd != null) {
                    try {
                        Object lossReason = extraInfo.get("bidding_lose_reason");
                        if (lossReason instanceof MediationConstant.BiddingLossReason) {
                            int lossCode = BiddingUtil.toLossReason((MediationConstant.BiddingLossReason) lossReason);
                            if (useAsync) {
                                AdTaskExecutor.runInBackground(new LayoutBoundLossNotifyTask(this, lossCode, 0));
                            } else {
                                this.nativeAd.sendLossNotification(0, lossCode, null);
                            }
                        }
                    } catch (Exception ignored) {

                    }
                }
                break;
            case 8147:
                return fetchRequestId();
            case 8148:
                if (!useAsync) {
                    if (this.nativeAd != null) {
                        this.nativeAd.resume();
                    }
                } else {
                    AdTaskExecutor.runOnUiThread(new AdTask(this, 11));
                }
                break;
            case 8149:
                if (!useAsync) {
                    if (this.nativeAd != null) {
                        this.nativeAd.pauseVideo();
                    }
                } else {
                    AdTaskExecutor.runOnUiThread(new AdTask(this, 12));
                }
                break;
            case 8159:
                // Keys 20033 and 8067 to 8071 supply the activity, the host group, the click,
                // creative and extra view lists, and the binder description; any missing key
                // yields null.
                Activity activity = MediationValueUtil.objectValue(args.get(20033), Activity.class, null);
                ViewGroup viewGroup = MediationValueUtil.objectValue(args.get(8067), ViewGroup.class, null);
                List<View> clickViews = MediationValueUtil.objectValue(args.get(8068), List.class, null);
                List<View> creativeViews = MediationValueUtil.objectValue(args.get(8069), List.class, null);
                List<View> extraViews = MediationValueUtil.objectValue(args.get(8070), List.class, null);
                Object toBind = MediationValueUtil.objectValue(args.get(8071), Object.class, null);

                // The async path defers converting the binder to BindViewTask on the UI thread.
                // The sync path turns toBind into a Function, builds a MediationViewBinder from it
                // and binds here.
                if(useAsync){
                    AdTaskExecutor.runOnUiThread(new BindViewTask(this,activity,viewGroup,clickViews,creativeViews,extraViews,toBind,0));
                }else{
                    Function<String, Object> bridge = BridgeWrapper.covertToFunction(toBind);
                    MediationViewBinder viewBinder = BiddingUtil.toViewBinder(bridge);
                    // The activity serves as bindView's context; if it is null, bindView falls
                    // back to the host group's context.
                    bindView(activity,viewGroup,clickViews,creativeViews,extraViews,viewBinder);
                }
                break;
            case 8194:
                if(useAsync){
                    AdTaskExecutor.runOnUiThread(new AdTask(this,3));
                }else{
                    if (this.nativeAd != null) {
                        this.nativeAd.negativeFeedback();
                    }
                }
                break;
            case 6164:
                if (this.context != null) {
                    return getMediaView();
                }
                return null;
            case 8109:
                // The flag is set at once, whatever useAsync is. AdTask kind 13 is always posted
                // to the main looper rather than run on the caller's thread.
                this.destroyed = true;
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new AdTask(this, 13));
                break;
            case 8267:
                if (this.context != null) {
                    // Decodes a new bitmap from the bundled logo drawable on each call; nothing is
                    // cached.
                    return BitmapFactory.decodeResource(this.context.getResources(),R.drawable.tt_gdt_logo);
                }
                break;
        }
        return MediationValueUtil.checkClassType(tClass);
    }

    /**
     * Entry point for ValueSet inputs, with the same handling as applyFunction. Here objectValue
     * takes no default, and the binder description at key 8071 is read as a Bridge rather than a
     * plain Object.
     */
    @Override
    public Object call(int featureCode, ValueSet paramPack, Class returnType) {
        switch (featureCode) {
            case 8121:
                return getReadyStatus();
            case 8120:
                return this.destroyed;
            case 8191:
                if (!useAsync) {
                    if (this.nativeAd != null) {
                        this.nativeAd.pauseAppDownload();
                    }
                } else {
                    // The async kinds in this method are 7, 8, 9, 4, 5, 10 and 6, whereas
                    // applyFunction uses 0, 1, 2, 11, 12, 3 and 13 for the same codes.
                    AdTaskExecutor.runOnUiThread(new AdTask(this, 7));
                }
                break;
            case 8192:
                if (!useAsync) {
                    if (this.nativeAd != null) {
                        this.nativeAd.resumeAppDownload();
                    }
                } else {
                    AdTaskExecutor.runOnUiThread(new AdTask(this, 8));
                }
                break;
            case 8142:
                if (this.nativeAd != null) {
                    try {
                        if (useAsync) {
                            AdTaskExecutor.runInBackground(new AdTask(this, 9));
                        } else {
                            this.nativeAd.sendWinNotification((int) getCpm());
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 8144:
                Map<String, Object> extraInfo = paramPack.objectValue(8006, Map.class);
                if (extraInfo != null && this.nativeAd != null) {
                    try {
                        Object lossReason = extraInfo.get("bidding_lose_reason");
                        if (lossReason instanceof MediationConstant.BiddingLossReason) {
                            int lossCode = BiddingUtil.toLossReason((MediationConstant.BiddingLossReason) lossReason);
                            if (useAsync) {
                                // The last constructor argument is 1 here and 0 in applyFunction,
                                // which separates the two entry points for the task.
                                AdTaskExecutor.runInBackground(new LayoutBoundLossNotifyTask(this, lossCode, 1));
                            } else {
                                this.nativeAd.sendLossNotification(0, lossCode, null);
                            }
                        }
                    } catch (Exception ignored) {

                    }
                }
                break;
            case 8147:
                return fetchRequestId();
            case 8148:
                if (!useAsync) {
                    if (this.nativeAd != null) {
                        this.nativeAd.resume();
                    }
                } else {
                    AdTaskExecutor.runOnUiThread(new AdTask(this, 4));
                }
                break;
            case 8149:
                if (!useAsync) {
                    if (this.nativeAd != null) {
                        this.nativeAd.pauseVideo();
                    }
                } else {
                    AdTaskExecutor.runOnUiThread(new AdTask(this, 5));
                }
                break;
            case 8159:
                Activity activity = paramPack.objectValue(20033, Activity.class);
                ViewGroup viewGroup = paramPack.objectValue(8067, ViewGroup.class);
                List<View> clickViews = paramPack.objectValue(8068, List.class);
                List<View> creativeViews = paramPack.objectValue(8069, List.class);
                List<View> extraViews = paramPack.objectValue(8070, List.class);
                Bridge toBind = paramPack.objectValue(8071, Bridge.class);

                if(useAsync){
                    // BindViewTask gets kind 1 here, against kind 0 from applyFunction.
                    AdTaskExecutor.runOnUiThread(new BindViewTask(this,activity,viewGroup,clickViews,creativeViews,extraViews,toBind,1));
                }else{
                    Function<String, Object> bridge = BridgeWrapper.covertToFunction(toBind);
                    MediationViewBinder viewBinder = BiddingUtil.toViewBinder(bridge);
                    bindView(activity,viewGroup,clickViews,creativeViews,extraViews,viewBinder);
                }
                break;
            case 8194:
                if(useAsync){
                    AdTaskExecutor.runOnUiThread(new AdTask(this,10));
                }else{
                    if (this.nativeAd != null) {
                        this.nativeAd.negativeFeedback();
                    }
                }
                break;
            case 6164:
                if (this.context != null) {
                    return getMediaView();
                }
                return null;
            case 8109:
                this.destroyed = true;
                Handler mainHandler = new Handler(Looper.getMainLooper());
                // Kind 6 is the counterpart of kind 13 in applyFunction.
                mainHandler.post(new AdTask(this, 6));
                break;
            case 8267:
                if (this.context != null) {
                    return BitmapFactory.decodeResource(this.context.getResources(),R.drawable.tt_gdt_logo);
                }
                break;
        }
        return MediationValueUtil.checkClassType(returnType);
    }

    /**
     * Merges extraViews into creativeViews, sets the bid price under server bidding and, only when
     * nativeAd is loaded, wraps the host group and binds the ad to it. viewGroup must be non-null
     * whenever nativeAd is set.
     */
    public void bindView(Context context, ViewGroup viewGroup, List<View> clickViews, List<View> creativeViews, List<View> extraViews, MediationViewBinder viewBinder) {
        // addAll changes the caller's creative list when one was passed in. For example, 2
        // creative views plus 1 extra view give a 3-view list; with creativeViews null, a new list
        // holds only the extras.
        if (extraViews != null) {
            if (creativeViews == null) {
                creativeViews = new ArrayList<>();
            }
            creativeViews.addAll(extraViews);
        }
        final List<View> creativeViewList = creativeViews;

        boolean serverBidding = this.isServerBidding();
        NativeUnifiedADData nativeAdLoaded = this.nativeAd;
        // Under server bidding, the ad's own eCPM is set as its bid before the views are bound.
        if (serverBidding && nativeAdLoaded != null) {
            nativeAdLoaded.setBidECPM(nativeAdLoaded.getECPM());
        }

        if (nativeAdLoaded != null) {
            if (context == null) {
                context = viewGroup.getContext();
            }
            NativeAdContainer container;
            // A NativeAdContainer at index 0 is the state the else branch leaves behind, so a
            // rebind reuses it instead of nesting a second container.
            if (viewGroup.getChildCount() != 0 && viewGroup.getChildAt(0) instanceof NativeAdContainer) {
                container = (NativeAdContainer) viewGroup.getChildAt(0);
                // keep only the developer's own views, drop everything else
                for (int i = 0; i < container.getChildCount(); ++i) {
                    View child = container.getChildAt(i);
                    if (child != null) {
                        // Only children whose tag is exactly the string tt_gdt_developer_view are
                        // kept; a null tag, a different string or a non-String tag all lead to
                        // removal.
                        Object tag = child.getTag(R.id.tt_mediation_gdt_developer_view_tag_key);
                        if (tag == null) {
                            container.removeView(child);
                            // Removal shifts later children down by one, so stepping the index
                            // back rechecks the same slot. For example, removing child 1 of 3
                            // moves the old child 2 to index 1, which is checked next.
                            --i;
                        } else if (tag instanceof String) {
                            String viewTag = (String) tag;
                            if (!viewTag.equals("tt_gdt_developer_view")) {
                                container.removeView(child);
                                --i;
                            }
                        } else {
                            container.removeView(child);
                            --i;
                        }
                    }
                }
            } else {
                // On a first bind, a new container tagged as the root takes every existing child.
                // Each child is tagged as a developer view so that a later rebind keeps it.
                container = new NativeAdContainer(context);
                container.setTag(R.id.tt_mediation_gdt_developer_view_root_tag_key, "tt_gdt_developer_view_root");
                while (viewGroup.getChildCount() > 0) {
                    View child = viewGroup.getChildAt(0);
                    child.setTag(R.id.tt_mediation_gdt_developer_view_tag_key, "tt_gdt_developer_view");
                    // Always taking index 0 moves the children in their original order.
                    // removeViewInLayout detaches a child without requesting a layout pass, and
                    // the child keeps its own layout params inside the container.
                    viewGroup.removeViewInLayout(child);
                    container.addView(child, child.getLayoutParams());
                }
                viewGroup.removeAllViews();
                // All original children now live inside the container, which fills the group both ways.
                viewGroup.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // With a binder, the shared mediaView goes into the binder's media layout only when
            // getImageMode() is 5; in any other mode that layout is left untouched.
            if (viewBinder != null) {
                FrameLayout mediaViewLayout = viewGroup.findViewById(viewBinder.mediaViewId);
                if (mediaViewLayout != null && this.getImageMode() == 5) {
                    MediaView mediaViewAd = this.getMediaView();
                    mediaViewLayout.removeAllViews();
                    mediaViewLayout.addView(mediaViewAd, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                // The CTA view is bound only when the ad has non-empty CTA text; it is looked up
                // by the binder's callToActionId and passed as the single entry of a new list.
                if (!TextUtils.isEmpty(nativeAdLoaded.getCTAText())) {
                    View callToActionView = viewGroup.findViewById(viewBinder.callToActionId);
                    List<View> ctaViews = new ArrayList<>();
                    ctaViews.add(callToActionView);
                    nativeAdLoaded.bindCTAViews(ctaViews);
                }
            } else {
                // Without a binder, the merged creative list serves as the CTA views, again only
                // when CTA text exists.
                if (creativeViewList != null) {
                    if (!TextUtils.isEmpty(nativeAdLoaded.getCTAText())) {
                        nativeAdLoaded.bindCTAViews(creativeViewList);
                    }
                }
            }
            // The ad is bound to the container rather than to viewGroup, with null as the third
            // argument and the merged creative list as the last.
            this.nativeAd.bindAdToView(context, container, null, clickViews, creativeViewList);
            // Ad events are routed to a ListenerHub built with this ad and kind 23; it is
            // registered after binding.
            nativeAdLoaded.setNativeAdEventListener(new ListenerHub(this, 23));
        }
    }

    /**
     * In async mode, this waits at most 500 ms for ReadyStatusTask. A timeout, an interruption, a
     * task failure or a null result all give AD_IS_NOT_READY. In sync mode, the ad is ready only
     * when nativeAd is loaded and isValid() returns true.
     */
    public MediationConstant.AdIsReadyStatus getReadyStatus() {
        if (useAsync) {
            Future<MediationConstant.AdIsReadyStatus> future = AdTaskExecutor.submit(new ReadyStatusTask(this));
            try {
                MediationConstant.AdIsReadyStatus adIsReadyStatus = future.get(500, TimeUnit.MILLISECONDS);
                if (adIsReadyStatus != null) {
                    return adIsReadyStatus;
                }
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } else {
            if (this.nativeAd != null && this.nativeAd.isValid()) {
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            }
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    /**
     * In async mode, this waits up to 500 ms on ExpressRequestIdTask with kind 1 and returns null
     * on a timeout or any Throwable. In sync mode, it returns getRequestId directly.
     */
    public String fetchRequestId() {
        if(useAsync){
            Future<String> future = AdTaskExecutor.submit(new ExpressRequestIdTask(this,1));
            try {
                return future.get(500, TimeUnit.MILLISECONDS);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
            return null;
        }else{
            return getRequestId();
        }
    }

    /**
     * Returns null with no context. Otherwise it hands back the single lazily created match-parent
     * MediaView, which bindView can add again each time it clears the media layout.
     */
    public MediaView getMediaView() {
        if (this.context != null) {
            if (this.mediaView == null) {
                this.mediaView = new MediaView(this.context);
                this.mediaView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The layout listener is attached once, when the view is created, so repeated
                // calls never stack listeners.
                if (this.mediaView.getViewTreeObserver() != null) {
                    this.mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this));
                }
            }
            //从父布局移除
            if (mediaView != null && mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            return this.mediaView;
        }
        return null;
    }

    /**
     * Stringifies the request_id entry of nativeAd's extra-info map. The result is null when
     * nativeAd is null, the entry is absent, or any Throwable occurs, such as a null map.
     */
    public String getRequestId(){
        String requestId = null;
        try {
            if (nativeAd != null) {
                Object requestIdObj = this.nativeAd.getExtraInfo().get("request_id");
                if (requestIdObj != null) {
                    requestId = requestIdObj.toString();
                }
            }
        } catch (Throwable ignored) {

        }
        return requestId;
    }

    /**
     * Only hands loader and bridge to the superclass; nativeAd, context and mediaView start null
     * and useAsync starts false until they are assigned.
     */
    public GdtLayoutBoundUnifiedAd(MediationAdLoaderBaseFunction loader, Function gmBridge) {
        super(loader, gmBridge);
    }
}
