package seekbar;

/**
 * Told when the exposure slider moves.
 */
public interface ExposureChangeListener {
    /**
     * progress lies between 0 and the slider's getMaxProgress().
     */
    void onExposureChange(ProgressSlider slider, float progress, boolean fromUser);
}
