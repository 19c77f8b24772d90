/*
 * Abstract binding base that stores a preview ImageView and two StkTextViews for a dialog layout,
 * with zero observable local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogSaveStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSavePreview;

  @NonNull
  public final StkTextView tvSaveCancel;

  @NonNull
  public final StkTextView ivUkSave;

  public DialogSaveStyleBinding(DataBindingComponent bindingComponent, View root,
      ImageView ivSavePreview, StkTextView tvSaveCancel, StkTextView ivUkSave) {
    // Passing 0 declares no observable local fields for the base to watch.
    super(bindingComponent, root, 0);
    this.ivSavePreview = ivSavePreview;
    this.tvSaveCancel = tvSaveCancel;
    this.ivUkSave = ivUkSave;
  }
}
