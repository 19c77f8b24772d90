/*
 * Adapter for MyColorBean text colors. Its constructor registers a StkSingleSpanProvider built
 * with 30 and a MultiTypeItemProvider built with 12.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

//文字颜色
public class TextColorAdapter extends StkProviderMultiAdapter<MyColorBean>  {
    public TextColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(30));
        addItemProvider(new MultiTypeItemProvider(12));
    }
}
