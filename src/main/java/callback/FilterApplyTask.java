package callback;

import android.graphics.Bitmap;

import com.valtaza.imgedit.fliter.PhotoProcessing;

import flc.ast.fragment.edit.FilterFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Applies filter filterIndex to a copy of the panel's source bitmap in the background and shows
 * the result as the preview that apply will commit.
 */
public final class FilterApplyTask implements RxUtil.Callback<Bitmap> {
    public final FilterFragment fragment;
    public final int filterIndex;

    public FilterApplyTask(FilterFragment fragment, int filterIndex) {
        this.fragment = fragment;
        this.filterIndex = filterIndex;
    }

    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {
        // Always starts from the source bitmap, so picking another filter replaces the previous
        // one instead of stacking on it.
        Bitmap copy = FilterFragment.getImgBitmap(fragment).copy(Bitmap.Config.ARGB_8888, true);
        // The copy is mutable ARGB_8888, so the filter can work on its pixels without touching the
        // source.
        emitter.onNext(PhotoProcessing.applyFilter(copy, filterIndex));
    }

    @Override
    public void accept(Bitmap bitmap) {
        fragment.dismissDialog();
        // The preview is stored first and then read back for the view, so the view shows exactly
        // what apply will commit.
        FilterFragment.setFilterBitmap(fragment, bitmap);
        fragment.mImgEditActivity.mImgView.setImageBitmap(FilterFragment.getFilterBitmap(fragment));
    }
}
