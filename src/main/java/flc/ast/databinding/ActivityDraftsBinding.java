/*
 * Abstract data-binding base for the drafts layout. It holds a back image, ivDraftClear typed as a
 * TextView, a StkRecycleView list and the text tvDraftsEmpty. The constructor declares zero
 * observable local fields and stores each view from its parameter.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDraftsBinding extends ViewDataBinding {
  public final ImageView ivDraftsBack;
  public final StkRecycleView rvDrafts;
  public final TextView tvDraftsEmpty;
  public final TextView ivDraftClear;

  /**
   * The parameters start with ivDraftClear, a TextView, before the back ImageView. This order
   * differs from the field order, so callers must follow the parameter list.
   */
  public ActivityDraftsBinding(DataBindingComponent bindingComponent, View root,
      TextView ivDraftClear, ImageView ivDraftsBack, StkRecycleView rvDrafts, TextView tvDraftsEmpty) {
    super(bindingComponent, root, 0);
    this.ivDraftClear = ivDraftClear;
    this.ivDraftsBack = ivDraftsBack;
    this.rvDrafts = rvDrafts;
    this.tvDraftsEmpty = tvDraftsEmpty;
  }
}
