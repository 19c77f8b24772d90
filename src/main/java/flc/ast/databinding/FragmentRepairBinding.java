package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_repair.xml, named as RepairFragment reads them.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class FragmentRepairBinding extends ViewDataBinding {
    public final ImageView ivApply;
    public final ImageView ivBack;
    public final ImageView ivRepair;
    public final LinearLayout llRepair;
    public final TextView tvRepair;

    /**
     * Arguments bind by position only. ivApply, ivBack and ivRepair share a type, so swapping any
     * two still compiles but wires the wrong view.
     */
    public FragmentRepairBinding(DataBindingComponent bindingComponent, View root, ImageView ivApply, ImageView ivBack, ImageView ivRepair, LinearLayout llRepair, TextView tvRepair) {
        // A local field count of 0: nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.ivApply = ivApply;
        this.ivBack = ivBack;
        this.ivRepair = ivRepair;
        this.llRepair = llRepair;
        this.tvRepair = tvRepair;
    }
}
