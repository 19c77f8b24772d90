// Stand-in for the stark SDK's multi-provider list adapter (stark.common.basic.adaptermutil): a BRVAH
// BaseProviderMultiAdapter whose rows all take the type of the row provider added (a StkSingleSpanProvider only
// when it is the only one).
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int mItemType;
    private boolean mHasRowProvider;

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        boolean rowProvider = !(provider instanceof StkSingleSpanProvider);
        if (rowProvider || !mHasRowProvider) {
            mItemType = provider.getItemViewType();
            mHasRowProvider = mHasRowProvider || rowProvider;
        }
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mItemType;
    }
}
