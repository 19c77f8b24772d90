/*
 * Hands ten views, two event containers, seven ImageViews and one TextView, to the superclass in
 * the order received and keeps a static table of nine view ids with indexes 1 to 9. No values are
 * bound: the only state is a dirty flag that invalidateAll sets to 1 and executeBindings resets to
 * 0, with each write here under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

import flc.ast.R;

public class FragmentTextBindingImpl extends FragmentTextBinding {

    /**
     * Nine ids with indexes 1 to 9. Here R.id.event1Container is 4 and R.id.event5Container is 9, while the picture
     * map gives them 1 and 14.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    // Maps view ids to their binding indexes.
    static {
        viewIdIndexes.put(R.id.tvTextLine, 1);
        viewIdIndexes.put(R.id.ivTextCopy, 2);
        viewIdIndexes.put(R.id.ivTextShare, 3);
        viewIdIndexes.put(R.id.event1Container, 4);
        viewIdIndexes.put(R.id.ivTextRec, 5);
        viewIdIndexes.put(R.id.ivAlbumOcr, 6);
        viewIdIndexes.put(R.id.ivPatternText, 7);
        viewIdIndexes.put(R.id.ivAlbumMagnify, 8);
        viewIdIndexes.put(R.id.event5Container, 9);
    }

    /**
     * Argument order is not table order: tvTextLine comes last but has index 1, and ivTextCopy
     * comes third but has index 2.
     */
    public FragmentTextBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivTextCopy, ImageView ivPatternText, ImageView ivTextRec, ImageView ivAlbumMagnify, ImageView ivAlbumOcr, ImageView ivTextShare, ImageView ivInclineBody, TextView tvTextLine) {
        super(bindingComponent, root, event1Container, event5Container, ivTextCopy, ivPatternText, ivTextRec, ivAlbumMagnify, ivAlbumOcr, ivTextShare, ivInclineBody, tvTextLine);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * The lock makes the read of the long flag consistent with writes from other threads.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every field, so no change can raise the dirty flag.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
