package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Saves the combined bitmap in the background; once it is written, shows the saved message and
 * returns to HomeActivity.
 */
public final class OriSaveCallback implements RxUtil.Callback<Boolean> {
    public final OriSaveTask task;

    public OriSaveCallback(OriSaveTask task) {
        this.task = task;
    }

    @Override
    public void accept(Boolean saved) {

        task.activity.dismissDialog();
        // Nothing was saved: the screen stays, with no saved message.
        if (!saved) {
            return;
        }
        ToastUtils.showShort(R.string.ast_ruler_saved);
        task.activity.startActivity(HomeActivity.class);

    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {

        // With no bitmap nothing is written, and false is emitted.
        boolean saved = false;
        if (OriActivity.getOriBitmap(task.activity) != null) {
            saved = ImageUtils.save2Album(OriActivity.getOriBitmap(task.activity), Bitmap.CompressFormat.PNG) != null;
        }
        emitter.onNext(saved);

    }


}
