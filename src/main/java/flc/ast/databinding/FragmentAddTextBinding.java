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
    public final StkEditText inputText;
    @NonNull
    public final ImageView leftImageView;
    @NonNull
    public final ImageView rightImageView;
    @NonNull
    public final RecyclerView recyclerView;
    public FragmentAddTextBinding(DataBindingComponent _bindingComponent, View _root, StkEditText inputText, ImageView leftImageView, ImageView rightImageView, RecyclerView recyclerView) {
        // Zero observable local fields are declared, so the subclass's onFieldChange has no case
        // to handle. The four views are kept in final fields and never reassigned.
        super((Object) _bindingComponent, _root, 0);

        this.inputText = inputText;
        this.leftImageView = leftImageView;
        this.rightImageView = rightImageView;
        this.recyclerView = recyclerView;
    }

}
