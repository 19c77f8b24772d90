package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the compass screen's views. They are set once in the constructor and
 * never change.
 */
public abstract class ActivityCompassBinding extends ViewDataBinding {
  public final TextView c;
  public final TextView d;
  public final ImageView a;
  public final ImageView b;

  public ActivityCompassBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView dialImage, ImageView pointerImage, TextView degreeText, TextView directionText) {
    // The third argument is the local field count. 0 means this binding observes no fields.
    super((Object) _bindingComponent, _root, 0);
    this.a = dialImage;
    this.b = pointerImage;
    this.c = degreeText;
    this.d = directionText;
  }
}
