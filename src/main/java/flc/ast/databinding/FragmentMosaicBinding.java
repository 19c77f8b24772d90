package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public abstract class FragmentMosaicBinding extends ViewDataBinding {

    public final ImageView ivApply;
    public final ImageView ivCancel;
    public final RecyclerView rvMosaic;
    public final SeekBar sbPaintWidth;
    public final TextView tvTitle;

    /**
     * The seek bar comes last. The subclass passes ivApply, ivCancel, rvMosaic and sbMosaic into
     * ivApply, ivCancel, rvMosaic and sbPaintWidth, in that order.
     */
    public FragmentMosaicBinding(DataBindingComponent bindingComponent, View root, ImageView ivApply, ImageView ivCancel, RecyclerView rvMosaic, SeekBar sbPaintWidth) {
        super(bindingComponent, root, 0);
        this.ivApply = ivApply;
        this.ivCancel = ivCancel;
        this.rvMosaic = rvMosaic;
        this.sbPaintWidth = sbPaintWidth;
        // The title is bound by the layout but has no constructor parameter.
        this.tvTitle = root.findViewById(R.id.tvMosaicTitle);
    }
}
