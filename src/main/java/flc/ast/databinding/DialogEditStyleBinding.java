/*
 * Abstract binding base that keeps three StkTextView references for a dialog layout. It passes the
 * root view to ViewDataBinding with no observable local fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogEditStyleBinding extends ViewDataBinding {

    @NonNull
    public final StkTextView tvDraftEdit;
    @NonNull
    public final StkTextView ivUkSave;
    @NonNull
    public final StkTextView tvDraftShare;
    public DialogEditStyleBinding(DataBindingComponent bindingComponent, View root, StkTextView tvDraftEdit, StkTextView ivUkSave, StkTextView tvDraftShare) {
        // A localFieldCount of 0 tells the base class there are no observable fields to track.
        super(bindingComponent, root, 0);

        this.tvDraftEdit = tvDraftEdit;
        this.ivUkSave = ivUkSave;
        this.tvDraftShare = tvDraftShare;
    }

}
