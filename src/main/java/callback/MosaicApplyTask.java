package callback;

import android.graphics.Bitmap;

import flc.ast.fragment.edit.MosaicFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Takes the picture with the mosaic strokes from the paint view in the background and makes it
 * the main bitmap.
 */
public final class MosaicApplyTask implements RxUtil.Callback<Bitmap> {
    /**
     * The fragment's paint view and editing activity must exist when the task runs.
     */
    public final MosaicFragment fragment;

    public MosaicApplyTask(MosaicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {
        Bitmap bitmap = MosaicFragment.getPaintView(fragment).getMosaicBitmap();
        // Without a picture on the paint view there is nothing painted; the main bitmap stays.
        emitter.onNext(bitmap != null ? bitmap : fragment.mImgEditActivity.getMainBit());
    }

    @Override
    public void accept(Bitmap bitmap) {
        fragment.dismissDialog();
        // The main bitmap is replaced before backToMain, so leaving the panel shows the mosaic
        // result.
        fragment.mImgEditActivity.changeMainBitmap(bitmap, true);
        fragment.backToMain();
    }
}
