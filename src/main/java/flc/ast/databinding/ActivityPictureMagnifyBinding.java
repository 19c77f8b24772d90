package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_picture_magnify.xml, named as PictureMagnifyActivity, FilterApplyTask and SeekBarChangeListener read them.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class ActivityPictureMagnifyBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivImage;
    public final LinearLayout llFilter;
    public final LinearLayout llLight;
    public final LinearLayout llMagnify;
    public final RecyclerView rvFilter;
    public final SeekBar sbLight;
    public final SeekBar sbMagnify;
    public final TextView tvFilter;
    public final TextView tvLight;
    public final TextView tvMagnify;
    public final TextView tvOcr;

    public ActivityPictureMagnifyBinding(DataBindingComponent bindingComponent, View root, ImageView ivBackChooseClick, ImageView ivChosenClick, LinearLayout llContrastContainer, LinearLayout llFilterSelector, LinearLayout llFilterSettings, RecyclerView rcvTiles, SeekBar sbContrastSeekBar, SeekBar sbExifBrightness, TextView tvContrastProgress, TextView tvContrastTitle, TextView tvExifTitle, TextView tvFilterTitle) {
        // A local field count of 0: nothing in this binding is observed.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBackChooseClick;
        this.ivImage = ivChosenClick;
        this.llFilter = llContrastContainer;
        this.llLight = llFilterSelector;
        this.llMagnify = llFilterSettings;
        this.rvFilter = rcvTiles;
        this.sbLight = sbContrastSeekBar;
        this.sbMagnify = sbExifBrightness;
        this.tvFilter = tvContrastProgress;
        this.tvLight = tvContrastTitle;
        this.tvMagnify = tvExifTitle;
        this.tvOcr = tvFilterTitle;
    }
}
