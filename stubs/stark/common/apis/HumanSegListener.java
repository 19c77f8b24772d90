// Stand-in for the stark SDK's body-segmentation result listener (stark.common.apis).
package stark.common.apis;

import stark.common.apis.baidu.bean.BdAiHmSegRet;

public interface HumanSegListener {
    void onResult(boolean success, String msg, BdAiHmSegRet data);
}
