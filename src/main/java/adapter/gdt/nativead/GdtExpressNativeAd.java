/*
 * Wraps one GDT NativeExpressADView for the mediation layer and answers numeric request codes
 * through two parallel entry points. call takes its arguments from a ValueSet and applyFunction
 * takes them from a SparseArray, but both switch on the same codes and perform the same actions:
 * render, hand out the view, destroy, report the destroyed state, send win and loss notices, and
 * return the request id. When useAsync is set, rendering, notices and the request id lookup go to
 * AdTaskExecutor as tasks that carry this instance; otherwise the SDK is called inline. Across
 * calls, the destroyed flag and the map in expressViewHolder are the only state that changes.
 */
package adapter.gdt.nativead;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class GdtExpressNativeAd extends MediationNativeAd {
    /**
     * All rendering, bid price, notice and request id calls act on this view. Destroy also uses it
     * as the key it removes from expressViewHolder.expressViews.
     */
    public NativeExpressADView nativeExpressAd;
    public ExpressViewCache expressViewHolder;
    /**
     * Code 8109 sets this before its teardown task is posted, so 8120 reports true at once even
     * while that task is still queued. It is volatile so that a read on another thread sees the
     * write.
     */
    public volatile boolean destroyed;

    // When set, SDK calls are handed to AdTaskExecutor instead of being made directly
    public boolean useAsync;

    public GdtExpressNativeAd(MediationAdLoaderBaseFunction loader, Function gmBridge) {
        super(loader, gmBridge);
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    /**
     * Codes that break out of the switch, and codes not listed, return checkClassType(returnType).
     * applyFunction below repeats every branch with SparseArray input, so a change here usually
     * needs the same change there.
     */
    @Override
    public final Object call(int type, ValueSet valueSet, Class returnType) {
        switch (type) {
            case 6083: {
                if (useAsync) {
                    // The async task gets this instance and a numeric code. The codes differ
                    // between call and applyFunction for the same action (render is 1 here and 4
                    // there), so keep each pair as it is.
                    AdTaskExecutor.runOnUiThread(new ExpressActionTask(this, 1));
                } else {
                    if (nativeExpressAd != null) {
                        nativeExpressAd.render();
                    }
                }
                break;
            }
            case 6081: {
                // Under server bidding, the ad's own ECPM is set back as its bid price before the
                // view is returned.
                if (isServerBidding()) {
                    nativeExpressAd.setBidECPM(nativeExpressAd.getECPM());
                }
                return nativeExpressAd;
            }
            case 8135: {
                return Boolean.TRUE;
            }
            case 8109: {
                // The flag is set first, then this view leaves the shared map. The rest of the
                // teardown runs later on the main looper through the posted task.
                destroyed = true;
                HashMap map = expressViewHolder.expressViews;
                if (map != null) {
                    map.remove(nativeExpressAd);
                }
                new Handler(Looper.getMainLooper()).post(new ExpressActionTask(this, 2));
                break;
            }
            case 8120: {
                return destroyed;
            }
            case 8142: {
                if (nativeExpressAd != null) {
                    try {
                        if (useAsync) {
                            AdTaskExecutor.runInBackground(new ExpressActionTask(this, 3));
                        } else {
                            // The cpm is narrowed to int, so a fractional value such as 12.9 would
                            // be sent as 12. An Exception thrown here is swallowed and the code
                            // falls through to the default return.
                            nativeExpressAd.sendWinNotification((int) getCpm());
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            break;
            // Sends a loss notice only when the map under 8006 holds a BiddingLossReason. A
            // missing map returns the default for returnType.
            case 8144: {
                Map<String, Object> map = valueSet.objectValue(8006, Map.class);
                if (map == null) return MediationValueUtil.checkClassType(returnType);
                try {
                    if (nativeExpressAd != null) {
                        Object reason = map.get("bidding_lose_reason");
                        if (reason instanceof MediationConstant.BiddingLossReason) {
                            final int lossCode = BiddingUtil.toLossReason((MediationConstant.BiddingLossReason) reason);
                            if (useAsync) {
                                AdTaskExecutor.runInBackground(new ExpressLossNotifyTask(this, lossCode, 1));
                            } else {
                                // The first argument is always 0 and the last is null, so the loss
                                // code from BiddingUtil.toLossReason is the only part that varies.
                                nativeExpressAd.sendLossNotification(0, lossCode, null);
                            }
                        }
                    }
                } catch (Exception ignored){

                }
            }
            break;
            case 8147: {
                return getRequestId();
            }

        }
        return MediationValueUtil.checkClassType(returnType);


    }

    /**
     * Handles the same codes as call. Each argument is read from the SparseArray through
     * MediationValueUtil.objectValue, with null passed as the fallback.
     */
    @Override
    public final Object applyFunction(int type, SparseArray valueSet, Class returnType) {
        switch (type) {
            case 6083: {
                if (useAsync) {
                    AdTaskExecutor.runOnUiThread(new ExpressActionTask(this, 4));
                } else {
                    if (nativeExpressAd != null) {
                        nativeExpressAd.render();
                    }
                }
                break;
            }
            case 6081: {
                if (isServerBidding()) {
                    nativeExpressAd.setBidECPM(nativeExpressAd.getECPM());
                }
                return nativeExpressAd;
            }
            case 8135: {
                return Boolean.TRUE;
            }
            case 8109: {
                destroyed = true;
                HashMap map = expressViewHolder.expressViews;
                if (map != null) {
                    map.remove(nativeExpressAd);
                }

                new Handler(Looper.getMainLooper()).post(new ExpressActionTask(this, 5));
                break;
            }
            case 8120: {
                return destroyed;
            }
            case 8142: {
                if (nativeExpressAd != null) {
                    try {
                        if (useAsync) {
                            AdTaskExecutor.runInBackground(new ExpressActionTask(this, 0));
                        } else {
                            nativeExpressAd.sendWinNotification((int) getCpm());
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
                    if (nativeExpressAd != null) {
                        Object reason = map.get("bidding_lose_reason");
                        if (reason instanceof MediationConstant.BiddingLossReason) {
                            final int lossCode = BiddingUtil.toLossReason((MediationConstant.BiddingLossReason) reason);
                            if (useAsync) {
                                AdTaskExecutor.runInBackground(new ExpressLossNotifyTask(this, lossCode, 0));
                            } else {
                                nativeExpressAd.sendLossNotification(0, lossCode, null);
                            }
                        }
                    }
                } catch (Exception ignored){

                }
            }
            break;
            case 8147: {
                return getRequestId();
            }
        }
        return MediationValueUtil.checkClassType(returnType);
    }

    /**
     * In async mode a lookup task is submitted and the caller waits at most 500 ms. A timeout, an
     * interruption or a failed task is printed and yields null, so callers must accept a null id.
     */
    public final String getRequestId() {
        if (useAsync) {
            Future<?> future = AdTaskExecutor.submit(new ExpressRequestIdTask(this, 2));
            String result = null;
            try {
                result = (String) future.get(500, TimeUnit.MILLISECONDS);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return result;
        } else {
            return getRequestIdSync();
        }
    }

    /**
     * Returns the string form of "request_id" from the ad's extra info. It returns null when the
     * ad is unset or the key is missing, or when anything is thrown, for example a
     * NullPointerException if getExtraInfo gives null.
     */
    public final String getRequestIdSync() {
        String requestId = null;
        try {
            if (nativeExpressAd != null) {
                Object value = nativeExpressAd.getExtraInfo().get("request_id");
                if (value != null) {
                    requestId = value.toString();
                }
            }
        } catch (Throwable ignored) {
        }
        return requestId;
    }
}
