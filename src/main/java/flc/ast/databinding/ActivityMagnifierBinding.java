package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Holds final references to the magnifier screen's views, set once at construction.
 */
public abstract class ActivityMagnifierBinding extends ViewDataBinding {
  public final CameraView cameraView;
  public final ImageView ivMagnifierBack;
  public final SeekBar zoomSeekBar;

  /**
   * Arguments are positional. Callers must pass the camera view, the back button and the seek
   * bar in this order.
   */
  public ActivityMagnifierBinding(DataBindingComponent bindingComponent, View root,
      CameraView cameraView, ImageView ivMagnifierBack, SeekBar zoomSeekBar) {
    // A local field count of 0 means nothing is observed.
    super(bindingComponent, root, 0);
    this.cameraView = cameraView;
    this.ivMagnifierBack = ivMagnifierBack;
    this.zoomSeekBar = zoomSeekBar;
  }
}
