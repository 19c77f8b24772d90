package functions;

/**
 * A block of two arguments: the receiver and the continuation it completes.
 */
public interface SuspendBlock extends FunctionBase {
    /**
     * Order matters: the receiver first, then the completion continuation.
     */
    Object invoke(Object receiver, Object completion);
}
