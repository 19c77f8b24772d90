/*
 * Abstract binding base with no view fields. It forwards the component, root view and
 * caller-chosen local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLanguageStyleBinding extends ViewDataBinding {

  public DialogLanguageStyleBinding(Object bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
