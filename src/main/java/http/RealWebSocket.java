package http;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.Util;

/**
 * A web socket over an upgraded HTTP connection.
 */
public abstract class RealWebSocket implements WebSocket {
    /** Told of the socket's events. */
    public final WebSocketListener listener;
    private String name;
    private WebSocketStreams streams;

    public RealWebSocket(WebSocketListener listener) {
        this.listener = listener;
    }

    /**
     * Checks that the response accepts the web socket upgrade.
     */
    public void checkUpgradeSuccess(Response response, Exchange exchange) throws IOException {
        // Status is checked first, so a non-101 response fails before any header is read.
        if (response.code() != 101) {
            throw new ProtocolException("Expected HTTP 101 response but was '" + response.code() + " "
                    + response.message() + "'");
        }
        String connection = response.header("Connection");
        // Values are compared ignoring case; a missing header is null, which fails, and the
        // message then shows 'null'.
        if (!"Upgrade".equalsIgnoreCase(connection)) {
            throw new ProtocolException("Expected 'Connection' header value 'Upgrade' but was '" + connection + "'");
        }
        String upgrade = response.header("Upgrade");
        if (!"websocket".equalsIgnoreCase(upgrade)) {
            throw new ProtocolException("Expected 'Upgrade' header value 'websocket' but was '" + upgrade + "'");
        }
        // Checked last, so a bad status or header is reported ahead of a missing exchange.
        if (exchange == null) {
            throw new ProtocolException("Web Socket exchange missing: bad interceptor?");
        }
    }

    /**
     * Reports the failure to the listener and closes the streams.
     */
    public void failWebSocket(Exception e, Response response) {
        // Streams are detached before the listener runs, so a second failure call finds null and
        // closes nothing twice.
        WebSocketStreams toClose = streams;
        streams = null;
        try {
            listener.onFailure(this, e, response);
        } finally {
            if (toClose != null) {
                Util.closeQuietly(toClose);
            }
        }
    }

    /**
     * Takes the streams to read and write frames on.
     */
    public void initReaderAndWriter(String name, WebSocketStreams streams) throws IOException {
        this.name = name;
        this.streams = streams;
    }

    /**
     * Reads frames until the socket closes.
     */
    public abstract void loopReader() throws IOException;
}
