package Z0;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * A pooled HTTP connection: its socket, the calls using it and when it became idle.
 */
public class j_2 {
    private final Socket socket;
    /** The calls carried by this connection; cleared references are leaked calls. */
    public final List<Reference<Object>> n = new ArrayList<>();
    /** When the connection became idle, in System.nanoTime() terms. */
    public long o = Long.MAX_VALUE;

    public j_2(Socket socket) {
        this.socket = socket;
    }

    public Socket socket() {
        return socket;
    }
}
