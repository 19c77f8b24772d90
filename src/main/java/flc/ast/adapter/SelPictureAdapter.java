package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;
import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

//相册选图
public class SelPictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    /**
     * Both item providers are registered here, before the album items are set.
     */
    public SelPictureAdapter() {
        // The provider arguments here, 126 and 9, differ from those the other adapters pass.
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MultiTypeItemProvider(9));
    }
}
