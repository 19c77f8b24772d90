package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Views of activity_gradienter.xml, named as GradienterActivity and GradienterPermissionCallback read them.
 * Each field holds the constructor parameter in the same position.
 * e is the camera-permission cover: the screen hides it as e once the permission is held,
 * GradienterPermissionCallback hides it as flCover when it is granted.
 */
public abstract class ActivityGradienterBinding extends ViewDataBinding {
    public final CameraView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final TextView e;
    public final TextView f;

    // The same views under the other names the code reads them by.
    public final TextView flCover;

    public ActivityGradienterBinding(DataBindingComponent bindingComponent, View root, CameraView composeView, ImageView bubbleImage, ImageView ringImage, ImageView lineImage, TextView gradientText, TextView directionText) {
        // A local field count of 0: nothing in this binding is observed.
        super((Object) bindingComponent, root, 0);
        this.a = composeView;
        this.b = bubbleImage;
        this.c = ringImage;
        this.d = lineImage;
        this.e = gradientText;
        this.f = directionText;
        this.flCover = gradientText;
    }
}
