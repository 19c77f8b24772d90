package app.ssl;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Abstraction over platform TLS setup on SSLSocket, such as protocol selection and trust manager
 * lookup.
 */
public interface SslPlatform {
    String getSelectedProtocol(SSLSocket socket);

    X509TrustManager findTrustManager(SSLSocketFactory socketFactory);

    boolean isSocketFactorySupported(SSLSocketFactory socketFactory);

    boolean isTlsEnabled(SSLSocket socket);

    void configureTls(SSLSocket socket, String hostname, List protocols);

    boolean isSupported();
}
