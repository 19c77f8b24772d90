package http;

/**
 * An HTTP/2 connection, as far as its keep-alive ping job needs it.
 */
public abstract class Http2Connection {
    /** The connection name, used in thread names. */
    public final String connectionName;

    /**
     * The name is fixed at construction; subclasses supply writePing.
     */
    public Http2Connection(String connectionName) {
        this.connectionName = connectionName;
    }

    /**
     * Writes a ping frame: a reply or a new ping, with its two payload words.
     */
    public abstract void writePing(boolean reply, int payload1, int payload2);
}
