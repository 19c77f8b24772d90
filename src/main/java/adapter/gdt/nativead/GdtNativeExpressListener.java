/*
 * Receives the GDT native express SDK's load, render and interaction callbacks for one
 * ExpressViewCache and relays them to the mediation layer. onADLoaded wraps each returned view in
 * a GdtExpressNativeAd, fills its native values and records the view-to-ad pair in the static
 * ExpressViewCache.viewAdMap; the later per-view callbacks look the ad up in that map and forward
 * click, exposure, render and dislike events. Load failures and empty results go to the owner's
 * loader through notifyAdFailed. A per-view callback does nothing when the map is null or holds no
 * ad for that view.
 */
package adapter.gdt.nativead;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

public final class GdtNativeExpressListener implements NativeExpressAD.NativeExpressADListener {
    public final ExpressViewCache owner;

    public GdtNativeExpressListener(ExpressViewCache owner) {
        this.owner = owner;
    }

    @Override
    public final void onADClicked(NativeExpressADView nativeExpressADView) {
        HashMap map = ExpressViewCache.viewAdMap;
        if (map != null) {
            MediationNativeAd ad = (GdtExpressNativeAd) map.get(nativeExpressADView);
            if (ad != null) {
                ad.notifyOnClickAd();
            }
        }
    }

    @Override
    public final void onADClosed(NativeExpressADView nativeExpressADView) {
        HashMap map = ExpressViewCache.viewAdMap;
        if (map != null) {
            MediationNativeAd cached = (GdtExpressNativeAd) map.get(nativeExpressADView);
            if (cached != null) {
                cached.notifyDislikeClick("gdt信息流模板dislike接口无关闭原因", new HashMap<>());
                cached.notifyDislikeSelect(-1, "gdt信息流模板dislike接口无关闭原因");
            }
            // The entry is removed after the dislike notices even when no ad was found, and the
            // view is destroyed even if the map is null, so later callbacks for this view find no
            // ad.
            map.remove(nativeExpressADView);
        }
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }

    @Override
    public final void onADExposure(NativeExpressADView nativeExpressADView) {
        HashMap map = ExpressViewCache.viewAdMap;
        if (map != null) {
            MediationNativeAd ad = (GdtExpressNativeAd) map.get(nativeExpressADView);
            if (ad != null) {
                ad.notifyOnShowAd();
            }
        }
    }

    @Override
    public final void onADLeftApplication(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onADLoaded(List<NativeExpressADView> list) {
        // A null or empty list is reported as failure code 80001 rather than as an empty success.
        if (list == null || list.size() == 0) {
            this.owner.loader.notifyAdFailed(80001, "list is empty");
            return;
        }

        ArrayList<Object> result = new ArrayList<>();
        for (NativeExpressADView view : list) {
            // Views without bound ad data are skipped, so the success list can be shorter than the
            // input list, or empty if every view is skipped.
            if (view != null && view.getBoundData() != null) {
                Function<SparseArray<Object>, Object> gmBridge = this.owner.loader.getGMBridge();
                HashMap map = ExpressViewCache.viewAdMap;
                GdtExpressNativeAd ad = new GdtExpressNativeAd(this.owner.loader, gmBridge);
                ad.destroyed = false;
                GdtVideoListener videoListener = new GdtVideoListener(ad);
                ad.nativeExpressAd = view;
                ad.expressViewHolder = this.owner;
                ad.useAsync = this.owner.useAsync;
                SparseArray<Object> sparseArray = new SparseArray<>();
                AdData boundData = view.getBoundData();
                // Key 8060 is chosen from the pattern type: type 2 gets 5 and also gets the video
                // listener, type 3 gets 4, and types 1, 4 and any other get 3.
                if (boundData.getAdPatternType() == 2) {
                    view.setMediaListener(videoListener);
                    sparseArray.put(8060, 5);
                } else if (boundData.getAdPatternType() == 4) {
                    sparseArray.put(8060, 3);
                } else {
                    if (boundData.getAdPatternType() == 1) {
                        sparseArray.put(8060, 3);
                    } else if (boundData.getAdPatternType() == 3) {
                        sparseArray.put(8060, 4);
                    } else {
                        sparseArray.put(8060, 3);
                    }
                }
                sparseArray.put(8033, true);
                sparseArray.put(8045, boundData.getTitle());
                sparseArray.put(8046, boundData.getDesc());
                sparseArray.put(8059, 3);

                // Client bidding reports the ECPM clamped at zero, so -1 becomes 0.0; multi
                // bidding reports the ECPM level instead; otherwise no price key is set.
                if (ad.isClientBidding()) {
                    sparseArray.put(8016, Math.max(boundData.getECPM(), 0.0));
                } else if (ad.isMultiBidding()) {
                    sparseArray.put(8058, boundData.getECPMLevel());
                }
                sparseArray.put(8033, true);
                ad.notifyNativeValue(sparseArray);
                map.put(view, ad);
                // The success list carries each ad's bridge function, not the ad or the view.
                result.add(gmBridge);
            }
        }
        this.owner.loader.notifyAdSuccess(result);
    }

    @Override
    public final void onNoAD(AdError adError) {
        // A null error still fails the load, with code 80001.
        if (adError != null) {
            this.owner.loader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            this.owner.loader.notifyAdFailed(80001, "adError is null");
        }
    }

    @Override
    public final void onRenderFail(NativeExpressADView nativeExpressADView) {
        HashMap map = ExpressViewCache.viewAdMap;
        if (map != null) {
            MediationNativeAd ad = (GdtExpressNativeAd) map.get(nativeExpressADView);
            if (ad != null) {
                ad.notifyRenderFail(nativeExpressADView, 80003, "渲染失败");
            }
        }
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        HashMap map = ExpressViewCache.viewAdMap;
        if (map != null) {
            MediationNativeAd ad = (GdtExpressNativeAd) map.get(nativeExpressADView);
            if (ad != null) {
                ad.notifyRenderSuccess(-1f, -2f);
            }
        }
    }
}
