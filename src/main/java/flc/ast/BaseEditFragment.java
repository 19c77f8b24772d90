/*
 * Base class for editing fragments whose host is PicEditActivity: onCreate stores the host, and
 * subclasses implement backToMain and onShow.
 */
package flc.ast;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.PicEditActivity;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseEditFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    /**
     * Set only in onCreate, so it is null before then.
     */
    public PicEditActivity mImgEditActivity;
///////////////////////////////////////////////////////////////////////////
// lifecycle
///////////////////////////////////////////////////////////////////////////
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException when the fragment is attached to any other activity.
        mImgEditActivity = (PicEditActivity) getActivity();
    }
///////////////////////////////////////////////////////////////////////////
// abstract
///////////////////////////////////////////////////////////////////////////
    public abstract void backToMain();

    /**
     * 显示时调用
     */
    public abstract void onShow();
}
