/*
 * Adapter for a list of MyMosaicBean items. Its constructor registers a StkSingleSpanProvider
 * built with 55 and a MultiTypeItemProvider built with 7.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;

import flc.ast.bean.MyMosaicBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

//涂抹
public class MosaicAdapter extends StkProviderMultiAdapter<MyMosaicBean> {
    public MosaicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(55));
        addItemProvider(new MultiTypeItemProvider(7));
    }
}
