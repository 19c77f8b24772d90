/*
 * Computes a lazy value on the first getValue with no locking, so concurrent callers could each
 * run the initializer.
 */
package core;

import functions.Initializer;

/**
 * Lazy value for single-threaded use; no locking.
 */
public final class UnsafeLazy implements Lazy {
    public Initializer initializer;
    public Object value;

    @Override
    public Object getValue() {
        if (value == UninitializedValue.INSTANCE) {
            value = initializer.invoke();
            // Dropped after use; later calls return the stored value.
            initializer = null;
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != UninitializedValue.INSTANCE;
    }
}
