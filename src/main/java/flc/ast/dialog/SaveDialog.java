/*
 * Centered dialog that previews a bitmap and offers cancel or save. Saving dismisses the dialog
 * and, one second later, runs SaveImageTask, which can reach the listener through the static
 * getListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogSaveStyleBinding;

import dialogs.SaveImageTask;
import dialogs.SaveDialogListener;

import stark.common.basic.base.BaseSmartDialog;

public class SaveDialog extends BaseSmartDialog<DialogSaveStyleBinding> implements View.OnClickListener {

    public Bitmap saveBitmap;
    public boolean isDraft;
    private SaveDialogListener listener;

    public SaveDialog(@NonNull Context context) {
        super(context);
    }

    // Gives the delayed save task access to the listener.
    public static SaveDialogListener getListener(SaveDialog dialog) {
        return dialog.listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_save_style;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * saveBitmap must be assigned before the dialog's view is built, because the preview image is
     * set only here; a later assignment does not refresh the preview.
     */
    @Override
    public void initView(View view) {
        mDataBinding.tvSaveCancel.setOnClickListener(this);
        mDataBinding.ivUkSave.setOnClickListener(this);
        mDataBinding.ivSavePreview.setImageBitmap(saveBitmap);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvSaveCancel) {
            dismiss();
        } else if (id == R.id.ivUkSave) {
            dismiss();
            saveImg();
        }
    }

    /**
     * With no bitmap the save is silently skipped. Otherwise the task is posted after a 1000 ms
     * delay on a Handler tied to the calling thread's Looper, which here is the UI thread running
     * onClick.
     */
    private void saveImg() {
        if (saveBitmap == null) return;
        new Handler().postDelayed(new SaveImageTask(this), 1000);
    }

    public void setListener(SaveDialogListener listener) {
        this.listener = listener;
    }
}
