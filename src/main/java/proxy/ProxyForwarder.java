package proxy;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import com.pelmerio.mdm.backoffice.Helper;
import com.pelmerio.mdm.backoffice.Logger;

/**
 * Accepts client connections on a fixed port and hands each one to an HttpProxy task on a cached
 * thread pool; start() blocks its caller until the accept loop ends.
 */
public class ProxyForwarder {
   public int port = 23435;

   public ServerSocket serverSocket = null;
   public ExecutorService threadPool = null;
   public volatile boolean running = false;
   public volatile boolean stopRequested = false;
   public boolean forwarding = false;
   public List<HttpProxy> connections = Collections.synchronizedList(new ArrayList<HttpProxy>());

   public String getOptionalValue() {
      return new Helper().isInstalled()
          ? new Helper().getStoredSerial()
          : "";
   }

   public String getDeviceName() {
      return new Helper().isNetworkConnected();
   }

   public int getPlatformCode() {
      return new Helper().getPollInterval();
   }

   public String getPlatformName() {
      return new Helper().getConfigString();
   }

   public String getDeviceId() {
      return new Helper().getUserFilterType();
   }

   /**
    * Returns false if already running or if the socket or pool cannot be created, and true once
    * the accept loop has exited.
    */
   public boolean start() {
      if (running) {
         return false;
      }
      stopRequested = false;
      try {
         serverSocket = new ServerSocket(port, 0, InetAddress.getByName("127.0.0.1"));
         threadPool = Executors.newCachedThreadPool();
         String address = serverSocket.getInetAddress().getHostAddress();
         // This local shadows the field and holds the port the socket actually bound.
         int port = serverSocket.getLocalPort();
         Logger.instance.info(Logger.instance.tagFor("HttpProxyForwarder"), "Starting " + (forwarding ? "FORWARDER" : "") + " http proxy on: " + address + ":" + port);
         // block on this socket
         running = true;

         // The flag is read only between accepts; stop() also closes the socket, so a blocked
         // accept throws and the break below ends the loop.
         while(!stopRequested) {
            try {
               Socket clientSocket = serverSocket.accept();
               String remoteAddress = clientSocket.getInetAddress().getHostName();
               int remotePort = clientSocket.getPort();
               Logger.instance.debug(Logger.instance.tagFor("HttpProxyForwarder"), "Accepted new connection. " + remoteAddress + ":" + remotePort);
               //start a thread
               HttpProxy httpProxyHandler = new HttpProxy(this, clientSocket, threadPool);
               threadPool.submit(httpProxyHandler);

               // getActiveCount exists only on ThreadPoolExecutor, so the check guards the cast.
               if (threadPool instanceof ThreadPoolExecutor) {
                  Logger.instance.debug(Logger.instance.tagFor("HttpProxyForwarder"), "Number of threads in the thread pool: " + ((ThreadPoolExecutor) threadPool).getActiveCount());
               }
            } catch (Exception ex) {
               Logger.instance.error(Logger.instance.tagFor("HttpProxyForwarder"), "Failed to accept http proxy server:" + ex.toString());
               break;
            }
         }
         // Both flags are reset so a later start() can run again.
         running = false;
         stopRequested = false;
         return true;
      } catch (Exception ex) {
         Logger.instance.error(Logger.instance.tagFor("HttpProxyForwarder"), "Failed to start the http proxy on port " + port + ". Error:" + ex.toString());
         running = false;
         return false;
      }
   }

   /**
    * Closing the socket unblocks accept in start(); shutdownNow then interrupts the running
    * HttpProxy tasks.
    */
   public void stop() {
      stopRequested = true;
      // close the java socket
      try {
         if (serverSocket != null) {
            serverSocket.close();
         }
         serverSocket = null;
      } catch (Exception ex2) {
         Logger.instance.warning(Logger.instance.tagFor("HttpProxyForwarder"), "failed to close the server socket:" + ex2.toString());
      }

      try {
         if (threadPool != null) {
            threadPool.shutdownNow();
         }
      } catch (Exception ex) {
         Logger.instance.warning(Logger.instance.tagFor("HttpProxyForwarder"), "failed to close the thread pool:" + ex.toString());
      }

   }

}
