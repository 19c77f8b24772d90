package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Views of activity_diastimeter.xml, named as DiastimeterActivity and app.dispatch.CallbackDispatcher read them.
 * Each field holds the constructor parameter in the same position.
 * The screen's click cases: tvInGround is the IN_GROUND tab (0x7f0906ec), tvNotInGround the
 * NOT_IN_GROUND tab (0x7f0906eb), tvPre the "pre" button (0x7f09071a) and ivMeasure the measure
 * button (0x7f0901f0).
 */
public abstract class ActivityDiastimeterBinding extends ViewDataBinding {
    /**
     * Every field is final and set once in the constructor, so each name stays on one view for the
     * binding's life.
     */
    public final CameraView cameraView;
    public final ImageView ivDiastimeterBack;
    public final ImageView ivMeasure;
    public final TextView hintView;
    public final TextView tvInGround;
    public final TextView tvNotInGround;
    public final TextView tvPre;
    public final TextView tvStep;

    /**
     * Five TextView parameters sit side by side; swapping two still compiles but gives each field
     * the other's view.
     */
    public ActivityDiastimeterBinding(DataBindingComponent bindingComponent, View root, CameraView cameraView, ImageView ivDiastimeterBack, ImageView ivMeasure, TextView hintView, TextView tvInGround, TextView tvNotInGround, TextView tvPre, TextView tvStep) {
        // A local field count of 0: nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.cameraView = cameraView;
        this.ivDiastimeterBack = ivDiastimeterBack;
        this.ivMeasure = ivMeasure;
        this.hintView = hintView;
        this.tvInGround = tvInGround;
        this.tvNotInGround = tvNotInGround;
        this.tvPre = tvPre;
        this.tvStep = tvStep;
    }
}
