package flc.ast.activity;

import com.blankj.utilcode.util.W_2;
import com.blankj.utilcode.util.h_2;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Saves the edited bitmap in the background, then shows the saved message and goes to
 * HomeActivity.
 */
public final class PicEditSaveCallback implements RxUtil.Callback<String> {
    public final PicEditSaveTask task;

    public PicEditSaveCallback(PicEditSaveTask task) {
        this.task = task;
    }

    @Override
    public void accept(String o) {

        task.activity.dismissDialog();
        W_2.b(task.activity.getString(R.string.ast_ruler_saved));
        task.activity.startActivity(HomeActivity.class);

    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {

        // Passes getRetBitmap without a null check, so it must be set before saving.
        h_2.T(PicEditActivity.getRetBitmap(task.activity));
        emitter.onNext("");

    }


}
