package c1;

/**
 * An HTTP/2 connection, as far as its keep-alive ping job needs it.
 */
public abstract class p {
    /** The connection name, used in thread names. */
    public final String c;

    public p(String connectionName) {
        this.c = connectionName;
    }

    /**
     * Writes a ping frame: a reply or a new ping, with its two payload words.
     */
    public abstract void l(boolean reply, int payload1, int payload2);
}
