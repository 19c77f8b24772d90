package coroutines;

/**
 * A context element, itself a context holding only this element.
 */
public interface Element extends CoroutineContext {
    Key getKey();

    @Override
    default Object fold(Object initial, MergeOperation operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext minusKey(Key key) {
        // Removing its own key leaves the empty context; any other key leaves it unchanged.
        return getKey() == key ? EmptyCoroutineContext.INSTANCE : this;
    }
}
