package core;

/**
 * A value computed on first use.
 */
public interface Lazy {
    Object getValue();

    /**
     * Reports whether a value is stored; asking must not compute it.
     */
    boolean isInitialized();
}
