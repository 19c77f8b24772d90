/*
 * Wraps a NativeExpressADView as a mediation native ad and answers integer-keyed requests from the
 * mediation layer. call (which reads a ValueSet) and applyFunction (which reads a SparseArray)
 * branch the same way, covering render, return of the view, destroy, the destroyed flag, win and
 * loss notifications, and the request id. When useAsync is set, rendering goes to the UI thread
 * and notifications and the request-id read go to AdTaskExecutor. Otherwise they run on the
 * calling thread. The destroyed flag is written by the destroy branch and read by the 8120 branch,
 * possibly from different threads.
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
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class GdtNativeAd extends MediationNativeAd {
   /**
    * Render, the win notice and the loss notice are skipped while this is null, and
    * extractRequestId then returns null.
    */
   public NativeExpressADView expressView;
   /**
    * volatile, so a destroy on one thread is seen by an 8120 query on another.
    */
   public volatile boolean destroyed;
   public ExpressViewCache manager;
   /**
    * Set by the creator; it decides whether render, notifications and the request-id read leave
    * the calling thread.
    */
   public boolean useAsync;

   public GdtNativeAd(MediationAdLoaderBaseFunction loader, Function gmBridge) {
      super(loader, gmBridge);
   }

   @Override
   public final Object call(int id, ValueSet valueSet, Class type) {
      // With useAsync, rendering is handed to the main thread through AdTaskExecutor instead of
      // running on the calling thread.
      if (id == 6083) {
         if (this.useAsync) {
            AdTaskExecutor.runOnUiThread(new DeferredAction(this, 1));
         } else if (this.expressView != null) {
            this.expressView.render();
         }
      } else if (id == 6081) {
         // For server bidding, the view's own ECPM is set back on it as the bid before the view is
         // returned.
         if (this.isServerBidding()) {
            NativeExpressADView view = this.expressView;
            view.setBidECPM(view.getECPM());
         }

         return this.expressView;
      } else {
         if (id == 8135) {
            return Boolean.TRUE;
         }

         if (id == 8109) {
            // Set before any cleanup, so an 8120 query answers true from this point on.
            this.destroyed = true;
            // Throws NullPointerException when manager is null.
            Objects.requireNonNull(this.manager);
            // The static map is keyed by view; this ad's entry is removed here, and then
            // DeferredAction kind 2 is posted to the main looper instead of running inline.
            HashMap registry = ExpressViewCache.viewAdMap;
            if (registry != null) {
               registry.remove(this.expressView);
            }

            (new Handler(Looper.getMainLooper())).post(new DeferredAction(this, 2));
         } else if (id == 8120) {
            return this.destroyed;
         } else if (id == 8142) {
            IBidding bidding = this.expressView;
            if (bidding != null) {
               try {
                  // With useAsync the win notice runs on AdTaskExecutor, so its exceptions are not
                  // caught by this try.
                  if (this.useAsync) {
                     AdTaskExecutor.runInBackground(new DeferredAction(this, 3));
                  } else {
                     // The cpm is truncated to int, so 12.9 is sent as 12.
                     bidding.sendWinNotification((int) this.getCpm());
                  }
               } catch (Exception ignored) {
                  // a failed win notification is ignored
               }
            }
         } else if (id == 8144) {
            // Only a BiddingLossReason stored under "bidding_lose_reason" in the 8006 map leads to
            // a loss notice; a missing map, a missing key or another value type sends nothing.
            Map extra = valueSet.objectValue(8006, Map.class);
            if (extra != null && this.expressView != null) {
               try {
                  Object reason = extra.get("bidding_lose_reason");
                  if (reason instanceof MediationConstant.BiddingLossReason) {
                     int lossCode = BiddingUtil.toLossReason((MediationConstant.BiddingLossReason) reason);
                     if (this.useAsync) {
                        AdTaskExecutor.runInBackground(new LossTask(this, lossCode, 1));
                     } else {
                        // Sent directly on the calling thread, with 0 and null as the first and
                        // third arguments.
                        this.expressView.sendLossNotification(0, lossCode, null);
                     }
                  }
               } catch (Exception ignored) {
                  // a failed loss notification is ignored
               }
            }
         } else if (id == 8147) {
            return this.getRequestId();
         }
      }

      // Render, destroy, win, loss and unknown ids all end here and return whatever checkClassType
      // gives for the requested type.
      return MediationValueUtil.checkClassType(type);
   }

   @Override
   public final Object applyFunction(int id, SparseArray values, Class type) {
      if (id == 6083) {
         if (this.useAsync) {
            AdTaskExecutor.runOnUiThread(new DeferredAction(this, 4));
         } else if (this.expressView != null) {
            this.expressView.render();
         }
      } else if (id == 6081) {
         if (this.isServerBidding()) {
            NativeExpressADView view = this.expressView;
            view.setBidECPM(view.getECPM());
         }

         return this.expressView;
      } else {
         if (id == 8135) {
            return Boolean.TRUE;
         }

         if (id == 8109) {
            this.destroyed = true;
            Objects.requireNonNull(this.manager);
            HashMap registry = ExpressViewCache.viewAdMap;
            if (registry != null) {
               registry.remove(this.expressView);
            }

            (new Handler(Looper.getMainLooper())).post(new DeferredAction(this, 5));
         } else if (id == 8120) {
            return this.destroyed;
         } else if (id == 8142) {
            IBidding bidding = this.expressView;
            if (bidding != null) {
               try {
                  if (this.useAsync) {
                     AdTaskExecutor.runInBackground(new DeferredAction(this, 0));
                  } else {
                     bidding.sendWinNotification((int) this.getCpm());
                  }
               } catch (Exception ignored) {
                  // a failed win notification is ignored
               }
            }
         } else if (id == 8144) {
            // A missing or non-Map 8006 entry yields null, so no loss notice is sent.
            Map extra = MediationValueUtil.objectValue(values.get(8006), Map.class, null);
            if (extra != null && this.expressView != null) {
               try {
                  Object reason = extra.get("bidding_lose_reason");
                  if (reason instanceof MediationConstant.BiddingLossReason) {
                     int lossCode = BiddingUtil.toLossReason((MediationConstant.BiddingLossReason) reason);
                     if (this.useAsync) {
                        AdTaskExecutor.runInBackground(new LossTask(this, lossCode, 0));
                     } else {
                        this.expressView.sendLossNotification(0, lossCode, null);
                     }
                  }
               } catch (Exception ignored) {
                  // a failed loss notification is ignored
               }
            }
         } else if (id == 8147) {
            return this.getRequestId();
         }
      }

      return MediationValueUtil.checkClassType(type);
   }

   /**
    * With useAsync, the read is submitted to AdTaskExecutor and waited on for at most 500 ms. A
    * timeout, an interruption or a task failure prints the stack trace and returns null.
    */
   public final String getRequestId() {
      if (this.useAsync) {
         // read on the ad thread, waiting at most 500 ms
         Future future = AdTaskExecutor.submit(new ExpressRequestIdTask(this, 0));
         try {
            return (String) future.get(500L, TimeUnit.MILLISECONDS);
         } catch (Throwable e) {
            e.printStackTrace();
            return null;
         }
      }

      return this.extractRequestId();
   }

   /**
    * Reads "request_id" from the view's extra-info map and returns it through toString. It returns
    * null if the view is null, the key is absent, or anything throws, for example when
    * getExtraInfo returns null.
    */
   public final String extractRequestId() {
      try {
         LADI view = this.expressView;
         if (view != null) {
            Object requestId = view.getExtraInfo().get("request_id");
            if (requestId != null) {
               return requestId.toString();
            }
         }
      } catch (Throwable ignored) {
      }

      return null;
   }

   @Override
   public final ValueSet values() {
      return null;
   }
}
