/*
 * Concrete binding for a layout holding a PuzzleView, a RecyclerView, two image icons and a title
 * TextView, all passed to the superclass. It carries no variables. Its lifecycle is invalidateAll
 * setting dirtyFlags to 1 and requesting a rebind, then executeBindings clearing it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.jigsaw.puzzle.PuzzleView;

import flc.ast.R;

public class ActivityPuzzleBindingImpl extends ActivityPuzzleBinding {

    /**
     * Five ids indexed 1 to 5; R.id.puzzleView is entry 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivPuzzleBack, 1);
        viewIds.put(R.id.tvPuzzleTitle, 2);
        viewIds.put(R.id.ivSave, 3);
        viewIds.put(R.id.puzzleView, 4);
        viewIds.put(R.id.rvPuzzleLayout, 5);
    }

    public long dirtyFlags;

    public ActivityPuzzleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivSave, PuzzleView puzzleView, RecyclerView rvPuzzleLayout, TextView tvTitle) {
        super(bindingComponent, root, ivBack, ivSave, puzzleView, rvPuzzleLayout, tvTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // True for every variableId; the argument is discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids are handled, so each call returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Sets the flag back to 0 and binds no view values.
            dirtyFlags = 0L;
        }
    }
}
