// Stand-in for the stark SDK's API result bean (stark.common.apis.base): a Gson target; the app reads none of its
// fields.
package stark.common.apis.base;

public class NewsListBean {
    /** The news category of the list. */
    public String type;
}
