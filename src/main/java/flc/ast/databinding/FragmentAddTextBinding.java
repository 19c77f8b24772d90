package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;

public abstract class FragmentAddTextBinding extends ViewDataBinding {

    @NonNull
    public final StkEditText a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final RecyclerView d;
    public FragmentAddTextBinding(DataBindingComponent _bindingComponent, View _root, StkEditText inputText, ImageView leftImageView, ImageView rightImageView, RecyclerView recyclerView) {
        // Zero observable local fields are declared, so the subclass's onFieldChange has no case
        // to handle. The four views are kept in final fields and never reassigned.
        super((Object) _bindingComponent, _root, 0);

        this.a = inputText;
        this.b = leftImageView;
        this.c = rightImageView;
        this.d = recyclerView;
    }

}
