package functions;

/**
 * A function of no arguments, used to compute a lazy value.
 */
public interface Initializer extends FunctionBase {
    /**
     * Takes no arguments and returns the value as a plain Object.
     */
    Object invoke();
}
