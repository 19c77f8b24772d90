package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of activity_translate.xml, named as TranslateActivity, app.dispatch.CallbackDispatcher and app.ads.bridge.AdEventHandler read them.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class ActivityTranslateBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final StkLinearLayout llLanguage;
    /**
     * Declared as TextView despite the input name; go by the declared type.
     */
    public final TextView etInput;
    public final StkTextView tvLanguage;
    public final TextView tvResult;

    /**
     * Views bind by position only. etInput and tvResult are both TextView, so swapping them still
     * compiles but wires each to the other's view.
     */
    public ActivityTranslateBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, StkLinearLayout llLanguage, TextView etInput, StkTextView tvLanguage, TextView tvResult) {
        // A local field count of 0: nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.llLanguage = llLanguage;
        this.etInput = etInput;
        this.tvLanguage = tvLanguage;
        this.tvResult = tvResult;
    }
}
