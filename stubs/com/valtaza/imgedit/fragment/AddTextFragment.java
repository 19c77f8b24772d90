// Stand-in for the maker's image-edit module (com.valtaza.imgedit, not served): the library's text panel; the app
// only reads its class name.
package com.valtaza.imgedit.fragment;

import androidx.fragment.app.Fragment;

public class AddTextFragment extends Fragment {
}
