package adapter.gdt.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Where the adapter's work runs in async mode: view work on the main thread, SDK bidding notices and
 * reads on one background thread, so a caller that waits for a read never blocks the thread it needs.
 */
public final class AdTaskExecutor {
    private static final String TAG = "AdTaskExecutor";
    /**
     * A single thread runs background tasks in submission order. Daemon, so it never keeps the
     * process alive.
     */
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "gdt-native-adapter");
        thread.setDaemon(true);
        return thread;
    });

    private AdTaskExecutor() {
    }

    // Runs at once when already on the main thread, otherwise posts to it
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            // A new Handler is made for each post. The task runs after anything already queued on
            // the main thread.
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    public static void runInBackground(Runnable task) {
        BACKGROUND.execute(task);
    }

    public static <T> Future<T> submit(Callable<T> task) {
        // Callers wait on this future, so it must not be called from the background thread itself:
        // the task would queue behind its own caller.
        return BACKGROUND.submit(task);
    }

    // Marks the end of a task started for context; the task is named by its class
    public static void markDone(Context context, String taskName) {
        Log.d(TAG, "done: " + taskName);
    }
}
