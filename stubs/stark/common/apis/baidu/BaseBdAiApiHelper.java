// Stand-in for the stark SDK's base for Baidu AI helpers (stark.common.apis.baidu): holds nothing the app reads.
package stark.common.apis.baidu;

public class BaseBdAiApiHelper {
    public BaseBdAiApiHelper() {
    }
}
