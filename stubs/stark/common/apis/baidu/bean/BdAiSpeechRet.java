// Stand-in for the stark SDK's Baidu AI reply bean (stark.common.apis.baidu.bean): a Gson target with the speech
// service's error number, message and result texts.
package stark.common.apis.baidu.bean;

public class BdAiSpeechRet {
    /** 0 when the speech was recognised; err_msg then says "success.". */
    public int err_no;
    public String err_msg;
    /** The recognised text, best candidate first. */
    public java.util.List<String> result;
}
