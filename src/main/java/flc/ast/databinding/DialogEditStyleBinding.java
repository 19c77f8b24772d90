package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogEditStyleBinding extends ViewDataBinding {

    @NonNull
    public final StkTextView a;
    @NonNull
    public final StkTextView b;
    @NonNull
    public final StkTextView c;
    public DialogEditStyleBinding(DataBindingComponent _bindingComponent, View _root, StkTextView tvText, StkTextView tvTextBold, StkTextView tvTextUnder) {
        // Zero declares no observable local fields, which is why the subclass's onFieldChange
        // never recognizes a field.
        super((Object) _bindingComponent, _root, 0);

        this.a = tvText;
        this.b = tvTextBold;
        this.c = tvTextUnder;
    }

}
