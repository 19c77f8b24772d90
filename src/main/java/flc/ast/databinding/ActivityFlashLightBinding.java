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
  public final TextView statusText;
  public final ImageView torchImage;
  public final ImageView torchOffImage;
  public final ImageView torchOnImage;

  /**
   * Arguments are positional. Their order differs from the field declarations, so callers must
   * follow this signature.
   */
  public ActivityFlashLightBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView torchOnImage, ImageView torchOffImage, ImageView torchImage, TextView statusText) {
    // A local field count of 0 means no observed fields.
    super((Object) _bindingComponent, _root, 0);
    this.torchOnImage = torchOnImage;
    this.torchOffImage = torchOffImage;
    this.torchImage = torchImage;
    this.statusText = statusText;
  }
}
