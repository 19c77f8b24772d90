// Stand-in for the stark SDK's Juhe API reply bean (stark.common.apis.juhe.bean): a Gson target; the app reads none
// of its fields.
package stark.common.apis.juhe.bean;

public class JhNewsListBean {
    /** The news category of the list. */
    public String type;
}
