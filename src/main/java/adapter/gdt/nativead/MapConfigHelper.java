package adapter.gdt.nativead;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads an ad config handed over as a map.
 */
public class MapConfigHelper {
    // The config's entries keyed by their names as text; empty for no map
    public static Object parseConfig(Map config) {
        HashMap<String, Object> parsed = new HashMap<>();
        if (config != null) {
            for (Object key : config.keySet()) {
                // Keys become String.valueOf text. A null key becomes "null", and two keys with
                // the same text keep only the one iterated later.
                parsed.put(String.valueOf(key), config.get(key));
            }
        }
        return parsed;
    }
}
