package adapter.gdt.nativead;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

/**
 * Runs one of two jobs chosen by kind. owner, context and payload are cast to the types that kind
 * expects, so a mismatched kind throws ClassCastException.
 */
public final class AdLoadTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Context context;
    public final Object payload;

    public AdLoadTask(Object owner, Context context, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // kind 0 loads an ad; any other kind removes an entry registered for the activity
        switch (kind) {
            case 0:
                ((ExpressViewCache) owner).loadAd(context, (MediationAdSlotValueSet) payload);
                // markDone runs only after loadAd returns normally. If loadAd throws, the task is
                // never marked done.
                AdTaskExecutor.markDone(context, AdLoadTask.class.getName());
                return;
            default:
                // owner is blankj's activity lifecycle registry; payload is the callback registered for
                // the activity, which is dropped from the activity's list.
                Activity activity = (Activity) context;
                com.blankj.utilcode.util.ActivityUtils.removeActivityLifecycleCallbacks(activity,
                        (com.blankj.utilcode.util.Utils.ActivityLifecycleCallbacks) payload);
        }
    }
}
