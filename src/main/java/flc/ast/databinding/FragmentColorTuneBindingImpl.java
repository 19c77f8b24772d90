/*
 * Holds sixteen views of a tuning layout, forwarded unchanged to the superclass, and a static
 * table of binding indexes 1 to 17. No variables or observable fields are tracked; a single dirty
 * flag is the only instance state, raised to 1 by invalidateAll and cleared by executeBindings,
 * both under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentColorTuneBindingImpl extends FragmentColorTuneBinding {

    /**
     * Each class has its own map. Id R.id.ivApply gets index 8 here but 6 in the beauty map, so
     * indexes must not be copied between layouts.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Only 0 and 1 are written in this class, and only while holding this object's lock, since
     * Java does not guarantee that a non-volatile long is read or written atomically across
     * threads.
     */
    public long dirtyFlags;

    // Maps view ids to their binding indexes.
    static {
        viewIdIndexes.put(R.id.ivCancel, 1);
        viewIdIndexes.put(R.id.tvBrightness, 2);
        viewIdIndexes.put(R.id.ivBrightnessIndicator, 3);
        viewIdIndexes.put(R.id.tvContrast, 4);
        viewIdIndexes.put(R.id.ivContrastIndicator, 5);
        viewIdIndexes.put(R.id.tvSaturation, 6);
        viewIdIndexes.put(R.id.ivSaturationIndicator, 7);
        viewIdIndexes.put(R.id.ivApply, 8);
        viewIdIndexes.put(R.id.llBrightness, 9);
        viewIdIndexes.put(R.id.sbBrightness, 10);
        viewIdIndexes.put(R.id.tvColorTuneSpare1, 11);
        viewIdIndexes.put(R.id.llContrast, 12);
        viewIdIndexes.put(R.id.sbContrast, 13);
        viewIdIndexes.put(R.id.tvColorTuneSpare2, 14);
        viewIdIndexes.put(R.id.llSaturation, 15);
        viewIdIndexes.put(R.id.sbSaturation, 16);
        viewIdIndexes.put(R.id.tvColorTuneSpare3, 17);
    }

    /**
     * Views arrive grouped by type (five ImageViews, three LinearLayouts, three SeekBars, five
     * TextViews), not in table order, and are passed on in exactly that order; reordering
     * arguments of the same type here changes which view each superclass parameter receives.
     */
    public FragmentColorTuneBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivConfirm, ImageView brightnessIndicator, ImageView ivCancel, ImageView contrastIndicator, ImageView saturationIndicator, LinearLayout brightnessPanel, LinearLayout contrastPanel, LinearLayout saturationPanel, SeekBar sbBrightness, SeekBar sbContrast, SeekBar sbSaturation, TextView brightnessTab, TextView tvColorTuneSpare1, TextView contrastTab, TextView tvColorTuneSpare2, TextView saturationTab) {
        super(bindingComponent, root, ivConfirm, brightnessIndicator, ivCancel, contrastIndicator, saturationIndicator, brightnessPanel, contrastPanel, saturationPanel, sbBrightness, sbContrast, sbSaturation, brightnessTab, tvColorTuneSpare1, contrastTab, tvColorTuneSpare2, saturationTab);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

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
        // The flag is set and the lock released before requestRebind, so the rebind request runs
        // without holding this binding's monitor.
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
