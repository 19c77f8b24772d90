package app.arrays;

import common.AdLogger;
import constants.FloatSources;

public abstract class FloatTable {
    /**
     * Evaluated once per instance, when the object is constructed.
     */
    public final float[] values = AdLogger.toFloatArray(FloatSources.DEFAULT);
}
