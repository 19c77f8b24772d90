/*
 * Deletes the single draft file at the task's position on a background thread, then refetches the
 * drafts, closes the dialog and shows the delete message.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class DraftDeleteCallback implements RxUtil.Callback<String> {
    public final DraftDeleteTask task;

    public DraftDeleteCallback(DraftDeleteTask task) {
        this.task = task;
    }

    @Override
    public void accept(String result) {
        DraftsActivity.triggerGetData(task.activity);
        task.activity.dismissDialog();
        ToastUtils.showShort(task.activity.getString(R.string.ast_del_success));
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        // The path is read at run time, so position must still be a valid index into the shown
        // list.
        FileUtils.delete(DraftsActivity.getListShow(task.activity).get(task.position));
        emitter.onNext("");
    }


}
