/*
 * Abstract binding for the home layout: the constructor stores each view in a public final field,
 * and ActivityHomeBindingImpl adds the binding-state methods. HomeActivity reads these fields
 * through mDataBinding to set listeners, tab selection and colours, and the fragment container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the start screen's views: the tab container, the two tabs, the tool
 * entries and the settings button.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * HomeActivity adds both tab fragments to this container by its id.
   */
  public final FrameLayout flHomeContainer;
  public final ImageView ivHomeSetting;
  public final TextView tvHomeCompass;
  public final TextView tvHomeDiastimeter;
  public final TextView tvHomeFlashLight;
  public final TextView tvHomeGradienter;
  /**
   * Opens the same RulerActivity as tvHomeRuler, but with isRuler set to false.
   */
  public final TextView tvHomeLevel;
  public final TextView tvHomeMagnifier;
  public final TextView tvHomePicture;
  public final TextView tvHomeRuler;
  public final TextView tvHomeText;

  /**
   * Arguments are positional, in the order of the fields above.
   */
  public ActivityHomeBinding(DataBindingComponent bindingComponent, View root,
      FrameLayout flHomeContainer, ImageView ivHomeSetting, TextView tvHomeCompass,
      TextView tvHomeDiastimeter, TextView tvHomeFlashLight, TextView tvHomeGradienter,
      TextView tvHomeLevel, TextView tvHomeMagnifier, TextView tvHomePicture, TextView tvHomeRuler,
      TextView tvHomeText) {
    // Nine TextView arguments in a row share one type, so swapping two of them still compiles but
    // wires the wrong view; the 0 means no fields are observed.
    super(bindingComponent, root, 0);
    this.flHomeContainer = flHomeContainer;
    this.ivHomeSetting = ivHomeSetting;
    this.tvHomeCompass = tvHomeCompass;
    this.tvHomeDiastimeter = tvHomeDiastimeter;
    this.tvHomeFlashLight = tvHomeFlashLight;
    this.tvHomeGradienter = tvHomeGradienter;
    this.tvHomeLevel = tvHomeLevel;
    this.tvHomeMagnifier = tvHomeMagnifier;
    this.tvHomePicture = tvHomePicture;
    this.tvHomeRuler = tvHomeRuler;
    this.tvHomeText = tvHomeText;
  }
}
