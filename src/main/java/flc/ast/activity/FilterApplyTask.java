/*
 * Builds a filtered copy of PictureMagnifyActivity's source image off the main thread. It applies
 * the current brightness, saturation and contrast, then the filter chosen by filterType, and on
 * the main thread stores the result and shows it in ivImage.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.valtaza.imgedit.fliter.PhotoProcessing;

import imgkit.ImgKit;
import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class FilterApplyTask implements RxUtil.Callback<Bitmap> {
    public final PictureMagnifyActivity activity;
    public final int filterType;
    public FilterApplyTask(PictureMagnifyActivity activity, int filterType) {
        this.activity = activity;
        this.filterType = filterType;
    }

    @Override
    public void accept(Bitmap bitmap) {
        activity.dismissDialog();
        // A null bitmap keeps the previous result; only the dialog is closed.
        if (bitmap == null) return;

        PictureMagnifyActivity.setRetBitmap(activity, bitmap);
        activity.mDataBinding.ivImage.setImageBitmap(PictureMagnifyActivity.getRetBitmap(activity));


    }

    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {
        Bitmap bmpTmp = ImgKit.adjustColor(PictureMagnifyActivity.getImgBitmap(activity), PictureMagnifyActivity.getBrightness(activity),
                PictureMagnifyActivity.getSaturation(activity),
                PictureMagnifyActivity.getContrast(activity));

        // The copy is made mutable with ARGB_8888 so applyFilter can change its pixels in place.
        Bitmap retBitmap = Bitmap.createBitmap(bmpTmp.copy(Bitmap.Config.ARGB_8888, true));

        PhotoProcessing.applyFilter(retBitmap, filterType);

        emitter.onNext(retBitmap);

    }




}
