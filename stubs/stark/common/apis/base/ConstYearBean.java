// Stand-in for the stark SDK's API result bean (stark.common.apis.base): a Gson target; the app reads none of its
// fields.
package stark.common.apis.base;

public class ConstYearBean {
    /** The constellation (or pair) the answer is for. */
    public String name;
}
