package functions;

/**
 * Marker for function types.
 */
public interface FunctionBase {
}
