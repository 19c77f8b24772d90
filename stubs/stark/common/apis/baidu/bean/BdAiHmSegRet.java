// Stand-in for the stark SDK's Baidu AI reply bean (stark.common.apis.baidu.bean): error_msg is set on failure.
package stark.common.apis.baidu.bean;

public class BdAiHmSegRet {
    public String error_msg;
    /** The people found (0 or 1 here). */
    public int person_num;
    /** The picture with its background cleared, a Base64 PNG. */
    public String foreground;

    public String getError_msg() {
        return error_msg;
    }
}
