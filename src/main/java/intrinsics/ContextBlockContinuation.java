/*
 * Starts a suspend block when resumed: the block runs on the stored receiver with the completion
 * as its continuation, and whatever it returns is handed straight to that completion; the incoming
 * result is ignored.
 */
package intrinsics;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import functions.SuspendBlock;

/**
 * As BlockContinuation, for a completion with its own context.
 */
public final class ContextBlockContinuation implements Continuation {
    private final Continuation completion;
    private final CoroutineContext context;
    private final SuspendBlock block;
    private final Object receiver;

    public ContextBlockContinuation(Continuation completion, CoroutineContext context, SuspendBlock block,
            Object receiver) {
        this.completion = completion;
        this.context = context;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public CoroutineContext getContext() {
        // Answers the context given at construction, not the completion's own.
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        completion.resumeWith(block.invoke(receiver, completion));
    }
}
