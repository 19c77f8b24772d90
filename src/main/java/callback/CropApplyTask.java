package callback;

import android.graphics.Bitmap;

import flc.ast.fragment.edit.CropFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Cuts the main bitmap to the crop frame in the background, then makes the cut the main bitmap.
 */
public final class CropApplyTask implements RxUtil.Callback<Bitmap> {
    /**
     * The fragment must still hold its crop view and editing activity when the background step
     * runs.
     */
    public final CropFragment fragment;

    public CropApplyTask(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {
        // The frame is in view coordinates; the image view's bitmap rectangle maps it onto the
        // bitmap's pixels.
        Bitmap cropped = fragment.mCropView.cropBitmap(fragment.mImgEditActivity.getMainBit(),
                fragment.mImgEditActivity.mImgView.getBitmapRect());
        emitter.onNext(cropped);
    }

    @Override
    public void accept(Bitmap bitmap) {
        fragment.dismissDialog();
        // The cut replaces the main bitmap before backToMain, so the main screen shows the cropped
        // picture.
        fragment.mImgEditActivity.changeMainBitmap(bitmap, true);
        fragment.backToMain();
    }
}
