package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds final view references for the flashlight screen, assigned once in the constructor.
 */
public abstract class ActivityFlashLightBinding extends ViewDataBinding {
  public final TextView d;
  public final ImageView c;
  public final ImageView b;
  public final ImageView a;

  /**
   * Arguments are positional. Their order differs from the field declarations, so callers must
   * follow this signature.
   */
  public ActivityFlashLightBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView torchOnImage, ImageView torchOffImage, ImageView torchImage, TextView statusText) {
    // A local field count of 0 means no observed fields.
    super((Object) _bindingComponent, _root, 0);
    this.a = torchOnImage;
    this.b = torchOffImage;
    this.c = torchImage;
    this.d = statusText;
  }
}
