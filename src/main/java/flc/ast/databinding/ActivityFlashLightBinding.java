/*
 * Abstract data-binding base for the flashlight layout, with three image views and one text view
 * stored from the constructor. ViewDataBinding is told there are zero observable local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFlashLightBinding extends ViewDataBinding {
  public final TextView tvTorchState;
  public final ImageView btnClick;
  public final ImageView ivTorch;
  public final ImageView ivFlashBack;

  /**
   * The first three view parameters are all ImageView, so passing back, torch and click out of
   * order still compiles.
   */
  public ActivityFlashLightBinding(DataBindingComponent bindingComponent, View root,
      ImageView ivFlashBack, ImageView ivTorch, ImageView btnClick, TextView tvTorchState) {
    super(bindingComponent, root, 0);
    this.ivFlashBack = ivFlashBack;
    this.ivTorch = ivTorch;
    this.btnClick = btnClick;
    this.tvTorchState = tvTorchState;
  }
}
