// Stand-in for the maker's image-edit module (com.valtaza.imgedit, not served): fixed ranges of the colour controls.
package com.valtaza.imgedit.model;

/**
 * Brightness and saturation are factors (1 = unchanged, 0..2); contrast is an offset (0 = unchanged, -1..1).
 */
public enum ColorTuneRange {
    BRIGHTNESS(0f, 2f),
    SATURATION(0f, 2f),
    CONTRAST(-1f, 1f);

    private final float min;
    private final float max;

    ColorTuneRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public float getRange() {
        return max - min;
    }
}
