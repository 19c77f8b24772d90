/*
 * Builds one combined image from OriActivity's static path list off the main thread and shows it
 * in the preview. doBackground decodes each file, fixes its rotation and joins it onto the running
 * result. accept closes the dialog, warns if memory ran out, and stores the bitmap through
 * setOriBitmap, where the save flow reads it.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Decodes every path in listPath and merges them in order. isHorizontal (OriActivity's
 * isHorizontalPintu) picks callHorizontalPintu, otherwise callPintu is used.
 */
public final class OriLoadCallback implements RxUtil.Callback<Bitmap> {
    public final OriActivity activity;
    public final boolean isHorizontal;

    public OriLoadCallback(OriActivity activity, boolean isHorizontal) {
        this.activity = activity;
        this.isHorizontal = isHorizontal;
    }

    @Override
    public void accept(Bitmap bitmap) {

        activity.dismissDialog();

        // The warning is shown along with whatever partial image was produced.
        if (activity.isPicTooLarge) {
            ToastUtils.showShort(R.string.ast_pic_too_big);
        }

        if (bitmap != null) {
            activity.mDataBinding.ssivPreview.setImage(ImageSource.bitmap(bitmap));
        }

        // The bitmap is stored even when null, which clears any earlier result, so a later save
        // writes nothing.
        OriActivity.setOriBitmap(activity, bitmap);

    }

    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {

        // Reset before each run so that a warning from an earlier run does not carry over. The
        // flag is written on the background thread and read in accept.
        activity.isPicTooLarge = false;
        Bitmap bitmap = null;
        try {
            // listPath must be non-empty. A file that cannot be decoded ends the join.
            bitmap = BitmapFactory.decodeFile(OriActivity.listPath.get(0));
            // Rotation pivots on the image centre, using the angle read from the file's
            // orientation data.
            bitmap = ImageUtils.rotate(bitmap, ImageUtils.getRotateDegree(OriActivity.listPath.get(0)),
                    bitmap.getWidth() / 2, bitmap.getHeight() / 2);

            for (int i = 1; i < OriActivity.listPath.size(); i++) {
                Bitmap retBitmap1 = BitmapFactory.decodeFile(OriActivity.listPath.get(i));
                Bitmap retBitmap2 = ImageUtils.rotate(retBitmap1,
                        ImageUtils.getRotateDegree(OriActivity.listPath.get(i)),
                        retBitmap1.getWidth() / 2, retBitmap1.getHeight() / 2);
                if (isHorizontal) {
                    bitmap = OriActivity.callHorizontalPintu(activity, bitmap, retBitmap2);
                } else {
                    bitmap = OriActivity.callPintu(activity, bitmap, retBitmap2);
                }
            }
        } catch (OutOfMemoryError e) {
            // The bitmap keeps whatever was merged before the failing step, or null if the first
            // image failed.
            activity.isPicTooLarge = true;
        } catch (NullPointerException e) {
            // A file that does not decode: bitmap keeps the last merged result, or null.
        }
        emitter.onNext(bitmap);

    }


}
