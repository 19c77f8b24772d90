/*
 * Listens to PictureMagnifyActivity's seek bars. Type 0 zooms ivImage between the activity's
 * minimum and maximum scale through a shared matrix; any other type sets the brightness and
 * refreshes the image. The start and stop handlers do nothing.
 */
package flc.ast.activity;

import android.widget.SeekBar;

import com.valtaza.imgedit.model.ColorTuneRange;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final PictureMagnifyActivity activity;
    public final int type;

    public SeekBarChangeListener(PictureMagnifyActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (type) {
            case 0:
                float minScale = PictureMagnifyActivity.getMinScale(activity);
                float maxScale = PictureMagnifyActivity.getMaxScale(activity);
                // Linear map where progress 0 gives minScale and 200 gives maxScale; with min 1
                // and max 3, progress 100 gives 1 + 0.5 × 2 = 2.
                float targetScale = minScale + (progress / 200.0f) * (maxScale - minScale);
                // Reset first so the scale is absolute and does not compound with the previous
                // one. The pivot is the centre of ivImage.
                PictureMagnifyActivity.getMatrix(activity).reset();
                PictureMagnifyActivity.getMatrix(activity).postScale(targetScale, targetScale,
                        activity.mDataBinding.ivImage.getWidth() / 2f,
                        activity.mDataBinding.ivImage.getHeight() / 2f);
                // The matrix object belongs to the activity and is applied to the view only after
                // it has been rebuilt.
                activity.mDataBinding.ivImage.setImageMatrix(PictureMagnifyActivity.getMatrix(activity));

                break;
            default:

                // Reads sbLight rather than seekBar, so every non-zero type adjusts
                // brightness.
                PictureMagnifyActivity.setBrightness(activity,
                        PictureMagnifyActivity.calculateSeekBarValue(activity, activity.mDataBinding.sbLight, progress, ColorTuneRange.BRIGHTNESS));
                // updateImage runs after the new brightness is stored, so it uses the current
                // value.
                PictureMagnifyActivity.updateImage(activity);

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
