package app.callbacks;

import functions.FunctionBase;

/**
 * Callback taking one untyped argument and returning an untyped result.
 */
public interface OneArgCallback extends FunctionBase {
    public abstract Object invoke(Object p0);
}
