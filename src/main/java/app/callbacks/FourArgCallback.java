package app.callbacks;

import functions.FunctionBase;

/**
 * Callback taking four untyped arguments and returning an untyped result.
 */
public interface FourArgCallback extends FunctionBase {
    public abstract Object invoke(Object p0, Object p1, Object p2, Object p3);
}
