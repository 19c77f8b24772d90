package identifier;

/**
 * Device identifier (OAID/VAID/AAID) client with its usage statistics: for each identifier, counts
 * of queries, of successes, of failures and of empty answers, written out as one row.
 */
public class IdentifierClient {
    /** OAID counters. */
    public static int oaidCount1;
    public static int oaidCount2;
    public static int oaidCount3;
    public static int oaidCount4;
    /** VAID counters. */
    public static int vaidCount1;
    public static int vaidCount2;
    public static int vaidCount3;
    public static int vaidCount4;
    /** AAID counters. */
    public static int aaidCount1;
    public static int aaidCount2;
    public static int aaidCount3;
    public static int aaidCount4;
    /** Database access of the statistics row. */
    public static IdentifierDatabase database;

    /**
     * One identifier's statistics as a text value: its four counters separated by commas.
     */
    public static String formatCounters(IdentifierClient client, int first, int second, int third, int fourth) {
        // Example: counters 5, 4, 1 and 0 give "5,4,1,0". The values are joined as decimal text
        // with no spaces or brackets.
        return first + "," + second + "," + third + "," + fourth;
    }
}
