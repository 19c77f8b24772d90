package http;

import java.io.Closeable;

import okio.BufferedSink;
import okio.BufferedSource;

/**
 * The source and sink of an upgraded (web socket) connection.
 */
public abstract class WebSocketStreams implements Closeable {
    /**
     * Subclasses supply close(); this class keeps the streams but never closes them itself.
     */
    public final boolean client;
    public final BufferedSource source;
    public final BufferedSink sink;

    public WebSocketStreams(boolean client, BufferedSource source, BufferedSink sink) {
        this.client = client;
        this.source = source;
        this.sink = sink;
    }
}
