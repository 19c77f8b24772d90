package o1;

/**
 * Device identifier (OAID/VAID/AAID) client with its usage statistics: for each identifier, counts
 * of queries, of successes, of failures and of empty answers, written out as one row.
 */
public class b {
    /** OAID counters. */
    public static int l;
    public static int m;
    public static int r;
    public static int s;
    /** VAID counters. */
    public static int n;
    public static int o;
    public static int t;
    public static int u;
    /** AAID counters. */
    public static int p;
    public static int q;
    public static int v;
    public static int w;
    /** Database access of the statistics row. */
    public static c k;

    /**
     * One identifier's statistics as a text value: its four counters separated by commas.
     */
    public static String b(b client, int first, int second, int third, int fourth) {
        return first + "," + second + "," + third + "," + fourth;
    }
}
