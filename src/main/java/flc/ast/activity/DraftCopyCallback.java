/*
 * Copies one draft image from private storage to a public location on a background thread, then
 * shows the saved message on the main thread. DraftCopyTask supplies the activity and the list
 * position.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class DraftCopyCallback implements RxUtil.Callback<String> {
    public final DraftCopyTask copyTask;

    public DraftCopyCallback(DraftCopyTask copyTask) {
        this.copyTask = copyTask;
    }

    @Override
    public void accept(String result) {
        ToastUtils.showShort(copyTask.activity.getString(R.string.ast_ruler_saved));
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {

        // The path is looked up when the background work runs, so position must still index the
        // shown list at that moment.
        FileP2pUtil.copyPrivateImgToPublic(copyTask.activity.mContext, DraftsActivity.getListShow(copyTask.activity).get(copyTask.position));
        // The empty string only signals completion; accept ignores it.
        emitter.onNext("");

    }


}
