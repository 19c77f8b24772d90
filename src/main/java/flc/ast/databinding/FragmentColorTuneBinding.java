package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_color_tune.xml, named as ColorTuneFragment reads them.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class FragmentColorTuneBinding extends ViewDataBinding {
    public final ImageView ivConfirm;
    public final ImageView brightnessIndicator;
    public final ImageView ivCancel;
    public final ImageView contrastIndicator;
    public final ImageView saturationIndicator;
    public final LinearLayout brightnessPanel;
    public final LinearLayout contrastPanel;
    public final LinearLayout saturationPanel;
    public final SeekBar sbBrightness;
    public final SeekBar sbContrast;
    public final SeekBar sbSaturation;
    public final TextView brightnessTab;
    public final TextView contrastTab;
    public final TextView saturationTab;

    public FragmentColorTuneBinding(DataBindingComponent bindingComponent, View root, ImageView ivApply, ImageView ivBase, ImageView ivCancel, ImageView ivSave, ImageView ivShowWatermarkBg, LinearLayout llAdjust, LinearLayout llApply, LinearLayout llControl, SeekBar sbBaoHe, SeekBar sbBr, SeekBar sbBrightness, TextView tvBaoHe, TextView tvBh, TextView tvBr, TextView tvBrightness, TextView tvCt) {
        // A local field count of 0: nothing in this binding is observed.
        super((Object) bindingComponent, root, 0);
        this.ivConfirm = ivApply;
        this.brightnessIndicator = ivBase;
        this.ivCancel = ivCancel;
        this.contrastIndicator = ivSave;
        this.saturationIndicator = ivShowWatermarkBg;
        this.brightnessPanel = llAdjust;
        this.contrastPanel = llApply;
        this.saturationPanel = llControl;
        this.sbBrightness = sbBaoHe;
        this.sbContrast = sbBr;
        this.sbSaturation = sbBrightness;
        this.brightnessTab = tvBaoHe;
        this.contrastTab = tvBr;
        this.saturationTab = tvCt;
        // Nothing reads tvBh or tvBrightness.
    }
}
