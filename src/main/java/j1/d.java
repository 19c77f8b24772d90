package j1;

import java.io.IOException;
import java.net.ProtocolException;

import Z0.Exchange;
import Z0.i_2;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A web socket over an upgraded HTTP connection.
 */
public abstract class d implements WebSocket {
    /** Told of the socket's events. */
    public final WebSocketListener s;
    private String name;
    private i_2 streams;

    public d(WebSocketListener listener) {
        this.s = listener;
    }

    /**
     * Checks that the response accepts the web socket upgrade.
     */
    public void a(Response response, Exchange exchange) throws IOException {
        if (response.code() != 101) {
            throw new ProtocolException("Expected HTTP 101 response but was '" + response.code() + " "
                    + response.message() + "'");
        }
        String connection = response.header("Connection");
        if (!"Upgrade".equalsIgnoreCase(connection)) {
            throw new ProtocolException("Expected 'Connection' header value 'Upgrade' but was '" + connection + "'");
        }
        String upgrade = response.header("Upgrade");
        if (!"websocket".equalsIgnoreCase(upgrade)) {
            throw new ProtocolException("Expected 'Upgrade' header value 'websocket' but was '" + upgrade + "'");
        }
        if (exchange == null) {
            throw new ProtocolException("Web Socket exchange missing: bad interceptor?");
        }
    }

    /**
     * Reports the failure to the listener and closes the streams.
     */
    public void b(Exception e, Response response) {
        i_2 toClose = streams;
        streams = null;
        try {
            s.onFailure(this, e, response);
        } finally {
            X0.b.c(toClose);
        }
    }

    /**
     * Takes the streams to read and write frames on.
     */
    public void c(String name, i_2 streams) throws IOException {
        this.name = name;
        this.streams = streams;
    }

    /**
     * Reads frames until the socket closes.
     */
    public abstract void d() throws IOException;
}
