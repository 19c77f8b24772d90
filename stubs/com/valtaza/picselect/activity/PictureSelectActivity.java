// Stand-in for the maker's picture-select module (com.valtaza.picselect, not served): the library's media picker
// screen, reached only from its list and copy callbacks.
package com.valtaza.picselect.activity;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectActivity extends BaseSelectActivity {
    /** The picked items, in picking order. */
    public final List<SelectMediaEntity> mSelected = new ArrayList<>();
    /** Last preview asked for: tab (0 all, 1 video, 2 photo) and position. */
    public int mPreviewTab = -1;
    public int mPreviewPosition = -1;
    /** Copy progress in percent and the item being copied. */
    public int mProgress;
    public int mProgressIndex;

    /** Drops items that are no longer checked from the picked list. */
    public void refreshAllPosition() {
        for (int i = mSelected.size() - 1; i >= 0; i--) {
            if (!mSelected.get(i).isChecked()) {
                mSelected.remove(i);
            }
        }
    }

    public void goPreview(int tab, int position) {
        mPreviewTab = tab;
        mPreviewPosition = position;
    }

    public void setProgress(int progress, int index) {
        mProgress = progress;
        mProgressIndex = index;
    }
}
