package app.callbacks;

import functions.FunctionBase;

/**
 * Callback taking two untyped arguments and returning an untyped result.
 */
public interface TwoArgCallback extends FunctionBase {
    public abstract Object invoke(Object p0, Object p1);
}
