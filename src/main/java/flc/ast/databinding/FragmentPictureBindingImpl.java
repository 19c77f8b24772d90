/*
 * Hands sixteen views, two event containers then fourteen TextViews, to the superclass in the
 * order received, and keeps a static table of fourteen view ids. Nothing is bound to data:
 * setVariable keeps no value, onFieldChange ignores every change, and executeBindings only clears
 * the dirty flag that invalidateAll raises. The flag is read and written under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

import flc.ast.R;

public class FragmentPictureBindingImpl extends FragmentPictureBinding {

    /**
     * Fourteen ids with indexes 1 to 14. R.id.event1Container and R.id.event5Container also appear in the text
     * binding's map, where they have indexes 4 and 9.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; no other value is written in this
     * class.
     */
    public long dirtyFlags;

    // Maps view ids to their binding indexes.
    static {
        viewIdIndexes.put(R.id.event1Container, 1);
        viewIdIndexes.put(R.id.tvRemoveBg, 2);
        viewIdIndexes.put(R.id.tvCrop, 3);
        viewIdIndexes.put(R.id.tvEditFilter, 4);
        viewIdIndexes.put(R.id.tvMosaic, 5);
        viewIdIndexes.put(R.id.tvBackGroupSticker, 6);
        viewIdIndexes.put(R.id.tvEditExtra, 7);
        viewIdIndexes.put(R.id.textStickerPanel, 8);
        viewIdIndexes.put(R.id.tvRotate, 9);
        viewIdIndexes.put(R.id.tvFreePuzzle, 10);
        viewIdIndexes.put(R.id.tvTemplatePuzzle, 11);
        viewIdIndexes.put(R.id.tvStitchHorizontal, 12);
        viewIdIndexes.put(R.id.tvStitchVertical, 13);
        viewIdIndexes.put(R.id.event5Container, 14);
    }

    /**
     * Argument order differs from table order: tvFreePuzzle is the third argument but has index
     * 10, and event5Container is second but has index 14.
     */
    public FragmentPictureBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, TextView tvFreePuzzle, TextView tvStitchVertical, TextView tvTemplatePuzzle, TextView tvMosaic, TextView tvCrop, TextView tvEditFilter, TextView tvRotate, TextView tvBackGroupSticker, TextView tvRemoveBg, TextView textStickerPanel, TextView tvEditExtra, TextView tvStitchHorizontal, TextView tvTune, TextView tvTxt) {
        super(bindingComponent, root, event1Container, event5Container, tvFreePuzzle, tvStitchVertical, tvTemplatePuzzle, tvMosaic, tvCrop, tvEditFilter, tvRotate, tvBackGroupSticker, tvRemoveBg, textStickerPanel, tvEditExtra, tvStitchHorizontal, tvTune, tvTxt);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Takes the lock so the long flag is read whole even if another thread is writing it.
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

    /**
     * Returns true for every variableId and value, null included; nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
