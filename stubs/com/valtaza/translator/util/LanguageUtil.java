// Stand-in for the maker's translator module (com.valtaza.translator, not served): the language list of the
// language picker (the same LanCode objects as LanCodeUtil's).
package com.valtaza.translator.util;

import java.util.List;

import stark.common.other.LanCode;

public final class LanguageUtil {
    private LanguageUtil() {
    }

    public static List<LanCode> getLanguageList() {
        return LanCodeUtil.getLanCodes();
    }
}
