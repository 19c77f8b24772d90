package image;

/**
 * One bitmap load: the cache key the result is stored under and the callback that receives it.
 */
public class BitmapLoadTask {
    public final String key;
    public final Object callback;

    /**
     * Both fields are final, so a task keeps one key and one callback.
     */
    public BitmapLoadTask(String key, Object callback) {
        this.key = key;
        this.callback = callback;
    }
}
