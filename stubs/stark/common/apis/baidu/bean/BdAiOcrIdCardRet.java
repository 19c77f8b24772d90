// Stand-in for the stark SDK's Baidu AI reply bean (stark.common.apis.baidu.bean): the ID-card answer (error_msg is
// set on failure).
package stark.common.apis.baidu.bean;

import java.util.List;

public class BdAiOcrIdCardRet {
    public String error_msg;
    /** "front" or "back", as asked. */
    public String idcard_side;
    /** "normal", or "non_idcard" when no text was found. */
    public String image_status;
    /** The text lines read. */
    public List<String> words_result;
}
