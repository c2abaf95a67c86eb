/*
 * Stands in front of a real SocketAdapter that cannot be built until an SSLSocket is seen. The
 * factory decides which sockets qualify and builds the real adapter from the first one that does;
 * protocol setup and selected-protocol lookup are then forwarded to it, while trust-manager
 * queries fall back to the interface defaults.
 */
package app.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingSocketAdapter implements SocketAdapter {
    public SocketAdapter delegate;
    public final SocketAdapterFactory socketAdapterFactory;

    public DelegatingSocketAdapter(SocketAdapterFactory socketAdapterFactory) {
        Intrinsics.checkNotNullParameter(socketAdapterFactory, "socketAdapterFactory");
        this.socketAdapterFactory = socketAdapterFactory;
    }

    @Override
    public boolean isSupported() {
        // Always true, since support is decided per socket through matchesSocket.
        return true;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        return this.socketAdapterFactory.matchesSocket(sslSocket);
    }

    @Override
    public void setProtocols(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        // With no delegate yet and a socket the factory rejects, the protocols are left unset
        // without any error.
        SocketAdapter adapter = getDelegate(sslSocket);
        if (adapter != null) {
            adapter.setProtocols(sslSocket, hostname, protocols);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        SocketAdapter adapter = getDelegate(sslSocket);
        if (adapter != null) {
            return adapter.getSelectedProtocol(sslSocket);
        }
        // null when no delegate could be created for this socket.
        return null;
    }

    @Override
    public boolean isTrustManagerSupported(SSLSocketFactory sslSocketFactory) {
        Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
        // The default reports no trust-manager support, and getTrustManager likewise yields null.
        return SocketAdapter.SocketAdapterDefaults.isTrustManagerSupported(this, sslSocketFactory);
    }

    @Override
    public X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory) {
        Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
        return SocketAdapter.SocketAdapterDefaults.getTrustManager(this, sslSocketFactory);
    }

    // Creates the delegate lazily from the first socket the factory accepts
    public final synchronized SocketAdapter getDelegate(SSLSocket sslSocket) {
        // Once set, the delegate is returned for every later socket without re-checking
        // matchesSocket; synchronized stops two threads from each creating one.
        if (this.delegate == null && this.socketAdapterFactory.matchesSocket(sslSocket)) {
            this.delegate = this.socketAdapterFactory.createAdapter(sslSocket);
        }
        return this.delegate;
    }

    public interface SocketAdapterFactory {
        boolean matchesSocket(SSLSocket sslSocket);

        SocketAdapter createAdapter(SSLSocket sslSocket);
    }
}
