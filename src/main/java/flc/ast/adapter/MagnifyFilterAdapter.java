/*
 * Adapter for MyPictureFilterBean items in the magnifier filter list. Its constructor registers a
 * StkSingleSpanProvider built with 76 and a MultiTypeItemProvider built with 6.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;

import flc.ast.bean.MyPictureFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

//放大镜滤镜
public class MagnifyFilterAdapter extends StkProviderMultiAdapter<MyPictureFilterBean> {
    public MagnifyFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(76));
        addItemProvider(new MultiTypeItemProvider(6));
    }
}
