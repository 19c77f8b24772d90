package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds final references to the drafts screen's views, assigned once at construction.
 */
public abstract class ActivityDraftsBinding extends ViewDataBinding {
  public final ImageView b;
  public final StkRecycleView c;
  public final TextView d;
  public final TextView a;

  /**
   * Arguments are positional. Callers must follow this order, which differs from the field
   * declaration order.
   */
  public ActivityDraftsBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText, ImageView backImage, StkRecycleView draftList, TextView hintText) {
    // A local field count of 0 means nothing here is observed for changes.
    super((Object) _bindingComponent, _root, 0);
    this.a = titleText;
    this.b = backImage;
    this.c = draftList;
    this.d = hintText;
  }
}
