/*
 * Abstract base that keeps three views of a crop layout in public final fields, assigned once by
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCropBinding extends ViewDataBinding {

    public final ImageView ivConfirm;
    public final ImageView ivCancel;
    public final RecyclerView rvCrop;

    public FragmentCropBinding(DataBindingComponent bindingComponent, View root, ImageView ivConfirm, ImageView ivCancel, RecyclerView rvCrop) {
        // Passing 0 tells ViewDataBinding there are no observable local fields to watch.
        super(bindingComponent, root, 0);
        this.ivConfirm = ivConfirm;
        this.ivCancel = ivCancel;
        this.rvCrop = rvCrop;
    }
}
