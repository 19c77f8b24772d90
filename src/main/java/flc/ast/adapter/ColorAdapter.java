package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;
import com.valtaza.sign.tool.bean.ColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

//签名颜色
public class ColorAdapter extends StkProviderMultiAdapter<ColorBean> {
    public ColorAdapter() {
        // Registers the two item providers once, before any colour items are set.
        addItemProvider(new StkSingleSpanProvider<>(30));
        // Each ColorAdapter registers its own new pair of providers, so instances share none.
        addItemProvider(new MultiTypeItemProvider(2));
    }
}
