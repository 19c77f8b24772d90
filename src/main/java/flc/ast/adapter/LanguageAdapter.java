/*
 * Adapter for a list of LanCode entries. Its constructor registers a StkSingleSpanProvider built
 * with 126 and a MultiTypeItemProvider built with 5.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.other.LanCode;

public class LanguageAdapter extends StkProviderMultiAdapter<LanCode> {
    public LanguageAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MultiTypeItemProvider(5));
    }
}
