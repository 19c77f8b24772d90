package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executors for task listeners.
 */
public final class TaskExecutors {
    /** Runs the command on the calling thread. */
    public static final Executor DIRECT = Runnable::run;

    /** Posts the command to the main thread. */
    public static final Executor MAIN_THREAD = new Executor() {
        // Bound to the main looper, so commands run on the main thread whatever thread posts them.
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // Always asynchronous, even when called on the main thread.
            handler.post(command);
        }
    };

    private TaskExecutors() {
    }
}
