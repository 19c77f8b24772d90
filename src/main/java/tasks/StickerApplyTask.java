package tasks;

import android.graphics.Bitmap;

import flc.ast.fragment.edit.StickerFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Draws the stickers into the main bitmap in the background; the merged picture becomes the main
 * bitmap and the sticker layer is emptied.
 */
public final class StickerApplyTask implements RxUtil.Callback<Bitmap> {
    public final StickerFragment fragment;

    public StickerApplyTask(StickerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs off the main thread and reads the main bitmap and the bitmap rectangle at that moment.
     */
    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {
        // The stickers are placed in view coordinates; the image view's bitmap rectangle maps them
        // onto the bitmap's pixels.
        emitter.onNext(fragment.mStickerView.applyTo(fragment.mImgEditActivity.getMainBit(),
                fragment.mImgEditActivity.mImgView.getBitmapRect()));
    }

    @Override
    public void accept(Bitmap bitmap) {
        // The progress dialog closes first, before the main bitmap is replaced.
        fragment.dismissDialog();
        fragment.mImgEditActivity.changeMainBitmap(bitmap, true);
        // The stickers are part of the picture now.
        fragment.mStickerView.clear();
        // Go back only after clearing, so the stickers are not shown again over the merged
        // picture.
        fragment.backToMain();
    }
}
