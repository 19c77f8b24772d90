package Z0;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * A pool of HTTP connections; idle ones are evicted after the keep-alive time or when more than the
 * idle maximum are kept.
 */
public class k {
    /** Keep-alive time of an idle connection, in nanoseconds. */
    public final long a;
    /** Most idle connections kept. */
    public final int f;
    public final ArrayDeque<j_2> c = new ArrayDeque<>();
    /** Whether the cleanup job is running. */
    public boolean e;

    public k(int maxIdleConnections, long keepAliveDurationNs) {
        this.f = maxIdleConnections;
        this.a = keepAliveDurationNs;
    }

    /**
     * Drops the leaked calls of the connection and returns how many calls still use it; a connection
     * left unused is marked idle as of now minus the keep-alive time, so it is evicted next.
     */
    public int c(j_2 connection, long now) {
        Iterator<java.lang.ref.Reference<Object>> it = connection.n.iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) {
                it.remove();
                if (connection.n.isEmpty()) {
                    connection.o = now - a;
                    return 0;
                }
            }
        }
        return connection.n.size();
    }

    /**
     * Closes and removes every idle connection.
     */
    public void b() {
        java.util.List<j_2> evicted = new java.util.ArrayList<>();
        synchronized (this) {
            Iterator<j_2> it = c.iterator();
            while (it.hasNext()) {
                j_2 connection = it.next();
                if (connection.n.isEmpty()) {
                    it.remove();
                    evicted.add(connection);
                }
            }
        }
        for (j_2 connection : evicted) {
            X0.b.d(connection.socket());
        }
    }
}
