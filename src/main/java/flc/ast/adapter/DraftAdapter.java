/*
 * Adapter for a list of draft strings. Its constructor registers a StkSingleSpanProvider built
 * with 126 and a MultiTypeItemProvider built with 4.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

//草稿
public class DraftAdapter extends StkProviderMultiAdapter<String> {
    public DraftAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MultiTypeItemProvider(4));
    }
}
