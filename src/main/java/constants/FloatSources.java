package constants;

import java.util.Collections;
import java.util.List;

/**
 * Number lists that float tables are built from.
 */
public final class FloatSources {
    /** The default source: no values. */
    public static final List<Float> DEFAULT = Collections.emptyList();

    /**
     * Holds constants only. DEFAULT is immutable, so adding to it throws.
     */
    private FloatSources() {
    }
}
