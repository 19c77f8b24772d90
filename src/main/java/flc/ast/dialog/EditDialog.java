/*
 * Centered dialog, cancellable by tapping outside, with three actions on one draft item: share,
 * save to album, and the tvDraftEdit action, which calls DraftsActivity.triggerDelete. Each click
 * dismisses the dialog first. Then, if a listener has been set, it casts the listener to
 * DraftsEditListener and uses its host and position to reach the owning DraftsActivity through
 * that class's static helpers. So setListener must be given a DraftsEditListener whose host is a
 * DraftsActivity, or the casts throw ClassCastException. With no listener set, a click only closes
 * the dialog.
 */
package flc.ast.dialog;

import editing.DraftsEditListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.activity.DraftsActivity;
import flc.ast.databinding.DialogEditStyleBinding;

import dialogs.EditDialogListener;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.IntentUtil;

public class EditDialog extends BaseSmartDialog<DialogEditStyleBinding> implements View.OnClickListener {

    private EditDialogListener listener;

    public EditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_style;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    /**
     * All three action views share this dialog as their click listener, and onClick tells them
     * apart by view id.
     */
    @Override
    public void initView(View view) {
        mDataBinding.tvDraftShare.setOnClickListener(this);
        mDataBinding.ivUkSave.setOnClickListener(this);
        mDataBinding.tvDraftEdit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvDraftEdit) {
            dismiss();
            if (listener != null) {
                DraftsEditListener editListener = (DraftsEditListener) listener;
                DraftsActivity.triggerDelete((DraftsActivity) editListener.host, editListener.position);
            }
        } else if (id == R.id.ivUkSave) {
            dismiss();
            if (listener != null) {
                DraftsEditListener editListener = (DraftsEditListener) listener;
                DraftsActivity.triggerSaveToAlbum((DraftsActivity) editListener.host, editListener.position);
            }
        } else if (id == R.id.tvDraftShare) {
            dismiss();
            if (listener != null) {
                DraftsEditListener editListener = (DraftsEditListener) listener;
                DraftsActivity activity = (DraftsActivity) editListener.host;
                // Shares the entry at the listener's position in the activity's shown list, so
                // that position must still be a valid index into the list when the click arrives.
                IntentUtil.shareVideo(activity.mContext, DraftsActivity.getListShow(activity).get(editListener.position));
            }
        }
    }

    public void setListener(EditDialogListener listener) {
        this.listener = listener;
    }
}
