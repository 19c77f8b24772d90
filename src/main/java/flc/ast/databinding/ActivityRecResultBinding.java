package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_rec_result.xml, named as RecResultActivity reads them.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class ActivityRecResultBinding extends ViewDataBinding {
    public final EditText tvResult;
    public final ImageView ivBack;
    public final TextView tvCopy;
    public final TextView tvTextAdd;
    public final TextView tvTextReduce;
    public final TextView tvTranslate;

    public ActivityRecResultBinding(DataBindingComponent bindingComponent, View root, EditText etRecResultContainer, ImageView ivRecResultTitle, TextView tvRecResultConfirm, TextView tvRecResultCopy, TextView tvRecResultRetake, TextView tvRecResultSearch) {
        // A local field count of 0: nothing in this binding is observed.
        super((Object) bindingComponent, root, 0);
        this.tvResult = etRecResultContainer;
        this.ivBack = ivRecResultTitle;
        this.tvCopy = tvRecResultConfirm;
        this.tvTextAdd = tvRecResultCopy;
        this.tvTextReduce = tvRecResultRetake;
        this.tvTranslate = tvRecResultSearch;
    }
}
