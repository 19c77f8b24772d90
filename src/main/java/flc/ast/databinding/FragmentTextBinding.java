/*
 * Holds two event containers, six ImageViews and one TextView of one fragment's layout as public
 * final fields of an abstract ViewDataBinding. Each field is set once in the constructor, and the
 * root view goes to the superclass.
 */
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
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    /**
     * The six stored ImageViews share one type, so only their argument position separates
     * ivTextCopy, ivPatternText, ivTextRec, ivAlbumMagnify, ivAlbumOcr and ivTextShare.
     */
    public final ImageView ivTextCopy;
    public final ImageView ivPatternText;
    public final ImageView ivTextRec;
    public final ImageView ivAlbumMagnify;
    public final ImageView ivAlbumOcr;
    public final ImageView ivTextShare;
    public final TextView tvTextLine;

    /**
     * Seven ImageViews are passed but only six are kept. ivInclineBody is the seventh, sitting
     * between ivTextShare and tvTextLine, so tvTextLine takes the tenth view argument rather than
     * the ninth.
     */
    public FragmentTextBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivTextCopy, ImageView ivPatternText, ImageView ivTextRec, ImageView ivAlbumMagnify, ImageView ivAlbumOcr, ImageView ivTextShare, ImageView ivInclineBody, TextView tvTextLine) {
        // A local field count of 0: nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivTextCopy = ivTextCopy;
        this.ivPatternText = ivPatternText;
        this.ivTextRec = ivTextRec;
        this.ivAlbumMagnify = ivAlbumMagnify;
        this.ivAlbumOcr = ivAlbumOcr;
        this.ivTextShare = ivTextShare;
        this.tvTextLine = tvTextLine;
        // Nothing reads ivInclineBody.
    }
}
