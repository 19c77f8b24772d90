// Stand-in for the stark SDK's Baidu AI reply bean (stark.common.apis.baidu.bean): a Gson target; the app reads
// none of its fields.
package stark.common.apis.baidu.bean;

public class BdAiOcrIdCardRet {
}
