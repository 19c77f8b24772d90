/*
 * Renders the puzzle view to a bitmap and saves it to the album as a PNG in the background, then
 * closes the dialog and shows the saved message.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PuzzleSaveCallback implements RxUtil.Callback<Boolean> {
    public final SaveImageTask task;

    public PuzzleSaveCallback(SaveImageTask task) {
        this.task = task;
    }

    @Override
    public void accept(Boolean saved) {

        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.ast_im_saved);

    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {

        // puzzleView is read when the background work runs.
        ImageUtils.save2Album(ImageUtils.view2Bitmap(task.activity.mDataBinding.puzzleView), Bitmap.CompressFormat.PNG);
        // true is emitted whatever save2Album returned; accept does not read the value and always
        // shows the message.
        emitter.onNext(true);

    }


}
