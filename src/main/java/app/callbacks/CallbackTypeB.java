package app.callbacks;

import functions.FunctionBase;

/**
 * Adds no methods; only the FunctionBase contract applies to implementers.
 */
public interface CallbackTypeB extends FunctionBase {
}
