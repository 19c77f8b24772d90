// Stand-in for the stark SDK's image-recognition result listener (stark.common.apis.imgrecog.baidu).
package stark.common.apis.imgrecog.baidu;

import stark.common.apis.baidu.bean.BdAiImgRet;

public interface ImgRecogListener {
    void onResult(boolean success, String msg, BdAiImgRet data);
}
