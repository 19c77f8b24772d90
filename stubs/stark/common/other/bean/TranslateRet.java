// Stand-in for the stark SDK's translation reply (stark.common.other.bean): the translated text, with the source
// text and the language codes it was translated between.
package stark.common.other.bean;

public class TranslateRet {
    private String src;
    private String result;
    private String from;
    private String to;

    public TranslateRet() {
    }

    public TranslateRet(String src, String result, String from, String to) {
        this.src = src;
        this.result = result;
        this.from = from;
        this.to = to;
    }

    public String getResult() {
        return result;
    }
}
