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
 * The letters follow the screen's click cases: e is the IN_GROUND tab (0x7f0906ec), f the
 * NOT_IN_GROUND tab (0x7f0906eb), g the "pre" button (0x7f09071a) and c the measure button
 * (0x7f0901f0). CallbackDispatcher reads c, d and h as ivMeasure, hintView and tvStep.
 */
public abstract class ActivityDiastimeterBinding extends ViewDataBinding {
    public final CameraView a;
    public final ImageView b;
    public final ImageView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;

    // The same views under the other names the code reads them by.
    public final ImageView ivMeasure;
    public final TextView hintView;
    public final TextView tvStep;

    public ActivityDiastimeterBinding(DataBindingComponent bindingComponent, View root, CameraView composeView, ImageView dialImage, ImageView pointerImage, TextView degreeText, TextView directionText, TextView distanceText, TextView totalText, TextView unitText) {
        // A local field count of 0: nothing in this binding is observed.
        super((Object) bindingComponent, root, 0);
        this.a = composeView;
        this.b = dialImage;
        this.c = pointerImage;
        this.d = degreeText;
        this.e = directionText;
        this.f = distanceText;
        this.g = totalText;
        this.h = unitText;
        this.ivMeasure = pointerImage;
        this.hintView = degreeText;
        this.tvStep = unitText;
    }
}
