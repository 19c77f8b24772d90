/*
 * Holds a float array built once per instance from FloatSources.DEFAULT.
 */
package app.arrays;

import common.CommonUtils;
import constants.FloatSources;

public abstract class FloatTable {
    public final float[] values = CommonUtils.toFloatArray(FloatSources.DEFAULT);
}
