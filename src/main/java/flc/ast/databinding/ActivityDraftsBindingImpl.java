/*
 * Concrete binding for the drafts layout, with no variables or observable fields. mDirtyFlags
 * holds the pending state: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * resets it to 0 and touches no views, and hasPendingBindings reports whether it is nonzero. Every
 * access is synchronized on this.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityDraftsBindingImpl extends ActivityDraftsBinding {

    /**
     * The clear view's id is iv_draft_clear, unlike the camel-case field ivDraftClear. It takes
     * index 2, between the back button and the list.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDraftsBack, 1);
        sViewsWithIds.put(R.id.iv_draft_clear, 2);
        sViewsWithIds.put(R.id.rvDrafts, 3);
        sViewsWithIds.put(R.id.tvDraftsEmpty, 4);
    }

    public ActivityDraftsBindingImpl(DataBindingComponent bindingComponent, View root, TextView ivDraftClear, ImageView ivDraftsBack, StkRecycleView rvDrafts, TextView tvDraftsEmpty) {
        super(bindingComponent, root, ivDraftClear, ivDraftsBack, rvDrafts, tvDraftsEmpty);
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
        // Returns true for every variable id and keeps nothing.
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
