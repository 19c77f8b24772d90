/*
 * Computes a lazy value at most once: the first caller runs the initializer under this object's
 * lock while other callers wait for it.
 */
package core;

import functions.Initializer;

/**
 * Lazy value computed once under a lock.
 */
public final class SynchronizedLazy implements Lazy {
    private Initializer initializer;
    private volatile Object value = UninitializedValue.INSTANCE;

    public SynchronizedLazy(Initializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        // The volatile field is read once so that, after initialization, callers return without
        // taking the lock.
        Object v = value;
        if (v != UninitializedValue.INSTANCE) {
            return v;
        }
        synchronized (this) {
            if (value == UninitializedValue.INSTANCE) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UninitializedValue.INSTANCE;
    }
}
