package action;

/**
 * Told that the item at a position was acted on (picture picker item action).
 */
public interface ActionListener {
    /**
     * Called with the acted-on item's index and its data object.
     */
    void onAction(int position, Object item);
}
