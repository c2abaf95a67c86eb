/*
 * Contract for per-platform TLS socket tuning: whether it applies, which sockets it handles,
 * setting the offered protocols and reading the negotiated one, plus optional trust-manager
 * extraction from a socket factory.
 */
package app.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import kotlin.jvm.internal.Intrinsics;

public interface SocketAdapter {
    String getSelectedProtocol(SSLSocket sslSocket);

    X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory) throws IllegalAccessException;

    boolean isTrustManagerSupported(SSLSocketFactory sslSocketFactory);

    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    void setProtocols(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);

    /**
     * Fallbacks implementers can delegate to, giving no trust-manager support and a null trust
     * manager after the usual null-parameter check.
     */
    final class SocketAdapterDefaults {
        public static X509TrustManager getTrustManager(SocketAdapter adapter, SSLSocketFactory sslSocketFactory) {
            Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
            return null;
        }

        public static boolean isTrustManagerSupported(SocketAdapter adapter, SSLSocketFactory sslSocketFactory) {
            Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
            return false;
        }
    }
}
