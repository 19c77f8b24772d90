package tasks;

import java.util.concurrent.CountDownLatch;

/**
 * Opens its latch when the task it listens to completes in any way.
 */
public final class AwaitListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    /**
     * With a count of 1, the first completion of any kind releases every waiter, and later calls
     * change nothing.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public void onSuccess(Object result) {
        latch.countDown();
    }

    @Override
    public void onFailure(Exception e) {
        latch.countDown();
    }

    @Override
    public void onCanceled() {
        latch.countDown();
    }
}
