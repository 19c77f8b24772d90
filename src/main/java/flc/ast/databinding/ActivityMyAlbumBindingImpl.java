/*
 * Concrete binding for the album layout: a back image, the LinearLayout llEmpty, a RecyclerView
 * and two text views. It has no variables or observable fields. invalidateAll sets mDirtyFlags to
 * 1 and requests a rebind, executeBindings resets it to 0 without touching views, and
 * hasPendingBindings reports whether it is nonzero. All of them work under the lock on this.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityMyAlbumBindingImpl extends ActivityMyAlbumBinding {

    /**
     * Index 3 goes to tvSelectCount and index 4 to rvAlbumList, the reverse of their constructor
     * order. ivAlbumFinish, typed as a TextView, takes index 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAlbumBack, 1);
        sViewsWithIds.put(R.id.llEmpty, 2);
        sViewsWithIds.put(R.id.tvSelectCount, 3);
        sViewsWithIds.put(R.id.rvAlbumList, 4);
        sViewsWithIds.put(R.id.ivAlbumFinish, 5);
    }

    /**
     * The parameters run back image, llEmpty, RecyclerView, then two TextViews whose order the
     * types do not check.
     */
    public ActivityMyAlbumBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, LinearLayout llEmpty, RecyclerView rvAlbumList, TextView tvSelectCount, TextView ivAlbumFinish) {
        super(bindingComponent, root, ivBack, llEmpty, rvAlbumList, tvSelectCount, ivAlbumFinish);
    }

    public long mDirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }
}
