// Stand-in for the stark SDK's app-switch API (stark.common.apis.stk): the local cache key under which a switch's
// last reply is kept (getSpKey and getCacheKey are the one key under the two names the callers use).
package stark.common.apis.stk;

public final class AppSwitchApi {
    private static final String KEY_PREFIX = "stk_app_switch_";

    private AppSwitchApi() {
    }

    public static String getCacheKey(String switchName) {
        return KEY_PREFIX + switchName;
    }

    public static String getSpKey(String switchName) {
        return getCacheKey(switchName);
    }
}
