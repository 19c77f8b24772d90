package Z0;

import java.io.Closeable;

import okio.BufferedSink;
import okio.BufferedSource;

/**
 * The source and sink of an upgraded (web socket) connection.
 */
public abstract class i_2 implements Closeable {
    public final boolean client;
    public final BufferedSource source;
    public final BufferedSink sink;

    public i_2(boolean client, BufferedSource source, BufferedSink sink) {
        this.client = client;
        this.source = source;
        this.sink = sink;
    }
}
