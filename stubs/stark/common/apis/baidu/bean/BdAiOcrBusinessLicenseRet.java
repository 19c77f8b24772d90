// Stand-in for the stark SDK's Baidu AI reply bean (stark.common.apis.baidu.bean): the business-licence answer
// (error_msg is set on failure).
package stark.common.apis.baidu.bean;

import java.util.List;

public class BdAiOcrBusinessLicenseRet {
    public String error_msg;
    /** The text lines read. */
    public List<String> words_result;
}
