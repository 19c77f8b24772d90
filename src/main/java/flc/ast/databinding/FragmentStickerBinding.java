package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStickerBinding extends ViewDataBinding {

    public final ImageView ivApply;
    public final ImageView ivBack;
    public final RecyclerView rvSticker;

    /**
     * The subclass passes ivApply, ivCancel and rvSticker here, so ivApply, ivBack and
     * rvSticker receive those views in that order.
     */
    public FragmentStickerBinding(DataBindingComponent bindingComponent, View root, ImageView ivApply, ImageView ivBack, RecyclerView rvSticker) {
        super(bindingComponent, root, 0);
        this.ivApply = ivApply;
        this.ivBack = ivBack;
        this.rvSticker = rvSticker;
    }
}
