/*
 * Completes once, under a private lock: after setResult or setException, a second call of either
 * throws instead of overwriting. Listeners wait in a queue that flushIfComplete drains, so one
 * added before completion runs when a setter flushes, and one added later runs at once. canceled
 * is a public volatile flag read by isSuccessful, getResult and the queued listeners.
 */
package tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * A task that completes once with a result, an exception or a cancellation, and then runs the
 * listeners queued on it.
 */
public final class TaskImpl {
    private final Object lock = new Object();
    public final ArrayDeque<CompletionListener> listenerQueue = new ArrayDeque<>();
    private boolean complete;
    public volatile boolean canceled;
    private Object result;
    private Exception exception;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            // False before completion, after cancellation, and after an exception was set.
            return complete && !canceled && exception == null;
        }
    }

    /**
     * Throws for an incomplete, canceled or failed task; a stored exception comes back wrapped in
     * a RuntimeException.
     */
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        synchronized (lock) {
            listenerQueue.add(new CompletionListener(executor, listener));
        }
        // Flushes in case the task has already completed, so a listener added late still runs.
        flushIfComplete();
        return this;
    }

    public void setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        flushIfComplete();
    }

    public void setException(Exception e) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
        }
        flushIfComplete();
    }

    /**
     * Runs and removes the queued listeners if the task has completed.
     */
    public void flushIfComplete() {
        while (true) {
            CompletionListener listener;
            // Each listener is polled under the lock and run outside it, so listener code never
            // holds the lock; a polled listener has left the queue, so two concurrent flushes
            // never run the same one.
            synchronized (lock) {
                if (!complete) {
                    return;
                }
                listener = listenerQueue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.onComplete(this);
        }
    }
}
