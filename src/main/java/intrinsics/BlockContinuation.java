package intrinsics;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import functions.SuspendBlock;

/**
 * Starts a block with its receiver when resumed, and hands the block's result to completion;
 * used when the completion has the empty context.
 */
public final class BlockContinuation implements Continuation {
    private final SuspendBlock block;
    private final Continuation completion;
    private final Object receiver;

    public BlockContinuation(SuspendBlock block, Continuation completion, Object receiver) {
        this.block = block;
        this.completion = completion;
        this.receiver = receiver;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // The incoming result is ignored. The block runs with completion as its continuation, and
        // its return value is passed straight to completion.
        completion.resumeWith(block.invoke(receiver, completion));
    }
}
