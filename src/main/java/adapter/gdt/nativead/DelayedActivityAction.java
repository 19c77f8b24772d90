/*
 * Runnable that passes its stored activity, kind and flag to the dispatcher, then calls
 * AdTaskExecutor.markDone with the activity and this class's name.
 */
package adapter.gdt.nativead;

import android.app.Activity;

public final class DelayedActivityAction implements Runnable {
    public final AdActionDispatcher dispatcher;
    public final Activity activity;
    public final int kind;
    public final boolean flag;

    public DelayedActivityAction(AdActionDispatcher dispatcher, Activity activity, int kind, boolean flag) {
        this.dispatcher = dispatcher;
        this.activity = activity;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        dispatcher.dispatch(activity, kind, flag);
        // This line is reached only if dispatch returns normally, because an exception thrown
        // there skips it.
        AdTaskExecutor.markDone(activity, DelayedActivityAction.class.getName());
    }
}
