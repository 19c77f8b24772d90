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
    public final StkEvent1Container a;
    public final StkEvent5Container b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;

    public FragmentPictureBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container bannerPicture, StkEvent5Container bannerView, TextView tvBeauty, TextView tvBg, TextView tvColorTune, TextView tvCrop, TextView tvCutout, TextView tvFilter, TextView tvMosaic, TextView tvPicture, TextView tvRepair, TextView tvRotate, TextView tvSticker, TextView tvText, TextView tvTune, TextView tvTxt) {
        // A local field count of 0: nothing in this binding is observed.
        super((Object) bindingComponent, root, 0);
        this.a = bannerPicture;
        this.b = bannerView;
        this.c = tvBeauty;
        this.d = tvBg;
        this.e = tvColorTune;
        this.f = tvCrop;
        this.g = tvCutout;
        this.h = tvFilter;
        this.i = tvMosaic;
        this.j = tvPicture;
        this.k = tvRepair;
        this.l = tvRotate;
        this.m = tvSticker;
        this.n = tvText;
        // Nothing reads tvTune or tvTxt.
    }
}
