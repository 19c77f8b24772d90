/*
 * Receives unified native load results. Each non-null NativeUnifiedADData is wrapped in a
 * GdtUnifiedNativeAd, which is set up from the owning ExpressViewCache's slot settings, context
 * and async flag. The ad's fields are copied into an integer-keyed SparseArray and handed over
 * through notifyNativeValue. Each ad's GM bridge is collected, and the list is reported through
 * loader.notifyAdSuccess. An empty or null result, or onNoAD, reports failure through
 * notifyAdFailed.
 */
package adapter.gdt.nativead;

import android.content.Context;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class NativeAdLoadListener implements NativeADUnifiedListener {
   public final ExpressViewCache owner;

   public NativeAdLoadListener(ExpressViewCache owner) {
      this.owner = owner;
   }

   @Override
   public final void onADLoaded(List<NativeUnifiedADData> ads) {
      // A null or empty list is a failure with code 80001, not a success with no bridges.
      if (ads != null && ads.size() > 0) {
         ArrayList<Object> bridges = new ArrayList<>();
         for (NativeUnifiedADData data : ads) {
            // Null entries are skipped, so a list that holds only nulls still reports success with
            // an empty bridge list.
            if (data != null) {
               // A new bridge is fetched for each ad; it is given to the ad and added to the list,
               // so the list order follows the non-null ads.
               Function<SparseArray<Object>, Object> gmBridge = this.owner.loader.getGMBridge();
               // This default is replaced only when the slot supplies an actual VideoOption
               // instance.
               VideoOption videoOption = (new VideoOption.Builder()).build();
               MediationAdSlotValueSet slotSet = this.owner.slotSet;
               Context context = null;
               FrameLayout.LayoutParams logoParams;
               if (slotSet != null) {
                  Object logoParamsValue = slotSet.getGdtNativeLogoParams();
                  // Logo params are used only when the slot gives a FrameLayout.LayoutParams; any
                  // other value, or no slot, leaves them null.
                  logoParams = logoParamsValue instanceof FrameLayout.LayoutParams
                        ? (FrameLayout.LayoutParams) logoParamsValue : null;
                  if (this.owner.slotSet.getGdtVideoOption() instanceof VideoOption) {
                     videoOption = (VideoOption) this.owner.slotSet.getGdtVideoOption();
                  }
               } else {
                  logoParams = null;
               }

               Reference<Context> contextRef = this.owner.contextRef;
               // The context stays null when there is no reference or the referent has been
               // cleared.
               if (contextRef != null) {
                  context = contextRef.get();
               }

               GdtUnifiedNativeAd ad = new GdtUnifiedNativeAd(this.owner.loader, gmBridge);
               ad.destroyed = false;
               ad.mediaBindListener = new UnifiedVideoListener(ad);
               ad.context = context;
               ad.nativeAd = data;
               ad.layoutParams = logoParams;
               ad.videoOption = videoOption;
               ad.useAsync = this.owner.useAsync;

               SparseArray<Object> values = new SparseArray<>();
               NativeUnifiedADAppMiitInfo miitInfo = data.getAppMiitInfo();
               if (miitInfo != null) {
                  values.put(8056, miitInfo.getAppName());
                  values.put(8057, miitInfo.getAuthorName());
                  values.put(8078, miitInfo.getPackageSizeBytes());
                  // The size is stored twice, as a long under 8078 and as an int under 8047; the
                  // int cast wraps for sizes above 2147483647 bytes.
                  values.put(8047, (int) miitInfo.getPackageSizeBytes());
                  values.put(8079, miitInfo.getPermissionsUrl());
                  values.put(8080, miitInfo.getPrivacyAgreement());
                  values.put(8081, miitInfo.getVersionName());
                  // Any Throwable from reading the description URL is dropped and 8551 is left
                  // unset, while the other app fields stay in place.
                  try {
                     values.put(8551, miitInfo.getDescriptionUrl());
                  } catch (Throwable ignored) {
                  }
               }

               values.put(8045, data.getTitle());
               values.put(8046, data.getDesc());
               values.put(8061, data.getCTAText());
               values.put(8048, data.getIconUrl());
               values.put(8050, data.getImgUrl());
               values.put(8052, data.getPictureWidth());
               values.put(8051, data.getPictureHeight());
               values.put(8053, data.getImgList());
               values.put(8082, (double) data.getAppScore());
               // The title is stored under both 8045 and 8049.
               values.put(8049, data.getTitle());
               values.put(8055, data.isAppAd());
               if (ad.isClientBidding()) {
                  // Negative ECPM is clamped, so -1.0 is stored as 0.0. For multi-bidding, only
                  // the ECPM level is stored.
                  values.put(8016, Math.max(data.getECPM(), 0.0D));
               } else if (ad.isMultiBidding()) {
                  values.put(8058, data.getECPMLevel());
               }

               // GDT ad pattern type mapped to the mediation layout code
               Integer layoutCode;
               // Pattern 2 maps to layout 5, 1 or 4 map to 3, and 3 maps to 4. Any other pattern
               // leaves 8060 unset.
               if (data.getAdPatternType() == 2) {
                  layoutCode = 5;
                  values.put(8060, layoutCode);
               } else if (data.getAdPatternType() != 4 && data.getAdPatternType() != 1) {
                  if (data.getAdPatternType() == 3) {
                     layoutCode = 4;
                     values.put(8060, layoutCode);
                  }
               } else {
                  layoutCode = 3;
                  values.put(8060, layoutCode);
               }

               // 4 for app ads and 3 otherwise.
               values.put(8059, data.isAppAd() ? 4 : 3);
               values.put(8033, Boolean.FALSE);
               // The values reach the ad before its bridge joins the list reported to the loader.
               ad.notifyNativeValue(values);
               bridges.add(gmBridge);
            }
         }
         this.owner.loader.notifyAdSuccess(bridges);
      } else {
         this.owner.loader.notifyAdFailed(80001, "请求成功，但无广告可用");
      }
   }

   @Override
   public final void onNoAD(AdError error) {
      if (error != null) {
         // The SDK's own error code and message are passed on; a null error falls back to code
         // 80001.
         this.owner.loader.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
      } else {
         this.owner.loader.notifyAdFailed(80001, "请求失败");
      }
   }
}
