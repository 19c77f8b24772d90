/*
 * Deletes every file in DraftsActivity's shown list on a background thread, then reloads the
 * drafts, closes the progress dialog and shows the cleaned message.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class DraftDeleteAllCallback implements RxUtil.Callback<String> {
    public final DraftDeleteAllTask task;

    public DraftDeleteAllCallback(DraftDeleteAllTask task) {
        this.task = task;
    }

    @Override
    public void accept(String result) {
        // The shown list still holds the deleted paths because the loop never changes it, so the
        // data is fetched again here.
        DraftsActivity.triggerGetData(task.activity);
        task.activity.dismissDialog();
        ToastUtils.showShort(task.activity.getString(R.string.ast_clean_success));
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {

        // An empty list deletes nothing and still reaches accept.
        for (String newPath : DraftsActivity.getListShow(task.activity)) {
            FileUtils.delete(newPath);
        }
        emitter.onNext("");

    }


}
