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
    /**
     * tvResult is an EditText, so its argument must be one too.
     */
    public final EditText tvResult;
    public final ImageView ivBack;
    public final TextView tvCopy;
    public final TextView tvTextAdd;
    public final TextView tvTextReduce;
    public final TextView tvTranslate;

    /**
     * Four TextView parameters sit in a row; swapping two compiles but binds the wrong view.
     */
    public ActivityRecResultBinding(DataBindingComponent bindingComponent, View root, EditText tvResult, ImageView ivBack, TextView tvCopy, TextView tvTextAdd, TextView tvTextReduce, TextView tvTranslate) {
        // A local field count of 0: nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.tvResult = tvResult;
        this.ivBack = ivBack;
        this.tvCopy = tvCopy;
        this.tvTextAdd = tvTextAdd;
        this.tvTextReduce = tvTextReduce;
        this.tvTranslate = tvTranslate;
    }
}
