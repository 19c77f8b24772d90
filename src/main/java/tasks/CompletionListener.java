/*
 * Wraps one listener of one kind, chosen by the constructor used; the other two stay null.
 * onComplete checks the finished task in the order canceled, successful, failed, and hands only a
 * matching listener to the executor, so a listener of another kind does nothing.
 */
package tasks;

import java.util.concurrent.Executor;

/**
 * A listener waiting in a task's queue, run on its executor once the task completes in the way it
 * listens for.
 */
public final class CompletionListener {
    private final Executor executor;
    private OnSuccessListener successListener;
    private OnFailureListener failureListener;
    private OnCanceledListener canceledListener;

    public CompletionListener(Executor executor, OnSuccessListener listener) {
        this.executor = executor;
        this.successListener = listener;
    }

    public CompletionListener(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.failureListener = listener;
    }

    public CompletionListener(Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.canceledListener = listener;
    }

    public void onComplete(final TaskImpl task) {
        // Cancellation is checked first because isSuccessful is false for a canceled task, which
        // would otherwise reach the failure branch.
        if (task.canceled) {
            if (canceledListener != null) {
                executor.execute(() -> canceledListener.onCanceled());
            }
        } else if (task.isSuccessful()) {
            if (successListener != null) {
                // getResult runs inside the posted command, so it is read on the executor's
                // thread.
                executor.execute(() -> successListener.onSuccess(task.getResult()));
            }
        } else if (failureListener != null) {
            executor.execute(() -> failureListener.onFailure(task.getException()));
        }
    }
}
