package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

/**
 * Views of activity_pattern_text.xml, named as PatternTextActivity reads them.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class ActivityPatternTextBinding extends ViewDataBinding {
    /**
     * etName is the only EditText in this binding.
     */
    public final EditText etName;
    public final ImageView ivDrafts;
    public final ImageView ivBack;
    public final RecyclerView rvColor;
    public final RecyclerView rvStyle;
    public final StkTextView tvDraft;
    public final StkTextView tvSave;

    /**
     * Two ImageViews, two RecyclerViews and two StkTextViews each sit side by side; swapping
     * within a pair compiles but binds the wrong view.
     */
    public ActivityPatternTextBinding(DataBindingComponent bindingComponent, View root, EditText etName, ImageView ivDrafts, ImageView ivBack, RecyclerView rvColor, RecyclerView rvStyle, StkTextView tvDraft, StkTextView tvSave) {
        // A local field count of 0: nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.etName = etName;
        this.ivDrafts = ivDrafts;
        this.ivBack = ivBack;
        this.rvColor = rvColor;
        this.rvStyle = rvStyle;
        this.tvDraft = tvDraft;
        this.tvSave = tvSave;
    }
}
