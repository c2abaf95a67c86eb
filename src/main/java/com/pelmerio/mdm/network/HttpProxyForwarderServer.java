/*
 * Runs a small HTTP proxy listener on the loopback interface. start() binds a server socket, then
 * loops on the calling thread: it accepts each connection and submits an HttpProxyThread for it to
 * a cached thread pool. stop() is called from another thread. It raises isStopping, closes the
 * socket so the blocked accept() throws and the loop exits, and shuts the pool down. The
 * package-visible getters read the proxy username, password, server, port and AES key from a new
 * Helper on every call. AddThreadToMonitored records handler threads in a shared synchronized
 * list.
 */
package com.pelmerio.mdm.network;

import com.pelmerio.mdm.backoffice.Helper;
import com.pelmerio.mdm.backoffice.LLog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class HttpProxyForwarderServer {
    /**
     * Used when the no-argument constructor is chosen; the two-argument constructor overwrites it.
     */
    private int listenPort = 23435;
    ServerSocket serverListenSocket = null;
    ExecutorService executor = null;
    /**
     * Both flags are volatile because start() runs its accept loop on one thread while stop()
     * writes them from another; isStopping is re-read before every accept.
     */
    private volatile boolean isRunning = false;
    private volatile boolean isStopping = false;
    /**
     * Package-visible, so HttpProxyThread, which is handed this server, can read it; in this class
     * it only changes the startup log text.
     */
    boolean isSimpleForwarder = false;

    /**
     * Filled by AddThreadToMonitored. It is guarded both by the synchronized wrapper and by
     * explicit locking on the list object itself.
     */
    private List<HttpProxyThread> listOfThreads = Collections.synchronizedList(new ArrayList<HttpProxyThread>());

    public HttpProxyForwarderServer() {}
    public HttpProxyForwarderServer(int port, boolean isSimpleForwarder) {
        listenPort = port;
        this.isSimpleForwarder = isSimpleForwarder;
    }

    /**
     * Blocks the caller until the accept loop ends. It returns false at once if already running or
     * if binding fails, and true once the loop has ended, including after stop().
     */
    public boolean start() {
        if (isRunning)
            return false;
        // Clears a stop request left from an earlier run, so the new loop is entered instead of
        // ending immediately.
        isStopping = false;
        String ip = "";
        try {
            // Binds on 127.0.0.1 only, the address the VPN and the proxy settings give clients. If the
            // port is already in use, the outer catch logs the error and returns false.
            serverListenSocket = new ServerSocket(listenPort, 0, InetAddress.getByName("127.0.0.1"));

            // A cached pool creates a thread per concurrent connection and reuses idle ones, with
            // no upper limit on thread count.
            executor = Executors.newCachedThreadPool();
            ip = serverListenSocket.getInetAddress().getHostAddress();
            int port = serverListenSocket.getLocalPort();
            LLog.INSTANCE.I(LLog.INSTANCE.GetLogCategory("HttpProxyForwarder"), "Starting " + ((isSimpleForwarder) ? "FORWARDER" : "") + " http proxy on: " + ip + ":" + port);

            // Set only after the bind and pool creation have succeeded, so a failed bind leaves
            // the server marked as not running.
            isRunning = true;
            while (!isStopping) {
                try {
                    // Blocks until a client connects; when stop() closes the socket, this throws
                    // and the catch below ends the loop.
                    Socket socket = serverListenSocket.accept();
                    String clientHostName = socket.getInetAddress().getHostName();
                    int clientPort = socket.getPort();
                    LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory("HttpProxyForwarder"), "Accepted new connection. " + clientHostName + ":" + clientPort);

                    // Each accepted socket gets its own handler object, which is given this server
                    // and the same pool.
                    HttpProxyThread connection = new HttpProxyThread(this, socket, this.executor);

                    executor.submit(connection);

                    if (executor instanceof ThreadPoolExecutor) {
                        // getActiveCount is an approximate count of threads currently running
                        // tasks, not the total pool size.
                        LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory("HttpProxyForwarder"), "Number of threads in the thread pool: " + ((ThreadPoolExecutor) executor).getActiveCount());
                    }
                } catch (Exception e) {
                    LLog.INSTANCE.E(LLog.INSTANCE.GetLogCategory("HttpProxyForwarder"), "Failed to accept http proxy server:" + e.toString());
                    // Any accept failure ends the loop, not only the one caused by stop(); start()
                    // then still returns true, and the server must be started again.
                    break;
                }
            }

            // Both flags are reset so a later start() call is allowed.
            isRunning = false;
            isStopping = false;

            return true;
        } catch (Exception e) {
            LLog.INSTANCE.E(LLog.INSTANCE.GetLogCategory("HttpProxyForwarder"), "Failed to start the http proxy on port "+listenPort+". Error:" + e.toString());
            isRunning = false;
            return false;
        }

    }


    /**
     * Setting the flag first means the loop will not accept again even if closing the socket
     * fails. shutdownNow then interrupts the handler threads that are running.
     */
    public void stop() {
        isStopping = true;

        try {
            if (serverListenSocket != null)
                serverListenSocket.close();
            // Only reached if close() did not throw, so a failed close leaves the old socket
            // reference in place.
            serverListenSocket = null;
        } catch (Exception e) {
            LLog.INSTANCE.W(LLog.INSTANCE.GetLogCategory("HttpProxyForwarder"), "failed to close the server socket:" + e.toString());
        }
        
        try {
            if (executor != null)
                executor.shutdownNow();
        } catch (Exception e) {
            LLog.INSTANCE.W(LLog.INSTANCE.GetLogCategory("HttpProxyForwarder"), "failed to close the thread pool:" + e.toString());
        }
    }

    
    /**
     * Each getter builds a fresh Helper and reads the current value, so a changed setting is seen
     * on the next call.
     */
    String GetProxyUsername() {
        return new Helper().getFilteringUsername();
    }
    
    String GetProxyPassword() {
        return new Helper().getFilteringPassword();
    }
    
    String GetProxyServer() {
        return new Helper().getProxyServer();
    }
    
    int GetProxyPort() {
        return new Helper().getProxyPort();
    }
    
    /**
     * Returns an empty string when user encryption is off; otherwise it returns the stored key.
     */
    String GetProxyAesKey() {
        if (new Helper().getUserEncrypted())
            return new Helper().getUserEncryptkey();
        return "";
    }

    /**
     * Null handlers are ignored; the explicit lock also covers any compound use of the list
     * elsewhere.
     */
    void AddThreadToMonitored(HttpProxyThread thread) {
        if (thread == null)
            return;
        synchronized (listOfThreads) {
            listOfThreads.add(thread);
        }
    }
   
}
