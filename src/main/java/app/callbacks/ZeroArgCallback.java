package app.callbacks;

import functions.FunctionBase;

/**
 * Callback taking no arguments; its result is returned as Object.
 */
public interface ZeroArgCallback extends FunctionBase {
    public abstract Object invoke();
}
