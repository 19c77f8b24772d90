/*
 * Holds ten views of one screen as public final fields of an abstract ViewDataBinding, each set
 * once in the constructor. These include a CameraView and an AngleView, and the root view goes to
 * the superclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.valtaza.camera.kit.angle.AngleView;

/**
 * Views of activity_ruler.xml, named as RulerActivity and PermissionCallback read them.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class ActivityRulerBinding extends ViewDataBinding {
    public final AngleView angleView;
    /**
     * tvCalibrate is declared as a Button, and llRuler and llLevel as RelativeLayouts, whatever
     * their prefixes suggest. Callers get those declared types directly.
     */
    public final Button tvCalibrate;
    public final CameraView cameraView;
    public final ImageView ivBack;
    public final RelativeLayout llRuler;
    public final RelativeLayout llLevel;
    public final TextView tvAngle;
    public final TextView tvTitle;
    public final TextView tvOpenCamera;
    public final TextView tvDegree;

    /**
     * The four TextViews arrive last, in the order tvAngle, tvTitle, tvOpenCamera, tvDegree.
     * Passing them in another order compiles but puts views under the wrong field names.
     */
    public ActivityRulerBinding(DataBindingComponent bindingComponent, View root, AngleView angleView, Button tvCalibrate, CameraView cameraView, ImageView ivBack, RelativeLayout llRuler, RelativeLayout llLevel, TextView tvAngle, TextView tvTitle, TextView tvOpenCamera, TextView tvDegree) {
        // A local field count of 0: nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.angleView = angleView;
        this.tvCalibrate = tvCalibrate;
        this.cameraView = cameraView;
        this.ivBack = ivBack;
        this.llRuler = llRuler;
        this.llLevel = llLevel;
        this.tvAngle = tvAngle;
        this.tvTitle = tvTitle;
        this.tvOpenCamera = tvOpenCamera;
        this.tvDegree = tvDegree;
    }
}
