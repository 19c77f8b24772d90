package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMosaicBinding extends ViewDataBinding {


    public final ImageView firstImage;
    public final ImageView secondImage;
    public final RecyclerView recyclerView;
    public final SeekBar seekBar;

    /**
     * The seek bar comes last. The subclass passes ivApply, ivCancel, rvMosaic and sbMosaic into
     * firstImage, secondImage, recyclerView and seekBar, in that order.
     */
    public FragmentMosaicBinding(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView secondImage, RecyclerView recyclerView, SeekBar seekBar) {
        super((Object) bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
    }
}
