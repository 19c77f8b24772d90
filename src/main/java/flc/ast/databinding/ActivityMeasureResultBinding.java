package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_measure_result.xml, named as MeasureResultActivity reads them.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class ActivityMeasureResultBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvAngleBottom;
    public final TextView tvAngleTop;
    public final TextView tvDistance;
    public final TextView tvHeight;

    /**
     * Four TextView parameters sit in a row; swapping two compiles but binds each field to the
     * other's view.
     */
    public ActivityMeasureResultBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, TextView tvAngleBottom, TextView tvAngleTop, TextView tvDistance, TextView tvHeight) {
        // A local field count of 0: nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.tvAngleBottom = tvAngleBottom;
        this.tvAngleTop = tvAngleTop;
        this.tvDistance = tvDistance;
        this.tvHeight = tvHeight;
    }
}
