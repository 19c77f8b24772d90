/*
 * Turns seek bar moves into color-tune values on a ColorTuneFragment: the type fixed at
 * construction picks which setter gets the converted value, then the preview is redrawn after each
 * change.
 */
package callback;

import android.widget.SeekBar;

import com.valtaza.imgedit.model.ColorTuneRange;

import flc.ast.fragment.edit.ColorTuneFragment;

/**
 * type 0 drives brightness, 1 saturation and any other type contrast; each change re-tunes the
 * preview from the main bitmap.
 */
public final class ColorTuneSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ColorTuneFragment fragment;
    public final int type;

    public ColorTuneSeekListener(ColorTuneFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is never stored raw; it first goes through getSeekBarRealValue with the range
        // of the same adjustment.
        switch (type) {
            case 0:
                ColorTuneFragment.setBrightness(fragment,
                        ColorTuneFragment.getSeekBarRealValue(fragment, seekBar, progress, ColorTuneRange.BRIGHTNESS));
                break;
            case 1:
                ColorTuneFragment.setSaturation(fragment,
                        ColorTuneFragment.getSeekBarRealValue(fragment, seekBar, progress, ColorTuneRange.SATURATION));
                break;
            // Any type besides 0 and 1, such as 2 or -1, lands here.
            default:
                ColorTuneFragment.setContrast(fragment,
                        ColorTuneFragment.getSeekBarRealValue(fragment, seekBar, progress, ColorTuneRange.CONTRAST));
                break;
        }
        // fromUser is ignored, so a setProgress from code also sets the value and redraws.
        ColorTuneFragment.refreshImageBitmap(fragment);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
