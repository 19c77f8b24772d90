package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the settings screen's views.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Both views are set once in the constructor, in argument order, and are never reassigned.
   */
  public final ImageView ivSettingBack;
  public final TextView tvSettingVersion;

  /**
   * Arguments are positional: the back button, then the version text.
   */
  public ActivitySettingBinding(DataBindingComponent bindingComponent, View root,
      ImageView ivSettingBack, TextView tvSettingVersion) {
    // A local field count of 0 means nothing is observed.
    super(bindingComponent, root, 0);
    this.ivSettingBack = ivSettingBack;
    this.tvSettingVersion = tvSettingVersion;
  }
}
