// Stand-in for the stark SDK's app-server constants (stark.common.basic.appserver): the base URL of the maker's
// app server. It is read from the system property "stark.appserver.baseUrl" so a run points it at a server on
// this machine; unset, it is http://127.0.0.1:8080/.
package stark.common.basic.appserver;

public final class AppServerConst {
    public static final String KEY_BASE_URL = "stark.appserver.baseUrl";
    public static final String DEF_BASE_URL = "http://127.0.0.1:8080/";

    private AppServerConst() {
    }

    public static String getBaseUrl() {
        String url = System.getProperty(KEY_BASE_URL);
        if (url == null || url.trim().isEmpty()) {
            url = DEF_BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
