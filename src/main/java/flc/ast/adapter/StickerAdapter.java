package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;

import flc.ast.bean.MyStickerBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

//贴纸
public class StickerAdapter extends StkProviderMultiAdapter<MyStickerBean> {
    /**
     * Both item providers are registered here, before any sticker items are bound.
     */
    public StickerAdapter() {
        // The provider arguments here, 55 and 10, differ from those the other adapters pass.
        addItemProvider(new StkSingleSpanProvider<>(55));
        addItemProvider(new MultiTypeItemProvider(10));
    }
}
