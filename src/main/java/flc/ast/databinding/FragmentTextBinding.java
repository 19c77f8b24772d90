package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Views of fragment_text.xml, named as TextFragment reads them.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class FragmentTextBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final StkEvent5Container b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final TextView i;

    public FragmentTextBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container bannerText, StkEvent5Container bannerView, ImageView ivAlignCenter, ImageView ivAlignLeft, ImageView ivAlignRight, ImageView ivApply, ImageView ivBold, ImageView ivCancel, ImageView ivInclineBody, TextView tvAdd) {
        // A local field count of 0: nothing in this binding is observed.
        super((Object) bindingComponent, root, 0);
        this.a = bannerText;
        this.b = bannerView;
        this.c = ivAlignCenter;
        this.d = ivAlignLeft;
        this.e = ivAlignRight;
        this.f = ivApply;
        this.g = ivBold;
        this.h = ivCancel;
        this.i = tvAdd;
        // Nothing reads ivInclineBody.
    }
}
