/*
 * Computes a lazy value without blocking readers: callers race to compute, and whichever stores
 * first under the lock fixes the value.
 */
package core;

import functions.Initializer;

/**
 * Lazy value that several threads may compute at once; the first value stored wins.
 */
public final class SafePublicationLazy implements Lazy {
    public volatile Initializer initializer;
    public volatile Object value;

    @Override
    public Object getValue() {
        if (value != UninitializedValue.INSTANCE) {
            return value;
        }
        Initializer init = initializer;
        if (init != null) {
            // Computed outside the lock, so several threads may each call the initializer; results
            // after the first store are discarded.
            Object newValue = init.invoke();
            synchronized (this) {
                if (value == UninitializedValue.INSTANCE) {
                    value = newValue;
                    initializer = null;
                }
            }
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != UninitializedValue.INSTANCE;
    }
}
