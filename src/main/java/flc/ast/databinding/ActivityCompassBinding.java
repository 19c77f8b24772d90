/*
 * Abstract data-binding base for the compass layout, holding two image views and two text views as
 * final fields. The constructor tells ViewDataBinding there are zero observable local fields and
 * stores each view from its matching parameter.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCompassBinding extends ViewDataBinding {
  public final TextView tvCompassDirection;
  public final TextView tvCompassDegree;
  public final ImageView ivCompassBack;
  public final ImageView ivCompassDial;

  /**
   * Views are passed by position, and the two text views share a type, so swapping direction and
   * degree still compiles.
   */
  public ActivityCompassBinding(DataBindingComponent bindingComponent, View root,
      ImageView ivCompassBack, ImageView ivCompassDial, TextView tvCompassDirection, TextView tvCompassDegree) {
    super(bindingComponent, root, 0);
    this.ivCompassBack = ivCompassBack;
    this.ivCompassDial = ivCompassDial;
    this.tvCompassDirection = tvCompassDirection;
    this.tvCompassDegree = tvCompassDegree;
  }
}
