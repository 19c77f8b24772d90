package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLanguageStyleBinding extends ViewDataBinding {

  /**
   * localFieldCount is passed through unchanged, unlike the sibling bindings that fix it at 0.
   */
  public DialogLanguageStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
