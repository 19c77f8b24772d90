package flc.ast.activity;

import com.blankj.utilcode.util.W_2;
import com.blankj.utilcode.util.h_2;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Saves the puzzle layout image in the background, then shows the saved message.
 */
public final class PuzzleSaveCallback implements RxUtil.Callback<Boolean> {
    public final SaveImageTask task;

    public PuzzleSaveCallback(SaveImageTask task) {
        this.task = task;
    }

    @Override
    public void accept(Boolean o) {

        task.activity.dismissDialog();
        W_2.a(R.string.ast_im_saved);

    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {

        // puzzleLayout is read when the background work runs.
        h_2.T(h_2.a0(task.activity.mDataBinding.puzzleLayout));
        emitter.onNext(true);

    }


}
