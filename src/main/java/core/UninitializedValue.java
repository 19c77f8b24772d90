package core;

/**
 * Marks a lazy value that has not been computed yet.
 */
public final class UninitializedValue {
    /**
     * Compared by identity. The private constructor keeps this the only instance.
     */
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
