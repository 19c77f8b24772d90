package adapter;

/**
 * Click on one item of a media list: its position and the item's data.
 */
public interface ItemClickListener {
    /**
     * data is the clicked item's own data object, passed with its index.
     */
    void onItemClick(int position, Object data);
}
