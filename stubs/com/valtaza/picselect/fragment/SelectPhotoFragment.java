// Stand-in for the maker's picture-select module (com.valtaza.picselect, not served): a tab of the media picker.
package com.valtaza.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectPhotoFragment extends Fragment {
}
