// Stand-in for the maker's translator module (com.valtaza.translator, not served): binding of its translate panel.
package com.valtaza.translator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTrlTranslateBinding extends ViewDataBinding {
    public final TextView tvResult;

    protected FragmentTrlTranslateBinding(Object bindingComponent, View root, int localFieldCount, TextView tvResult) {
        super(bindingComponent, root, localFieldCount);
        this.tvResult = tvResult;
    }
}
