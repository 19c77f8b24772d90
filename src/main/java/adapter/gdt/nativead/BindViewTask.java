/*
 * A deferred view-binding call that holds an activity, a container, three view lists, a bridge
 * object and an ad object. When run, it turns the bridge into a MediationViewBinder through
 * BiddingUtil.toViewBinder and passes everything to the bind method that kind selects. The
 * constructor only stores its arguments and all work happens in run, so binding takes place on
 * whichever thread executes this task.
 */
package adapter.gdt.nativead;

import android.app.Activity;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;

import java.util.List;

public final class BindViewTask implements Runnable {
   public final List clickViews;
   public final Activity activity;
   /**
    * Selects both the cast applied to function and whether bridge is cast to Bridge before
    * conversion.
    */
   public final int kind;
   public final Object bridge;
   /**
    * Must be an instance of the class that kind dispatches to, or run throws ClassCastException.
    */
   public final BaseFunction function;
   public final ViewGroup container;
   public final List extraViews;
   public final List creativeViews;

   @Override
   public final void run() {
      MediationViewBinder binder;
      // Kinds 0 and 1 target GdtLayoutBoundUnifiedAd, 2 and 3 target GdtUnifiedNativeAd, and everything else
      // targets AdTrackerB. Kinds 1, 3 and 4 cast bridge to Bridge first, which throws
      // ClassCastException for any other object.
      switch(kind) {
         case 0:
            // The binder is built inside run, so the bridge conversion happens on the executing
            // thread, just before the bind call.
            binder = BiddingUtil.toViewBinder(BridgeWrapper.covertToFunction(bridge));
            ((GdtLayoutBoundUnifiedAd)this.function).bindView(this.activity, this.container, this.clickViews, this.creativeViews, this.extraViews, binder);
            break;
         case 1:
            binder = BiddingUtil.toViewBinder(BridgeWrapper.covertToFunction((Bridge)bridge));
            ((GdtLayoutBoundUnifiedAd)this.function).bindView(this.activity, this.container, this.clickViews, this.creativeViews, this.extraViews, binder);
            break;
         case 2:
            binder = BiddingUtil.toViewBinder(BridgeWrapper.covertToFunction(bridge));
            ((GdtUnifiedNativeAd)function).bindAdToView(activity, container, clickViews, creativeViews, extraViews, binder);
            break;
         case 3:
            binder = BiddingUtil.toViewBinder(BridgeWrapper.covertToFunction((Bridge)bridge));
            ((GdtUnifiedNativeAd)this.function).bindAdToView(this.activity, this.container, this.clickViews, this.creativeViews, this.extraViews, binder);
            break;
         case 4:
            binder = BiddingUtil.toViewBinder(BridgeWrapper.covertToFunction((Bridge)bridge));
            ((AdTrackerB)function).bindView(activity, container, clickViews, creativeViews, extraViews, binder);
            break;
         default:
            // Negative kinds and kinds above 4 land here; they bind to AdTrackerB like kind 4 but
            // pass bridge without the cast.
            binder = BiddingUtil.toViewBinder(BridgeWrapper.covertToFunction(bridge));
            ((AdTrackerB)function).bindView(activity, container, clickViews, creativeViews, extraViews, binder);
      }

   }

   /**
    * Stores the list references as given, so later changes to those lists before run are seen by
    * the bind call.
    */
   public BindViewTask(BaseFunction function, Activity activity, ViewGroup container, List clickViews, List creativeViews, List extraViews, Object bridge, int kind) {
      this.kind = kind;
      this.function = function;
      this.activity = activity;
      this.container = container;
      this.clickViews = clickViews;
      this.creativeViews = creativeViews;
      this.extraViews = extraViews;
      this.bridge = bridge;
   }
}
