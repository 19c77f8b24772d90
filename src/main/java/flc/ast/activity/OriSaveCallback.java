package flc.ast.activity;

import com.blankj.utilcode.util.W_2;
import com.blankj.utilcode.util.h_2;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Saves the combined bitmap in the background, then shows the saved message and returns to
 * HomeActivity.
 */
public final class OriSaveCallback implements RxUtil.Callback<Boolean> {
    public final OriSaveTask task;

    public OriSaveCallback(OriSaveTask task) {
        this.task = task;
    }

    @Override
    public void accept(Boolean o) {

        task.activity.dismissDialog();
        W_2.a(R.string.ast_ruler_saved);
        task.activity.startActivity(HomeActivity.class);

    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {

        // With no bitmap nothing is written. true is still emitted, so the message and navigation
        // still happen.
        if (OriActivity.getOriBitmap(task.activity) != null) {
            h_2.T(OriActivity.getOriBitmap(task.activity));
        }
        emitter.onNext(true);

    }


}
