// Stand-in for the maker's "more" module (com.valtaza.more, not served): the common more-info screen, reached
// only from its title bar's back callback.
package com.valtaza.more;

public class CommonMoreInfoActivity extends MoreInfoActivity {
}
