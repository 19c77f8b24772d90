/*
 * Exposes one static, mutable raw HashMap shared across the whole process.
 */
package cache;

import java.util.HashMap;

public abstract class CacheStore {
    public static final HashMap cache = new HashMap(0);
}
