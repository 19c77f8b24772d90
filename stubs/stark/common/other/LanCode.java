// Stand-in for the stark SDK's translation language (stark.common.other): a display name and the translation
// service's language code; AUTO lets the service detect the source language.
package stark.common.other;

public class LanCode {
    public static final LanCode AUTO = new LanCode("自动检测", "auto");

    private final String name;
    private final String code;

    public LanCode(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
