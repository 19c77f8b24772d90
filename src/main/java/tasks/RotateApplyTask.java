package tasks;

import android.graphics.Bitmap;

import flc.ast.fragment.edit.RotateFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Renders the picture turned and flipped as the rotate view shows it, in the background, and
 * makes it the main bitmap.
 */
public final class RotateApplyTask implements RxUtil.Callback<Bitmap> {
    public final RotateFragment fragment;

    public RotateApplyTask(RotateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {
        // Falls back to the fragment's original bitmap when the rotate view returns none.
        Bitmap bitmap = fragment.mRotateImageView.getResultBitmap();
        emitter.onNext(bitmap != null ? bitmap : RotateFragment.getImgBitmap(fragment));
    }

    @Override
    public void accept(Bitmap bitmap) {
        // This runs after the background step. The dialog closes before the main bitmap changes
        // and the screen goes back.
        fragment.dismissDialog();
        fragment.mImgEditActivity.changeMainBitmap(bitmap, true);
        fragment.backToMain();
    }
}
