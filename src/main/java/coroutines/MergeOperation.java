package coroutines;

/**
 * One fold step over a context: the accumulated value and the next element.
 */
public interface MergeOperation {
    /**
     * The step of context addition: the element replaces any element with its key in the
     * accumulated context.
     */
    MergeOperation plus = (acc, element) -> {
        // Any element with the same key is dropped first, so each key occurs once and the newest
        // element wins.
        CoroutineContext removed = ((CoroutineContext) acc).minusKey(element.getKey());
        // If nothing is left, the element alone is the context.
        return removed == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(removed, element);
    };

    Object invoke(Object acc, Element element);
}
