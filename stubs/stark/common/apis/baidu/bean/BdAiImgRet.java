// Stand-in for the stark SDK's Baidu AI reply bean (stark.common.apis.baidu.bean): error_msg is set on failure;
// recognition fills result, general OCR words_result.
package stark.common.apis.baidu.bean;

import java.util.List;

public class BdAiImgRet {
    public String error_msg;
    public List<Item> result;
    public List<String> words_result;

    public static class Item {
        public String name;
        public double score;
    }

    public String getError_msg() {
        return error_msg;
    }
}
