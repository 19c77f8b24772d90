/*
 * Chains context elements, each node adding one element to a smaller left context; fold visits the
 * oldest element first.
 */
package coroutines;

/**
 * A context made of a left context and one more element.
 */
public final class CombinedContext implements CoroutineContext {
    private final CoroutineContext left;
    private final Element element;

    public CombinedContext(CoroutineContext left, Element element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public Object fold(Object initial, MergeOperation operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        if (element.getKey() == key) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        // An unchanged left means the key was not present, so this node is reused.
        if (newLeft == left) {
            return this;
        }
        // Removing A from (A, B) leaves an empty left, so B alone is returned.
        return newLeft == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }
}
