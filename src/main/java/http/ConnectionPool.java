package http;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.internal.Util;

/**
 * A pool of HTTP connections; idle ones are evicted after the keep-alive time or when more than the
 * idle maximum are kept.
 */
public class ConnectionPool {
    /** Keep-alive time of an idle connection, in nanoseconds. */
    public final long keepAliveDurationNs;
    /** Most idle connections kept. */
    public final int maxIdleConnections;
    public final ArrayDeque<PooledConnection> connections = new ArrayDeque<>();
    /** Whether the cleanup job is running. */
    public boolean cleanupRunning;

    public ConnectionPool(int maxIdleConnections, long keepAliveDurationNs) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationNs = keepAliveDurationNs;
    }

    /**
     * Drops the leaked calls of the connection and returns how many calls still use it; a connection
     * left unused is marked idle as of now minus the keep-alive time, so it is evicted next.
     */
    public int pruneAndGetAllocationCount(PooledConnection connection, long now) {
        // Only cleared references are removed; live calls stay in the list.
        Iterator<Reference<Object>> it = connection.calls.iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) {
                it.remove();
                if (connection.calls.isEmpty()) {
                    // Backdating by the keep-alive time makes the connection look idle for the
                    // whole keep-alive already: now 10_000 ns with a 4_000 ns keep-alive gives
                    // idleAtNanos 6_000.
                    connection.idleAtNanos = now - keepAliveDurationNs;
                    return 0;
                }
            }
        }
        // A list that was already empty returns 0 here without touching idleAtNanos.
        return connection.calls.size();
    }

    /**
     * Closes and removes every idle connection.
     */
    public void evictAll() {
        List<PooledConnection> evicted = new ArrayList<>();
        synchronized (this) {
            Iterator<PooledConnection> it = connections.iterator();
            while (it.hasNext()) {
                PooledConnection connection = it.next();
                if (connection.calls.isEmpty()) {
                    it.remove();
                    evicted.add(connection);
                }
            }
        }
        // Sockets close after the lock is released, so a slow close does not stall other threads
        // waiting on the pool.
        for (PooledConnection connection : evicted) {
            Util.closeQuietly(connection.socket());
        }
    }
}
