package coroutines;

/**
 * Identifies an element of a coroutine context.
 */
public interface Key {
}
