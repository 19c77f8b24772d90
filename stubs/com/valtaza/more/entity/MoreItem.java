// Stand-in for the maker's "more" module (com.valtaza.more, not served): a row of the more-info screen that opens
// a screen when tapped.
package com.valtaza.more.entity;

import android.content.Intent;

import com.valtaza.more.MoreInfoActivity;

public class MoreItem {
    public String title;
    /** The screen the row opens; null for none. */
    public Class<?> target;

    public MoreItem(String title, Class<?> target) {
        this.title = title;
        this.target = target;
    }

    public void action(MoreInfoActivity activity) {
        if (target != null) {
            activity.startActivity(new Intent(activity, target));
        }
    }
}
