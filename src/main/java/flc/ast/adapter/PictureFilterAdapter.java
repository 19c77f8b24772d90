/*
 * Adapter for MyPictureFilterBean picture filters. It shares its item type and the value 76 with
 * MagnifyFilterAdapter, but its MultiTypeItemProvider is built with 8 instead of 6.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;

import flc.ast.bean.MyPictureFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

//图片滤镜
public class PictureFilterAdapter extends StkProviderMultiAdapter<MyPictureFilterBean> {
    public PictureFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(76));
        addItemProvider(new MultiTypeItemProvider(8));
    }
}
