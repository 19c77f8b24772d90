/*
 * Adapter for a list of MyCutBean crop options. Its constructor registers a StkSingleSpanProvider
 * built with 85 and a MultiTypeItemProvider built with 3.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;

import flc.ast.bean.MyCutBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

//裁切
public class CropAdapter extends StkProviderMultiAdapter<MyCutBean> {
    public CropAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(85));
        addItemProvider(new MultiTypeItemProvider(3));
    }
}
