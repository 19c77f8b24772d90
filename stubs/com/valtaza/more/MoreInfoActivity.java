// Stand-in for the maker's "more" module (com.valtaza.more, not served): the more-info screen.
package com.valtaza.more;

import androidx.fragment.app.FragmentActivity;

public class MoreInfoActivity extends FragmentActivity {
}
