package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_beauty.xml, named as BeautyFragment reads them.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class FragmentBeautyBinding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final LinearLayout e;
    public final LinearLayout f;
    public final SeekBar g;
    public final SeekBar h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;

    public FragmentBeautyBinding(DataBindingComponent bindingComponent, View root, ImageView ivApply, ImageView ivBase, ImageView ivCancel, ImageView ivSave, LinearLayout llAdjust, LinearLayout llApply, SeekBar sbBrow, SeekBar sbEye, TextView tvBrow, TextView tvEye, TextView tvFace, TextView tvNose) {
        // A local field count of 0: nothing in this binding is observed.
        super((Object) bindingComponent, root, 0);
        this.a = ivApply;
        this.b = ivBase;
        this.c = ivCancel;
        this.d = ivSave;
        this.e = llAdjust;
        this.f = llApply;
        this.g = sbBrow;
        this.h = sbEye;
        this.i = tvBrow;
        this.j = tvEye;
        this.k = tvFace;
        this.l = tvNose;
    }
}
