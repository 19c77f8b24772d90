// Stand-in for the stark SDK's Baidu AI reply bean (stark.common.apis.baidu.bean): error_msg is set on failure.
package stark.common.apis.baidu.bean;

public class BdAiImgRet {
    private String error_msg;

    public String getError_msg() {
        return error_msg;
    }
}
