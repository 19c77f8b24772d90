/*
 * Adapter for StyleBean signature styles. Its constructor registers a StkSingleSpanProvider built
 * with 30 and a MultiTypeItemProvider built with 11.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;
import com.valtaza.sign.tool.bean.StyleBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

//签名
public class StyleAdapter extends StkProviderMultiAdapter<StyleBean>  {
    public StyleAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(30));
        addItemProvider(new MultiTypeItemProvider(11));
    }
}
