package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Has no ImageView fields. The two banners are StkEvent1Container and StkEvent5Container, the rest
 * are TextViews, and all are forwarded to the parent in constructor order.
 */
public class FragmentPictureBindingImpl extends FragmentPictureBinding {

    /**
     * Fourteen ids with indexes 1 to 14. 2131296537 and 2131296538 also appear in the text
     * binding's map, where they have indexes 4 and 9.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    // Maps view ids to their binding indexes.
    static {
        viewIdIndexes.put(2131296537, 1);
        viewIdIndexes.put(2131298068, 2);
        viewIdIndexes.put(2131298063, 3);
        viewIdIndexes.put(2131298065, 4);
        viewIdIndexes.put(2131298062, 5);
        viewIdIndexes.put(2131298067, 6);
        viewIdIndexes.put(2131298071, 7);
        viewIdIndexes.put(2131298070, 8);
        viewIdIndexes.put(2131298066, 9);
        viewIdIndexes.put(2131298035, 10);
        viewIdIndexes.put(2131298046, 11);
        viewIdIndexes.put(2131298110, 12);
        viewIdIndexes.put(2131298040, 13);
        viewIdIndexes.put(2131296538, 14);
    }

    public FragmentPictureBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, TextView tvFreePuzzle, TextView tvStitchVertical, TextView tvTemplatePuzzle, TextView tvMosaic, TextView tvCrop, TextView tvEditFilter, TextView tvRotate, TextView tvBackGroupSticker, TextView tvRemoveBg, TextView textStickerPanel, TextView tvEditExtra, TextView tvStitchHorizontal, TextView tvTune, TextView tvTxt) {
        super(bindingComponent, root, event1Container, event5Container, tvFreePuzzle, tvStitchVertical, tvTemplatePuzzle, tvMosaic, tvCrop, tvEditFilter, tvRotate, tvBackGroupSticker, tvRemoveBg, textStickerPanel, tvEditExtra, tvStitchHorizontal, tvTune, tvTxt);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The read happens inside the lock, so it sees the value written by invalidateAll or
        // executeBindings on another thread.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
