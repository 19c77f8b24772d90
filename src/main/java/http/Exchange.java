package http;

import java.io.IOException;

import okhttp3.Response;

/**
 * One request/response exchange on a connection.
 */
public abstract class Exchange {

    /**
     * The exchange that carried the response. OkHttp keeps it internal to the library, so none is
     * known here and this answers null; the web socket upgrade then fails as for a missing exchange.
     */
    public static Exchange of(Response response) {
        // checkUpgradeSuccess therefore throws on this result whenever the status and headers
        // pass.
        return null;
    }

    /**
     * The streams of the upgraded connection.
     */
    public abstract WebSocketStreams newWebSocketStreams() throws IOException;

    /**
     * Ends the exchange after bytesRead body bytes; e is the failure, if any, and is returned.
     */
    public abstract IOException bodyComplete(long bytesRead, boolean responseDone, boolean requestDone, IOException e);
}
