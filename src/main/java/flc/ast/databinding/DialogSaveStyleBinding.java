package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogSaveStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final StkTextView b;

  @NonNull
  public final StkTextView c;

  public DialogSaveStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivSave, StkTextView tvCancel, StkTextView tvSubmit) {
    // The 0 declares no observable local fields. The three views are stored as the caller passed
    // them.
    super((Object) _bindingComponent, _root, 0);
    this.a = ivSave;
    this.b = tvCancel;
    this.c = tvSubmit;
  }
}
