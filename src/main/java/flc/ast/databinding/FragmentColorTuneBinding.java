/*
 * Holds fourteen views of one fragment's layout as public final fields of an abstract
 * ViewDataBinding. They are confirm and cancel buttons plus a tab, an indicator, a panel and a
 * SeekBar for each of brightness, contrast and saturation; the root view goes to the superclass.
 */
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
    /**
     * The five ImageViews are interleaved in the argument list as confirm, brightness indicator,
     * cancel, contrast indicator, saturation indicator. They must be passed in exactly that order.
     */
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

    /**
     * The constructor takes sixteen views but keeps fourteen. tvColorTuneSpare1 sits between
     * brightnessTab and contrastTab, and tvColorTuneSpare2 between contrastTab and saturationTab,
     * so the trailing TextView arguments run tab, spare, tab, spare, tab.
     */
    public FragmentColorTuneBinding(DataBindingComponent bindingComponent, View root, ImageView ivConfirm, ImageView brightnessIndicator, ImageView ivCancel, ImageView contrastIndicator, ImageView saturationIndicator, LinearLayout brightnessPanel, LinearLayout contrastPanel, LinearLayout saturationPanel, SeekBar sbBrightness, SeekBar sbContrast, SeekBar sbSaturation, TextView brightnessTab, TextView tvColorTuneSpare1, TextView contrastTab, TextView tvColorTuneSpare2, TextView saturationTab) {
        // A local field count of 0: nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.ivConfirm = ivConfirm;
        this.brightnessIndicator = brightnessIndicator;
        this.ivCancel = ivCancel;
        this.contrastIndicator = contrastIndicator;
        this.saturationIndicator = saturationIndicator;
        this.brightnessPanel = brightnessPanel;
        this.contrastPanel = contrastPanel;
        this.saturationPanel = saturationPanel;
        this.sbBrightness = sbBrightness;
        this.sbContrast = sbContrast;
        this.sbSaturation = sbSaturation;
        this.brightnessTab = brightnessTab;
        // contrastTab takes the fourteenth view argument, not the thirteenth, because
        // tvColorTuneSpare1 fills the thirteenth. saturationTab likewise takes the sixteenth.
        this.contrastTab = contrastTab;
        this.saturationTab = saturationTab;
        // Nothing reads tvColorTuneSpare1 or tvColorTuneSpare2.
    }
}
