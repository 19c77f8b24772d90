/*
 * Saves the edited image from PicEditActivity to the album as a PNG in the background, then closes
 * the dialog, shows the saved message and opens HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PicEditSaveCallback implements RxUtil.Callback<String> {
    public final PicEditSaveTask task;

    public PicEditSaveCallback(PicEditSaveTask task) {
        this.task = task;
    }

    @Override
    public void accept(String result) {

        task.activity.dismissDialog();
        // The message and the navigation happen whatever save2Album returned, because its result
        // is not passed on.
        ToastUtils.showShort(task.activity.getString(R.string.ast_ruler_saved));
        task.activity.startActivity(HomeActivity.class);

    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {

        // Passes getMainBit without a null check, so it must be set before saving.
        ImageUtils.save2Album(task.activity.getMainBit(), Bitmap.CompressFormat.PNG);
        // The empty string only signals completion.
        emitter.onNext("");

    }


}
