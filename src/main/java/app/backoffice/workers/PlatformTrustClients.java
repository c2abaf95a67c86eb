/*
 * Builds an OkHttp client builder whose TLS sockets come from an SSLContext set up with the
 * platform's default trust managers. Callers reach createClient statically through the nested
 * Companion class. The builder is returned without being built. Any failure while setting up the
 * trust managers or the context reaches the caller as a RuntimeException.
 */
package app.backoffice.workers;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class PlatformTrustClients {
    /**
     * Holds a Companion instance, although createClient is static and can be called as
     * Companion.createClient() without it.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        
        public Companion() {
        }
        
        /**
         * Returns a builder so callers can add timeouts or interceptors before build().
         */
        public static OkHttpClient.Builder createClient() {
            try {
                // Server certificates are checked against the platform's default trust store.
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                
                SSLContext sslContext = SSLContext.getInstance("SSL");
                // A null first argument means no key managers, so the client offers no certificate
                // of its own, and a fresh SecureRandom supplies the handshake's randomness.
                sslContext.init(null, trustManagers, new SecureRandom());
                
                OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
                
                SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                // OkHttp needs the same X509TrustManager that backs the socket factory. The
                // default factory's first manager is used, and the cast throws if it is not X509.
                okHttpClientBuilder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
                
                return okHttpClientBuilder;
            } catch (Exception e) {
                // Any setup failure is rethrown unchecked, so callers see a RuntimeException
                // wrapping the cause.
                throw new RuntimeException(e);
            }
        }
    }
}
