package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_my_album.xml, named as MyAlbumActivity and MyAlbumLoadCallback read them.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class ActivityMyAlbumBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final LinearLayout llEmpty;
    public final RecyclerView rvAlbumList;
    public final TextView tvSelectCount;
    /**
     * ivAlbumFinish is declared a TextView, so its constructor slot takes a TextView.
     */
    public final TextView ivAlbumFinish;

    /**
     * tvSelectCount and ivAlbumFinish are adjacent TextViews; swapping their arguments still
     * compiles.
     */
    public ActivityMyAlbumBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, LinearLayout llEmpty, RecyclerView rvAlbumList, TextView tvSelectCount, TextView ivAlbumFinish) {
        // A local field count of 0: nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.llEmpty = llEmpty;
        this.rvAlbumList = rvAlbumList;
        this.tvSelectCount = tvSelectCount;
        this.ivAlbumFinish = ivAlbumFinish;
    }
}
