// Stand-in for the maker's translator module (com.valtaza.translator, not served): the target languages of the
// translation service. The LanCode objects are shared, so they can be compared by reference.
package com.valtaza.translator.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stark.common.other.LanCode;

public final class LanCodeUtil {
    public static final LanCode ZH = new LanCode("中文", "zh");
    public static final LanCode EN = new LanCode("英语", "en");
    public static final LanCode JP = new LanCode("日语", "jp");
    public static final LanCode KOR = new LanCode("韩语", "kor");
    public static final LanCode FRA = new LanCode("法语", "fra");
    public static final LanCode DE = new LanCode("德语", "de");
    public static final LanCode SPA = new LanCode("西班牙语", "spa");
    public static final LanCode RU = new LanCode("俄语", "ru");
    public static final LanCode PT = new LanCode("葡萄牙语", "pt");
    public static final LanCode IT = new LanCode("意大利语", "it");
    public static final LanCode TH = new LanCode("泰语", "th");
    public static final LanCode VIE = new LanCode("越南语", "vie");
    public static final LanCode ARA = new LanCode("阿拉伯语", "ara");
    public static final LanCode CHT = new LanCode("繁体中文", "cht");

    private static final List<LanCode> ALL = Collections.unmodifiableList(Arrays.asList(
        ZH, EN, JP, KOR, FRA, DE, SPA, RU, PT, IT, TH, VIE, ARA, CHT));

    private LanCodeUtil() {
    }

    /** The target languages (a new list each call; the same LanCode objects). */
    public static ArrayList<LanCode> getLanCodes() {
        return new ArrayList<>(ALL);
    }

    /** The language with this service code, or null. */
    public static LanCode getByCode(String code) {
        if (LanCode.AUTO.getCode().equals(code)) {
            return LanCode.AUTO;
        }
        for (LanCode lanCode : ALL) {
            if (lanCode.getCode().equals(code)) {
                return lanCode;
            }
        }
        return null;
    }
}
