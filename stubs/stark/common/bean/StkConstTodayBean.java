// Stand-in for the stark SDK's own API reply bean (stark.common.bean): a Gson target; the app reads none of its
// fields.
package stark.common.bean;

public class StkConstTodayBean {
    /** The constellation (or pair) the answer is for. */
    public String name;
}
