/*
 * One seek bar listener for two screens, picked by type. Type 0 treats target as a
 * MagnifierActivity and maps progress to camera zoom; any other type treats it as a MosaicFragment
 * and sets the brush width. The start and stop handlers do nothing.
 */
package flc.ast.activity;

import android.widget.SeekBar;

import flc.ast.fragment.edit.MosaicFragment;

public final class MosaicSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Object target;
    public final int type;

    public MosaicSeekListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        switch (type) {
            case 0:
                // target must match type, or the cast throws ClassCastException.
                MagnifierActivity activityMagnifier = (MagnifierActivity) target;
                // Progress 50 gives a zoom of 0.5f.
                activityMagnifier.mDataBinding.cameraView.setZoom(progress / 100.0f);

                break;
            default:

                MosaicFragment mosaicFragment = (MosaicFragment) target;
                // Width is 2 × progress + 5, so 0 gives 5 and 10 gives 25; it is stored first,
                // then read back into the paint view.
                MosaicFragment.setPaintWidth(mosaicFragment, (progress * 2) + 5);
                mosaicFragment.mImgEditActivity.mMosaicPaintView.setWidth(MosaicFragment.getPaintWidth(mosaicFragment));

                break;
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

        switch (type) {
            case 0:
            case 1:

                break;
        }

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (type) {
            case 0:
            case 1:

                break;
        }

    }
}
