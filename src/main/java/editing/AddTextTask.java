package editing;

import android.graphics.Bitmap;

import com.valtaza.imgedit.view.TextStickerView;

import flc.ast.fragment.edit.AddTextFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Draws the text sticker into the main bitmap in the background; the merged picture becomes the
 * main bitmap and the text is cleared.
 */
public final class AddTextTask implements RxUtil.Callback<Bitmap> {
    public final AddTextFragment fragment;

    public AddTextTask(AddTextFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The main bitmap is read on the background thread, so it must stay drawable until this ends.
     */
    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {
        // The text is placed in view coordinates; the image view's bitmap rectangle maps it onto
        // the bitmap's pixels.
        emitter.onNext(AddTextFragment.getTextStickerView(fragment).applyTo(fragment.mImgEditActivity.getMainBit(),
                fragment.mImgEditActivity.mImgView.getBitmapRect()));
    }

    @Override
    public void accept(Bitmap bitmap) {
        // The progress dialog closes first. Then the merged bitmap replaces the main one.
        fragment.dismissDialog();
        fragment.mImgEditActivity.changeMainBitmap(bitmap, true);
        TextStickerView textStickerView = AddTextFragment.getTextStickerView(fragment);
        // The text is part of the picture now.
        textStickerView.clearTextContent();
        // The panel is left only after the merge is applied and the sticker text is cleared.
        fragment.backToMain();
    }
}
