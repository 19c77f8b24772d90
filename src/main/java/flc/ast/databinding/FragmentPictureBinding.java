/*
 * Holds two event containers and twelve TextViews of one fragment's layout as public final fields
 * of an abstract ViewDataBinding. Each field is set once in the constructor, and the root view
 * goes to the superclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Views of fragment_picture.xml, named as PictureFragment reads them.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class FragmentPictureBinding extends ViewDataBinding {
    /**
     * event1Container and event5Container have different container types, so passing them in
     * swapped order fails to compile. The TextViews after them give no such check.
     */
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    /**
     * All twelve TextViews share one type, so the argument order alone decides which view becomes
     * tvFreePuzzle, tvStitchVertical and so on, down to tvStitchHorizontal.
     */
    public final TextView tvFreePuzzle;
    public final TextView tvStitchVertical;
    public final TextView tvTemplatePuzzle;
    public final TextView tvMosaic;
    public final TextView tvCrop;
    public final TextView tvEditFilter;
    public final TextView tvRotate;
    public final TextView tvBackGroupSticker;
    public final TextView tvRemoveBg;
    public final TextView textStickerPanel;
    public final TextView tvEditExtra;
    public final TextView tvStitchHorizontal;

    /**
     * Fourteen of the sixteen view arguments are stored. tvTune and tvTxt come last, after
     * tvStitchHorizontal, so every stored field still takes the argument at its own position; for
     * example, tvStitchHorizontal takes the fourteenth.
     */
    public FragmentPictureBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, TextView tvFreePuzzle, TextView tvStitchVertical, TextView tvTemplatePuzzle, TextView tvMosaic, TextView tvCrop, TextView tvEditFilter, TextView tvRotate, TextView tvBackGroupSticker, TextView tvRemoveBg, TextView textStickerPanel, TextView tvEditExtra, TextView tvStitchHorizontal, TextView tvTune, TextView tvTxt) {
        // A local field count of 0: nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.tvFreePuzzle = tvFreePuzzle;
        this.tvStitchVertical = tvStitchVertical;
        this.tvTemplatePuzzle = tvTemplatePuzzle;
        this.tvMosaic = tvMosaic;
        this.tvCrop = tvCrop;
        this.tvEditFilter = tvEditFilter;
        this.tvRotate = tvRotate;
        this.tvBackGroupSticker = tvBackGroupSticker;
        this.tvRemoveBg = tvRemoveBg;
        this.textStickerPanel = textStickerPanel;
        this.tvEditExtra = tvEditExtra;
        this.tvStitchHorizontal = tvStitchHorizontal;
        // Nothing reads tvTune or tvTxt.
    }
}
