package X0;

import java.io.Closeable;
import java.net.Socket;

/**
 * HTTP client helpers: quiet closing.
 */
public final class b {
    private b() {
    }

    /**
     * Closes the closeable, ignoring any checked exception.
     */
    public static void c(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    /**
     * Closes the socket, ignoring any checked exception.
     */
    public static void d(Socket socket) {
        if (socket == null) {
            return;
        }
        try {
            socket.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
