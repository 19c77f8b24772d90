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

    public ActivityMeasureResultBinding(DataBindingComponent bindingComponent, View root, ImageView resultImage, TextView lengthText, TextView widthText, TextView areaText, TextView perimeterText) {
        // A local field count of 0: nothing in this binding is observed.
        super((Object) bindingComponent, root, 0);
        this.ivBack = resultImage;
        this.tvAngleBottom = lengthText;
        this.tvAngleTop = widthText;
        this.tvDistance = areaText;
        this.tvHeight = perimeterText;
    }
}
