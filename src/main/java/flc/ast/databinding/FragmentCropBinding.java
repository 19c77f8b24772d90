package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCropBinding extends ViewDataBinding {


    public final ImageView firstImage;
    public final ImageView secondImage;
    public final RecyclerView recyclerView;

    public FragmentCropBinding(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView secondImage, RecyclerView recyclerView) {
        // The third argument is the local field count. 0 means no observable fields are tracked,
        // matching onFieldChange always returning false in the subclass.
        super((Object) bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.recyclerView = recyclerView;
    }
}
