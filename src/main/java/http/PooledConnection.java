package http;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * A pooled HTTP connection: its socket, the calls using it and when it became idle.
 */
public class PooledConnection {
    /**
     * Set once; socket() returns this same object on every call.
     */
    private final Socket socket;
    /** The calls carried by this connection; cleared references are leaked calls. */
    public final List<Reference<Object>> calls = new ArrayList<>();
    /** When the connection became idle, in System.nanoTime() terms. */
    public long idleAtNanos = Long.MAX_VALUE;

    /**
     * idleAtNanos starts at Long.MAX_VALUE, so a new connection has no real idle time until a pool
     * sets it.
     */
    public PooledConnection(Socket socket) {
        this.socket = socket;
    }

    public Socket socket() {
        return socket;
    }
}
