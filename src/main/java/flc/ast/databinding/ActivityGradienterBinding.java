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
 * btnPermission is the camera-permission cover: the screen hides it once the permission is held,
 * GradienterPermissionCallback hides it when it is granted.
 */
public abstract class ActivityGradienterBinding extends ViewDataBinding {
    /**
     * Every field is final and set once in the constructor.
     */
    public final CameraView cameraView;
    public final ImageView ivBubble;
    public final ImageView ivGradienterBack;
    public final ImageView ivLevelLine;
    public final TextView btnPermission;
    public final TextView tvLevel;

    /**
     * Three ImageView parameters come in a row, then two TextViews; swapping two of one type
     * compiles but binds the wrong view.
     */
    public ActivityGradienterBinding(DataBindingComponent bindingComponent, View root, CameraView cameraView, ImageView ivBubble, ImageView ivGradienterBack, ImageView ivLevelLine, TextView btnPermission, TextView tvLevel) {
        // A local field count of 0: nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.cameraView = cameraView;
        this.ivBubble = ivBubble;
        this.ivGradienterBack = ivGradienterBack;
        this.ivLevelLine = ivLevelLine;
        this.btnPermission = btnPermission;
        this.tvLevel = tvLevel;
    }
}
