/*
 * Queries the device's images through MediaScanner in the background, then on the main thread
 * either fills the album adapter or shows the empty layout.
 */
package flc.ast.activity;

import android.view.View;

import dispatch.MediaScanner;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class MyAlbumLoadCallback implements RxUtil.Callback<List> {
    public final MyAlbumActivity activity;

    public MyAlbumLoadCallback(MyAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List list) {
        int size = list.size();
        // An empty list leaves the adapter untouched and only swaps visibility to llEmpty.
        if (size > 0) {
            MyAlbumActivity.getPictureAdapter(activity).setList(list);
            activity.mDataBinding.rvAlbumList.setVisibility(View.VISIBLE);
            activity.mDataBinding.llEmpty.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.rvAlbumList.setVisibility(View.GONE);
            activity.mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void doBackground(ObservableEmitter<List> emitter) {

        // The list is emitted as returned; accept calls size() on it, so it must not be null.
        emitter.onNext(MediaScanner.query(activity.mContext, MediaScanner.TYPE_IMAGE));

    }
}
