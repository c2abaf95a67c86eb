/*
 * Serves one accepted client connection of a local HTTP proxy: it reads the request header, picks
 * a route from remote-config rules, and then relays bytes in both directions. run() drives the
 * work: getHTTPData, streamHTTPData and readLine parse the header into host, url, verb, version
 * and user agent, and the Compare* helpers check those values against lists from
 * RemoteConfigManager. The request is then blocked, sent straight to the target host, or sent
 * through the upstream proxy with authentication headers added. Two OneWayStreamThread tasks on
 * the shared ExecutorService copy the traffic afterwards; close() stops both, and
 * CloseTheseSockets handles early exits.
 */
package com.pelmerio.mdm.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.common.net.HostAndPort;
import com.pelmerio.mdm.PelmerioApp;
import com.pelmerio.mdm.backoffice.LLog;
import com.pelmerio.mdm.backoffice.Logger;
import com.pelmerio.mdm.backoffice.RemoteConfigAddressRule;
import com.pelmerio.mdm.backoffice.RemoteConfigManager;
import app.backoffice.ProxyResponseParser;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each instance owns exactly one accepted socket, and run() is meant to execute once; close() only
 * has an effect after run() has created the two relay streams near its end.
 */
class HttpProxyThread implements Runnable, Closeable {
    /**
     * Read timeout in milliseconds applied to every outbound socket, because Socket.setSoTimeout
     * takes milliseconds; setTimeout replaces it.
     */
    private static final int DEFAULT_TIMEOUT = 600000;
    private static final String TAG = "HttpProxyForwarder";

    /**
     * One handler shared by all instances, so callbacks posted by any instance run one after
     * another on the same background looper.
     */
    private static Handler networkHandler;
    /**
     * Delay in milliseconds between repeated online checks while the device reports no connected
     * network.
     */
    private static final int NETWORK_TIMER_INTERVAL_MSEC = 2000;

    static {
        // The thread is started once, when the class loads, and nothing in this class stops it, so
        // its looper stays available to every later instance.
        HandlerThread networkChecker = new HandlerThread("NetworkHandlerThread");
        networkChecker.start();
        networkHandler = new Handler(networkChecker.getLooper());
    }

    /**
     * Both relays are assigned only at the end of run(); until then they stay null and close()
     * skips them.
     */
    private HttpProxyThread.OneWayStreamThread server2clientStream = null;
    private HttpProxyThread.OneWayStreamThread client2serverStream = null;

    /**
     * Copies bytes from one socket's input to the other socket's output until end of stream, a
     * read error, closeStream, the data limit or the time limit. With accumulation on, bytes are
     * held in a ByteBuffer and released when it fills, when a read idles past the timeout, or in
     * fixed-size drops from a helper thread. The main loop and the drop thread both write
     * _outStream while holding the _accumulator lock, so their writes never interleave.
     */
    static class OneWayStreamThread implements Runnable {
        /**
         * s1 is the socket that owns input, and its read timeout is changed by readWithTimeout; s2
         * is the socket behind output. A negative dataLimit means no limit, and bufferLength > 0
         * turns on accumulation with that capacity. startupDataLimit bytes pass straight through
         * before accumulation starts, maxSendTimeoutSeconds > 0 enables idle flushing, and
         * timeLimit > 0 closes the stream after that many seconds.
         */
        OneWayStreamThread(final InputStream input,
                           final OutputStream output,
                           final Socket s1,
                           final Socket s2,
                           final String host,
                           final String url,
                           final boolean client,
                           final int dataLimit,
                           final int bufferLength,
                           final int startupDataLimit,
                           final int maxSendTimeoutSeconds,
                           final int maxDropletSizeBytes,
                           final int maxAccumulateIntervalSeconds,
                           final int timeLimit,
                           final boolean isBypassed) {
            _inStream = input;
            _outStream = output;
            _hostAndIp = host;
            _url = url;
            _clientSide = client;
            _dataLimit = dataLimit;
            _accumulateStartupDelay = startupDataLimit;
            _accumulateTimeout = maxSendTimeoutSeconds;
            _inSocket = s1;
            _outSocket = s2;
            _accumulateDropletSizeBytes = maxDropletSizeBytes;
            _accumulateDropletInterval = maxAccumulateIntervalSeconds;
            _timeLimit = timeLimit;
            _isBypassed = isBypassed;

            // Accumulation is only switched on when a buffer exists, so every later branch that
            // reads _accumulate can also rely on _accumulator being non-null.
            if (bufferLength > 0) {
                _accumulator = ByteBuffer.allocate(bufferLength);
                _accumulate = true;
            } else {
                _accumulator = null;
            }
        }

        /**
         * Marks the stream closed first, so the read loop and the drop thread stop at their next
         * check, and then closes both streams and both sockets. Closing the sockets also unblocks
         * a read that is waiting in the opposite relay. This method can be reached from the
         * finally block, the time-limit timer, a failed drop and the outer close(), so it may run
         * several times; each close is wrapped separately, so repeated calls only swallow
         * exceptions.
         */
        void closeStream()
        {
            streamThreadClosed = true;
            try {
                LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Closing connection (" + (_clientSide ? "client" : "server") + ") for " + _hostAndIp + " and url " + _url);
                try {
                    _outStream.close();
                } catch (Exception e) {}

                try {
                    _inStream.close();
                } catch (Exception e) {}

                try {
                    _inSocket.close();
                } catch (Exception e) {
                }

                try {
                    _outSocket.close();
                } catch (Exception e) {

                }
                // Only the reference is dropped here; the drop thread itself stops because it sees
                // streamThreadClosed after its next sleep.
                _dropletThread = null;
            }
            catch(Exception cex)
            {
                LLog.INSTANCE.E(LLog.INSTANCE.GetLogCategory(TAG), "Error while closing connection to "+(!_clientSide? "server" : "client")+". Failed to write data for " + _hostAndIp + ". Error=" + cex.toString());
            }
        }

        /**
         * Returns the number of bytes read, 0 when the timeout expires with no data, and -1 on end
         * of stream or any other failure. The new timeout stays set on the socket after this call,
         * so later plain reads on the same socket use it too.
         */
        int readWithTimeout(InputStream inStr,
                            Socket socket,
                            byte[] array,
                            int byteBufferLength,
                            int timeoutSeconds){

            int totalRead = 0;

            LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(), "Reading with timeout "+timeoutSeconds+" "+(_clientSide? "from client" : "from server")+" for " + _hostAndIp + " and url " + _url);
            try
            {
                // Converts seconds to the milliseconds that setSoTimeout expects; for example 5
                // becomes 5000. The only caller reaches here with a timeout above zero.
                socket.setSoTimeout(timeoutSeconds *1000);
                totalRead = inStr.read(array, 0, byteBufferLength);
            }
            catch (SocketTimeoutException ste)
            {
                totalRead = 0;
                LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Timeout of " +timeoutSeconds+" seconds reached while reading for socket for connection " + (!_clientSide ? "from server" : "from client") + " for " + _hostAndIp + " and url " + _url);
            }
            catch(Exception ex)
            {
                LLog.INSTANCE.E(LLog.INSTANCE.GetLogCategory(TAG), "Failed to read:" +ex.toString());
                totalRead = -1;
            }
            return totalRead;
        }

        /**
         * Main relay loop: it reads a chunk, applies the first-chunk checks for bypassed
         * connections, applies the data limit, then either accumulates or writes directly.
         * Whatever is still buffered is flushed on exit, and the finally block always tears down
         * both sockets.
         */
        public void run() {
            try {
                // Chunks are at most 1024 bytes; the fresh array is replaced by a larger one only
                // when a request line is rewritten below.
                int byteBufferLength = 1024;
                byte[] array = new byte[1024];
                int readLength = 0;
                boolean firstRead = true;

                // The first read is capped to the free space in the buffer so that a later put can
                // never overflow; for example, a 600-byte buffer limits the first read to 600
                // bytes.
                if(_accumulator != null && _accumulator.remaining()< byteBufferLength)
                    byteBufferLength = _accumulator.remaining();

                // The timer closes the stream after a fixed time whether or not data is flowing;
                // for example, _timeLimit 30 schedules closeStream after 30000 ms.
                if(_timeLimit > 0)
                {
                    _timer  = new java.util.Timer();
                    _timer.schedule(
                            new java.util.TimerTask() {
                                @Override
                                public void run() {
                                    LLog.INSTANCE.I(LLog.INSTANCE.GetLogCategory(), "Time limit of "+_timeLimit+" reached for stream " + (_clientSide? "from client" : "from server") + " for host " + _hostAndIp + ". Closing connection.");
                                    closeStream();
                                }
                            },
                            _timeLimit *1000
                    );
                }
                // The drop thread is only started when accumulation is on and both the drop
                // interval and the drop size are positive.
                if(_accumulator != null && _accumulateDropletInterval> 0 && _accumulateDropletSizeBytes > 0)
                {
                    _dropletThread = new Thread(
                            new Runnable() {
                                public void run() {
                                    try{
                                        while (!streamThreadClosed) {

                                            LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(), "Running droplet thread for output stream "+(_clientSide? " from client" : " from server")+" for " + _hostAndIp + " and url " + _url+". Gonna sleep for "+_accumulateDropletInterval+" seconds.");
                                            // The drop interval is given in seconds, so it is
                                            // converted to milliseconds for sleep.
                                            Thread.sleep(_accumulateDropletInterval*1000);
                                            synchronized(_accumulator)
                                            {
                                                // Leaves the loop if accumulation has been switched
                                                // off, so buffered bytes are then handled only by
                                                // the main loop.
                                                if(!_accumulate)
                                                    break;
                                                if(_accumulator.position() > 0)
                                                {
                                                    try {
                                                        // Sends at most the configured drop size from the
                                                        // front of the buffer; for example, with a drop size
                                                        // of 100 and 250 bytes buffered, the first 100 bytes
                                                        // go out.
                                                        int dropletSize = Math.min(_accumulateDropletSizeBytes, _accumulator.position());
                                                        LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(), "Writing a drop of size " + dropletSize + " to output stream "+(_clientSide? " from client" : " from server")+" for " + _hostAndIp + " and url " + _url +". Current accumulator: "+_accumulator.arrayOffset()+"/"+_accumulator.position());
                                                        _outStream.write(_accumulator.array(), _accumulator.arrayOffset(), dropletSize);
                                                        _outStream.flush();
                                                        // Limit, position and compact together discard the
                                                        // bytes just sent. In the 250/100 example, the limit
                                                        // becomes 250 and the position 100; compact then
                                                        // moves the remaining 150 bytes to the front and
                                                        // leaves the position at 150, ready for more puts.
                                                        _accumulator.limit(_accumulator.position());
                                                        _accumulator.position(dropletSize);
                                                        _accumulator.compact();
                                                        LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(), "Wrote a drop of size " + dropletSize + " to output stream "+(_clientSide? " from client" : " from server")+" for " + _hostAndIp + " and url " + _url +". Current accumulator: "+_accumulator.arrayOffset()+"/"+_accumulator.position());
                                                    }
                                                    catch(Exception ie)
                                                    {
                                                        LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(), "Failed to write a drop to output stream "+(_clientSide? " from client" : " from server")+" for " + _hostAndIp + " and url " + _url);
                                                        // A failed drop write means the output side is gone,
                                                        // so both directions are closed rather than
                                                        // continuing to buffer.
                                                        closeStream();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    catch(Exception ie)
                                    {
                                        Logger.INSTANCE.errorWithException(LLog.INSTANCE.GetLogCategory(), "Failed to send a droplet. Unknown error.", ie);
                                    }
                                    _dropletThread = null;
                                }
                            }
                    );
                    _dropletThread.start();
                }
                // The flag is volatile because the timer, the drop thread and the outer close()
                // set it from other threads.
                while (!streamThreadClosed) {
                    LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Trying to read "+(_clientSide? "from client" : "from server")+" data for " + _hostAndIp + " and url " + _url+" of max len "+byteBufferLength);

                    // Plain blocking read when idle flushing is off. A SocketTimeoutException here
                    // comes from the socket's own read timeout, and the loop simply retries, so a
                    // quiet connection stays open.
                    if(!_accumulate || _accumulateTimeout <= 0)
                    {
                        try
                        {
                            readLength = _inStream.read(array, 0, byteBufferLength);
                        }
                        catch (SocketTimeoutException ste)
                        {
                            LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(), "Timeout reached while reading for socket for connection "+(_clientSide? "from client" : "from server")+" for " + _hostAndIp + " and url " + _url);
                            continue;
                        }
                    }
                    else
                    {
                        // Timed read used for idle flushing: a 0 result means nothing arrived
                        // within the timeout, so everything accumulated is written and the loop
                        // starts over. If nothing was buffered, the 0-length result continues down
                        // the loop as an empty chunk.
                        readLength = readWithTimeout(_inStream, _inSocket, array, byteBufferLength, _accumulateTimeout);
                        if (readLength == 0){
                            synchronized(_accumulator) {
                                if (_accumulator.position() > 0) {
                                    LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(), "Nothing read for " + _accumulateTimeout + " seconds. Releasing accumulated length of " + _accumulator.position() +(_clientSide? " from client" : " from server")+ " for " + _hostAndIp + " and url " + _url);
                                    _outStream.write(_accumulator.array(), _accumulator.arrayOffset(), _accumulator.position());
                                    _outStream.flush();
                                    _accumulator.clear();
                                    continue;
                                }
                            }
                        }
                    }
                    // A negative length means end of stream or a read failure from
                    // readWithTimeout, and either one ends this direction.
                    if(readLength < 0) {
                        LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Failed to read (" + readLength + ") from input stream " + (_clientSide? "from client" : "from server") + " for " + _hostAndIp + " and url " + _url);
                        break;
                    }
                    LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Receiving "+(_clientSide? "from client" : "from server")+" data for " + _hostAndIp + " and url " + _url+" of len "+readLength);
                    // This verbose dump decodes the chunk with the platform charset and is used
                    // only for logging.
                    LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(TAG), new String(array, 0, readLength).replace("\r\n", "\n"));

                    // Applied only to the first chunk of a bypassed connection, because firstRead
                    // is cleared at the end of the first full pass. A pass that ends in continue
                    // leaves firstRead set.
                    if(_isBypassed && firstRead)
                    {
                        String response = new String(array, 0, readLength, StandardCharsets.ISO_8859_1);
                        // If the first chunk matches the proxy-authentication response recognised
                        // by ProxyResponseParser, the connection is dropped instead of relayed.
                        if(ProxyResponseParser.matchesProxyAuth(response))
                        {
                            LLog.INSTANCE.W(LLog.INSTANCE.GetLogCategory(TAG), "Proxy authentication stage 2 failed. Closing connection for "+_hostAndIp);
                            break;
                        }
                        if(_clientSide)
                        {
                            try {
                                // Finds where the first line ends: CRLF skips 2 bytes and a bare
                                // LF skips 1. A chunk with no line break, or one that starts with
                                // a line break (index 0), is passed through unchanged.
                                int index = response.indexOf("\r\n");
                                int shiftSize = 2;
                                if(index < 0) {
                                    index = response.indexOf("\n");
                                    shiftSize = 1;
                                }
                                if(index > 0) {
                                    String firstLine = response.substring(0, index);
                                    Matcher mr = parseRequestHttpRegex.matcher(firstLine);
                                    if (!mr.matches()) {
                                        LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Failed to parse url from first line of proxy request: " + firstLine);
                                    } else if (mr.groupCount() <= 0) {
                                        LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Failed to parse url from proxy stream. Regex returned invalid data: " + firstLine);
                                    } else {
                                        if(LLog.INSTANCE.getLogLevel().ordinal() >= LLog.Level.Verbose.ordinal() || LLog.INSTANCE.getLogLevelToFile().ordinal() >= LLog.Level.Verbose.ordinal())
                                            LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(TAG), "Found complete url in second HTTP request : " + firstLine.replace("\r\n", "\n"));
                                        String verb = mr.group(1);
                                        String host = mr.group(3);
                                        String url = mr.group(4);
                                        String version = mr.group(5);
                                        String modified = verb + " " +url+version+"\r\n";
                                        byte [] modifiedBytes = modified.getBytes(StandardCharsets.ISO_8859_1);

                                        if(LLog.INSTANCE.getLogLevel().ordinal() >= LLog.Level.Verbose.ordinal() || LLog.INSTANCE.getLogLevelToFile().ordinal() >= LLog.Level.Verbose.ordinal())
                                            LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(TAG), "Sending bypassed modified first line for HTTP request : " + modified.replace("\r\n", "\n"));
                                        // The new array holds the rewritten line followed by
                                        // everything after the original line ending. For example,
                                        // a 40-byte chunk whose first line ends at 33 with CRLF,
                                        // rewritten to 17 bytes, becomes 17 + 40 - 33 - 2 = 22
                                        // bytes.
                                        byte [] newRead = new byte[1280];
                                        System.arraycopy(modifiedBytes, 0, newRead, 0, modifiedBytes.length);
                                        System.arraycopy(array, index+shiftSize, newRead, modifiedBytes.length, readLength-index-shiftSize);
                                        array = newRead;
                                        readLength = modifiedBytes.length+readLength-index-shiftSize;
                                    }
                                }
                            }
                            catch(Exception ex)
                            {
                                LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Failed to parse url from http proxy stream. Error="+ex);
                            }
                        }
                    }

                    // A negative limit disables this block. With a limit of 100, a 150-byte read
                    // is cut to 100 bytes and the limit drops to 0, so the loop ends after that
                    // write; a 40-byte read leaves 60.
                    if(_dataLimit >= 0) {
                        LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), (_clientSide ? "Receiving data from server to client" : "Sending data from client to server") + "of len " + readLength + " remaining " + _dataLimit);
                        if (readLength > _dataLimit) {
                            readLength = _dataLimit;
                            _dataLimit = 0;
                        } else {
                            _dataLimit = _dataLimit - readLength;
                        }
                    }

                    if(_accumulator != null)
                    {
                        synchronized(_accumulator) {
                            //Time to send ASAP. Reset limit and prepare for sending.
                            if (!_accumulate) {
                                byteBufferLength = 1024;
                            }
                            else {
                                int copied = 0;
                                // Startup passthrough: the first _accumulateStartupDelay bytes
                                // bypass the buffer. With 100 still due and a 300-byte read, 100
                                // bytes are marked for direct sending and 200 are accumulated.
                                // With 100 due and a 60-byte read, all 60 are sent directly and 40
                                // stay due.
                                if (_accumulateStartupDelay> 0) {
                                    LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Sending immediate data "+ readLength + "/" + _accumulateStartupDelay+" for accumulating connection" + (_clientSide ? " from client " : " from server ") + _hostAndIp +" and url "+_url);
                                    //Send the first part of the data now and accumulate the rest.
                                    if(_accumulateStartupDelay< readLength)
                                    {
                                        LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Last skipped data "+ readLength + "/" + _accumulateStartupDelay+" before accumulating on connection"+(_clientSide? " from client " : " from server ")+_hostAndIp+" and url "+_url);
                                        copied = _accumulateStartupDelay;
                                        readLength -= copied;
                                        _accumulateStartupDelay = 0;
                                    }
                                    else
                                    {
                                        _accumulateStartupDelay-= readLength;
                                        copied = readLength;
                                        readLength = 0;
                                    }
                                }

                                //Time to accumulate
                                if (readLength > 0) {

                                    LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Accumulating data instead of sending it directly for connection "+(_clientSide? "from client " : "from server ")+_hostAndIp+" and url "+_url+" Length " + readLength + ", already accumulated " + _accumulator.position() + ", remaining " + _accumulator.remaining());
                                    // Takes the bytes after the passthrough part, starting at
                                    // offset copied; the earlier cap on the read size keeps this
                                    // put within the buffer's free space.
                                    _accumulator.put(array, copied, readLength);
                                    LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(TAG), "Accumulated "+new String(array,0,copied, StandardCharsets.UTF_8));

                                    // The buffer is written out when it is completely full or when
                                    // the data limit has just been reached, so no bytes under the
                                    // limit stay stuck in it.
                                    if (_accumulator.remaining() == 0 || _dataLimit == 0) {
                                        LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(), "Accumulator is full, going to send " + _accumulator.position());
                                        _outStream.write(_accumulator.array(), _accumulator.arrayOffset(), _accumulator.position());
                                        _outStream.flush();
                                        _accumulator.clear();
                                        if(_dataLimit == 0) {
                                            LLog.INSTANCE.I(LLog.INSTANCE.GetLogCategory(TAG), "Data limit was reached on connection" + (_clientSide? "from client" : "from server")+ _hostAndIp+" and url "+_url);
                                            break;
                                        }
                                        byteBufferLength = 1024;
                                    }

                                    // Shrinks the next read to the free space left in the buffer,
                                    // so that the next put cannot overflow.
                                    if (_accumulator.remaining() < byteBufferLength) {
                                        byteBufferLength = _accumulator.remaining();
                                        LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Accumulator is almost full, going to read " + byteBufferLength);
                                    }
                                }
                                // Only the passthrough bytes (array[0..copied)) are written by the
                                // direct write below; everything else stays in the buffer.
                                readLength = copied;
                            }
                        }
                    }

                    if(readLength > 0) {
                        _outStream.write(array, 0, readLength);
                        _outStream.flush();
                    }

                    // A limit that has just reached 0 ends the relay after the final bytes have
                    // been written.
                    if(_dataLimit == 0) {
                        LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), (_clientSide ? "Receiving data from server to client" : "Sending data from client to server") + ". Limit reached. Closing connection.");
                        break;
                    }
                    firstRead = false;
                }

                // On a normal exit, bytes still in the buffer are written before the finally block
                // closes the streams.
                if(_accumulator!= null) {
                    synchronized (_accumulator) {
                        if(_accumulator.position() > 0) {
                            LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Still have to send accumulated data after connection was closed "+(_clientSide? "from client " : "from server ")+_hostAndIp+" and url "+_url+" Length ." + " already accumulated " + _accumulator.position() + ", remaining " + _accumulator.remaining());
                            _outStream.write(_accumulator.array(), _accumulator.arrayOffset(), _accumulator.position());
                            _outStream.flush();
                            _accumulator.clear();
                        }
                    }
                }
            }
            catch(Exception ex){
                // On an exception the buffer is flushed on a best-effort basis; if the output is
                // already closed, that failure is only logged.
                if(_accumulator != null) {
                    synchronized (_accumulator) {
                        if(_accumulator.position() > 0) {
                            try {
                                _outStream.write(_accumulator.array(), _accumulator.arrayOffset(), _accumulator.position());
                                _outStream.flush();
                            }
                            catch(Exception fex)
                            {
                                LLog.INSTANCE.I(LLog.INSTANCE.GetLogCategory(TAG), "Failed to send accumulated data after connection was closed. It was probably closed at the output end. Error = "+fex);
                            }
                        }
                    }
                }
                LLog.INSTANCE.E(LLog.INSTANCE.GetLogCategory(TAG), "Connection closed "+(_clientSide? "client" : "server")+". Failed to write data for " + _hostAndIp + ". Error=" +  ex.toString());
            }
            finally {
                // Always tears down both sockets, so when one direction ends, the read in the
                // opposite relay also fails and that relay ends too.
                closeStream();
            }
        }

        private int _timeLimit = 0;
        /**
         * Created only when a time limit is set; its task calls closeStream from the timer's own
         * thread.
         */
        private java.util.Timer _timer = null;
        private InputStream _inStream;
        private OutputStream _outStream;
        private String _hostAndIp;
        private String _url;
        private boolean _clientSide;
        /**
         * Bytes still allowed through; negative means unlimited, and the loop decrements it as
         * chunks pass.
         */
        private int _dataLimit;
        /**
         * Also serves as the lock shared by the main loop and the drop thread for every buffer
         * access and every write that involves the buffer.
         */
        private ByteBuffer _accumulator;
        private boolean _accumulate = false;
        private volatile boolean streamThreadClosed = false;
        /**
         * Bytes still to pass straight through before accumulation begins; it counts down to 0.
         */
        private int _accumulateStartupDelay;
        /**
         * Idle timeout in seconds for readWithTimeout; zero or negative selects plain blocking
         * reads.
         */
        private int _accumulateTimeout;
        private Thread _dropletThread = null;
        private int _accumulateDropletSizeBytes;
        private int _accumulateDropletInterval;
        private Socket _inSocket;
        private Socket _outSocket;
        /**
         * Enables the first-chunk proxy-auth check and the request-line rewrite.
         */
        private boolean _isBypassed;
    }
    /**
     * Supplies the simple-forwarder flag and the upstream proxy host, port, credentials and key
     * used in run().
     */
    private HttpProxyForwarderServer httpServer;
    /**
     * The accepted client connection; CloseTheseSockets closes it on every early exit.
     */
    private final Socket pSocket;
    /**
     * Runs the two relays, so run() returns as soon as they are submitted.
     */
    private final ExecutorService executorService;

    /**
     * Milliseconds; it affects only sockets opened after this value is set.
     */
    private int socketTimeout = DEFAULT_TIMEOUT ;

    HttpProxyThread(HttpProxyForwarderServer server, Socket socket, ExecutorService service) {
        this.httpServer = server;
        this.pSocket = socket;
        this.executorService = service;
    }

    /**
     * Takes seconds and stores milliseconds; for example, 30 becomes 30000. It must be called
     * before run() to affect the outbound socket.
     */
    public void setTimeout(int timeout)
    {
        socketTimeout = timeout * 1000;
    }

    // Returns the position where the empty line ending the header starts.
    private int findFirstEmptyLine(byte[] buffer)
    {
        for(int i=3; i < buffer.length; i++)
        {
            if(buffer[i-3] == '\r' && buffer[i-2] == '\n' && buffer[i-1]=='\r' && buffer[i]=='\n')
                return i-1;
            if(buffer[i-1] == '\n' && buffer[i] == '\n')
                return i;
        }
        return buffer.length -1 ;
    }

    /**
     * Each closeStream closes both sockets, so calling either one alone would also end the other
     * relay.
     */
    public void close(){
        if(server2clientStream !=null)
            server2clientStream.closeStream();
        if(client2serverStream !=null)
            client2serverStream.closeStream();
    }

    /**
     * True when any non-null address rule matches the resolved address and port, or any pattern
     * fully matches url, the InetAddress string (host/literal form) or requestHost. Null arrays
     * count as empty, and rules are skipped when the address could not be resolved.
     */
    private boolean CompareAddressesWithList(String url, String requestHost, int port, InetAddress remoteAddress, RemoteConfigAddressRule [] addresses, Pattern[] patterns) {
        boolean ipMatches = false;
        if (remoteAddress != null && addresses !=null) {
            for(RemoteConfigAddressRule rule : addresses) {
                if(rule != null && rule.Matches(remoteAddress, port)) {
                    ipMatches = true;
                    break;
                }
            }
        }

        boolean hostMatches = false;
        if (patterns!= null) {
            for (Pattern p : patterns) {
                if (p.matcher(url).matches() || (remoteAddress != null && p.matcher(remoteAddress.toString()).matches()) || p.matcher(requestHost).matches()) {
                    hostMatches = true;
                    break;
                }
            }
        }

        return ipMatches || hostMatches;
    }

    /**
     * Uses the monitoring address rules and domain patterns from RemoteConfigManager.
     */
    private boolean CompareAddressesForMonitoring(String url, String requestHost, int port, InetAddress remoteAddress) {
        return CompareAddressesWithList(url, requestHost, port, remoteAddress, RemoteConfigManager.INSTANCE.getWhatsappAddressRules(), RemoteConfigManager.INSTANCE.getWhatsappDomainPatterns());
    }

    /**
     * Used twice in run(): first with the Host value and then with the request URL as url, so
     * either one can trigger a bypass.
     */
    private boolean CompareAddressesForBypass(String url, String requestHost, int port, InetAddress remoteAddress) {
        return CompareAddressesWithList(url, requestHost, port, remoteAddress, RemoteConfigManager.INSTANCE.getBypassedAddressRules(), RemoteConfigManager.INSTANCE.getBypassedDomainPatterns());
    }

    /**
     * Checks domain patterns only; passing null rules means IP rules never cause a block.
     */
    private boolean CompareAddressesForBlock(String url, String requestHost, int port, InetAddress remoteAddress) {
        return CompareAddressesWithList(url, requestHost, port, remoteAddress, null, RemoteConfigManager.INSTANCE.getBlockedDomainPatterns());
    }

    private boolean CompareMMSUrlForBypass(String url)
    {
        ArrayList<Pattern> mmsUrlsPatterns = new ArrayList<Pattern>();
        mmsUrlsPatterns.add(Pattern.compile("http(s)?:\\/\\/((([A-Za-z0-9]|\\.|\\-)+(\\:[0-9]+)?))\\/servlets\\/mms\\?message-id=[A-Fa-f0-9]+(\\&.*)*"));
        for(Pattern p : mmsUrlsPatterns) {
            if (p.matcher(url).matches())
                return true;
        }
        return false;
    }

    /**
     * MMS check by domain patterns only, with no address rules.
     */
    private boolean CompareMMSAddressForBypass(String url, String requestHost, int port, InetAddress remoteAddress) {
        return CompareAddressesWithList(url, requestHost, port, remoteAddress, null, RemoteConfigManager.INSTANCE.getBypassedMMSDomainPatterns());
    }

    /**
     * The whole user-agent string must match a pattern; a null pattern array means no bypass.
     */
    private boolean CompareUserAgentForBypass(String userAgent)
    {
        Pattern [] patterns = RemoteConfigManager.INSTANCE.getBypassedUserAgentPatterns();
        if(patterns!= null) {
            for (Pattern p : patterns) {
                if (p.matcher(userAgent).matches())
                    return true;
            }
        }
        return false;
    }

    /**
     * A match here only blocks when the request also matches the user-agent domain list in run().
     */
    private boolean CompareUserAgentForBlock(String userAgent)
    {
        Pattern [] patterns = RemoteConfigManager.INSTANCE.getBlockedUserAgentPatterns();
        if(patterns!= null) {
            for (Pattern p : patterns) {
                if (p.matcher(userAgent).matches())
                    return true;
            }
        }
        return false;
    }

    /**
     * False when the connectivity service is unavailable or there is no active network; otherwise
     * it reports whether the active network is connected.
     */
    private static boolean isOnline() {
        Context appContext = PelmerioApp.Companion.applicationContext();
        ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(cm == null)
            return false;


        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo == null)
        {
            return false;
        }
        else
        {
            return netInfo.isConnected();
        }
    }

    /**
     * Set on the first offline check and cleared once the device is back online.
     */
    private boolean notificationDisplayed = false;

    /**
     * Reposts itself every NETWORK_TIMER_INTERVAL_MSEC while the device is offline, and also after
     * any exception. Once online, it removes every pending callback on the shared static handler,
     * including callbacks posted by other instances. The lock is the anonymous Runnable itself.
     */
    private Runnable networkRunnable = new Runnable() {
        @Override
        public void run() {

            synchronized (this) {
                try {
                    if (isOnline()) {
                        notificationDisplayed = false;
                        LLog.INSTANCE.I(LLog.INSTANCE.GetLogCategory(),
                                "Background data is enabled! Stopping timer!");

                        networkHandler.removeCallbacksAndMessages(null);

                    } else {
                        if (!notificationDisplayed) {
                            notificationDisplayed = true;
                        }
                        LLog.INSTANCE.W(LLog.INSTANCE.GetLogCategory(),
                                "Background data is DISABLED on our app! Trying again in a few.");

                        networkHandler.postDelayed(networkRunnable, NETWORK_TIMER_INTERVAL_MSEC);
                    }
                } catch (Exception e) {

                    Logger.INSTANCE.errorWithException(LLog.INSTANCE.GetLogCategory(),
                            "Error while checking for background data availability. Will try again on next run in "
                                    + NETWORK_TIMER_INTERVAL_MSEC,e);
                    networkHandler.postDelayed(networkRunnable, NETWORK_TIMER_INTERVAL_MSEC);
                }
            }
        }
    };

    private void checkNetwork()
    {
        isOnline();
    }

    /**
     * Starts the online check with no delay on the handler thread; a failure to post is only
     * logged.
     */
    private void constantCheck() {
        try {
            networkHandler.postDelayed(networkRunnable, 0);
        }catch(Exception e){
            Logger.INSTANCE.errorWithException(LLog.INSTANCE.GetLogCategory(),
                    "Error while starting the timer for background data availability", e);
        }
    }

    /**
     * Parses the request, then chooses in this order: simple forwarder, bypass lists, MMS, empty
     * request, user agent, then the block checks. It either connects straight to the target
     * (bypass) or to the upstream proxy with an auth header added. Both relays are submitted at
     * the end; any failure before that closes every socket without starting them.
     */
    public void run() {
        StringBuffer host = new StringBuffer("");
        StringBuffer url = new StringBuffer("");
        StringBuffer verb = new StringBuffer("");
        StringBuffer version = new StringBuffer("");
        StringBuffer userAgent = new StringBuffer("");
        int length = 0;
        Socket socket = null;
        InputStream in2 = null;
        OutputStream out2= null;
        BufferedInputStream in = null;
        OutputStream out = null;
        try {
            in = new BufferedInputStream(this.pSocket.getInputStream());
            out = new BufferedOutputStream(this.pSocket.getOutputStream());

            try {
                // With request false, a body is read only when Content-Length is positive, so a
                // request without a body does not wait for end of stream.
                byte[] data1 = getHTTPData(in, host, url, verb, version, userAgent, false);
                length = Array.getLength(data1);
               String urls = host.toString();
               String urlT = url.toString();
               String verbT = verb.toString();
               String versionT = version.toString();
               String userAgentT = userAgent.toString();
               LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "\nGot request for " + urls + " with url "+urlT+".\nVerb is "+ verbT + ".\n" + "User agent is: "+userAgentT);
                    if(LLog.INSTANCE.getLogLevel().ordinal() >= LLog.Level.Verbose.ordinal() || LLog.INSTANCE.getLogLevelToFile().ordinal() >= LLog.Level.Verbose.ordinal())
                        LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(), "Complete request: "+new String(data1,0,length));

                if(versionT.trim().length() == 0)
                    versionT = "HTTP/1.1";

                int port = 80;
                boolean isHttps = urlT.contains("https://");
                boolean isHttp = false;
                if (isHttps)
                    port =443;
                else
                {
                    isHttp = true;
                    if(urlT.contains(":443") || verbT.equalsIgnoreCase("CONNECT")) {
                        isHttp = false;
                        port = 443;
                    }
                }

                if(urls.trim().length() == 0 && urlT.length()!=0)
                {
                    Matcher m = parseRequestHttpUrlRegex.matcher(urlT);
                    if (m.matches() && m.groupCount() > 0)
                    {
                        urls = m.group(2).trim();
                        LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Got host and port "+urls+" ("+port+") from url "+urlT);
                    }
                }
                String address = "";
                InetAddress requestAddress = null;
                try{
                    // An explicit port in the host value overrides the inferred one:
                    // "example.com:8080" gives 8080, while "example.com" keeps 80 or 443. The name
                    // is then resolved by DNS; on failure, any values assigned before the failing
                    // step are kept and requestAddress stays null.
                    HostAndPort hostAndPort = HostAndPort.fromString(urls);
                    address = hostAndPort.getHost();
                    port = hostAndPort.getPortOrDefault(port);
                    requestAddress = InetAddress.getByName(address);
                }catch(Exception ex)
                {
                    Logger.INSTANCE.errorWithException(LLog.INSTANCE.GetLogCategory(TAG), "Failed to get ip and port from request", ex);
                }
                LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Parsed host is "+address+" port: "+port+" url: "+urlT);

                boolean bypassAll = false;
                boolean mmsBypass = false;
                String reason = "simple forwarder";

                // In simple-forwarder mode every request goes directly to its target and all rule
                // checks are skipped.
                if(httpServer.isSimpleForwarder)
                {
                    LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Request to "+urls+" url:"+urlT+" is BYPASSED because the proxy is simple forwarder! Sending it to local proxy to be sent out. length=" + length);
                    bypassAll = true;
                    reason = "simple forwarder";
                }

                if(!bypassAll) {
                    try {
                        if (CompareAddressesForBypass(urls, address, port, requestAddress ))
                            bypassAll = true;
                    } catch (Exception ex) {
                        LLog.INSTANCE.E(LLog.INSTANCE.GetLogCategory(), "Error matching bypass address");
                    }

                    if (CompareMMSAddressForBypass(urls, address, port, requestAddress) || CompareMMSUrlForBypass(urlT))
                    {
                        bypassAll = true;
                        mmsBypass = true;
                        reason = "reason: MMS";
                        LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "This connection is bypassed as mms: "+urls+" with url "+urlT);
                    }

                    // With both the URL and the host empty there is nothing to match against, so
                    // the request is sent directly.
                    if(urlT.trim().length() == 0 && address.trim().length()==0) {
                        bypassAll = true;
                        LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "This connection is bypassed as empty: "+urls+" with url "+urlT);
                        reason = "reason: empty request url or host";
                    }

                    if(!bypassAll && (CompareAddressesForBypass(urlT, address, port, requestAddress)))
                    {
                        bypassAll = true;
                        reason = "reason: bypass list";
                    }

                    if(!bypassAll)
                    {
                        if(CompareUserAgentForBypass(userAgentT))
                        {
                            bypassAll = true;
                            reason = "reason: user agent";
                            LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(TAG), "Connection to " + address + ":" + port + " is bypassed because of user agent");
                        }
                    }

                    LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(TAG), "Connection to " + address + ":" + port + " " + (bypassAll ? " is bypassed" : " is filtered"));

                    // Blocked domains get no response; the client connection is simply closed.
                    if(!bypassAll && (CompareAddressesForBlock(urlT, address, port, requestAddress)))
                    {
                        LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(TAG), "Connection to " + address + ":" + port + " matches BLOCK DOMAIN LIST");
                        CloseTheseSockets(host.toString(), out, in, pSocket, null, null, null);
                        return;
                    }

                    // A blocked user agent alone is not enough: the request's domain must also
                    // match the domain list for that user agent.
                    if(!bypassAll && (CompareUserAgentForBlock(userAgentT)))
                    {
                        LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(TAG), "Connection to " + address + ":" + port + " matches user agent");

                        if(CompareAddressesWithList(urlT, address, port, requestAddress, null, RemoteConfigManager.INSTANCE.getBlockedUserAgentDomainPatterns()))
                        {
                            LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(), "Connection to " + address + ":" + port + " is BLOCKED because of a domain for the user agent");
                            CloseTheseSockets(host.toString(), out, in, pSocket, null, null, null);
                            return;
                        }
                    }
                }

                if(bypassAll)
                {
                    LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Request to "+urls+" url:"+urlT+" is BYPASSED with "+reason+"! Sending it to local proxy to be sent out. length = "+ length);

                    try {
                        if(mmsBypass) {
                            LLog.INSTANCE.I(LLog.INSTANCE.GetLogCategory(TAG), "Host "+address+" is an mms app.");
                            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1)
                                LLog.INSTANCE.I(LLog.INSTANCE.GetLogCategory(), "Gonna try to route "+address+" through mms apn.");
                        }

                        LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Trying to connect bypassed to: "+address+ " with port "+port);
                        // The constructor connects right away; a failure throws into the catch
                        // below, which answers with a 500 response.
                        socket = new Socket(address, port); // CONNECT
                        socket.setSoTimeout(socketTimeout);
                        LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Connected bypassed to: "+address+ " with port "+port);

                        if(!socket.isConnected())
                        {
                            LLog.INSTANCE.W(LLog.INSTANCE.GetLogCategory(TAG), "Failed to send data out to local proxy server, socket not connected.");
                            // The response line uses bare LF, and response.length() equals the
                            // byte count because the text is plain ASCII.
                            String response = versionT + " 500\nContent Type: text/plain\n\nError connecting to the server.\n";
                            byte [] responseData = response.getBytes();
                            int responseSize = response.length();
                            out.write(responseData, 0, responseSize);
                            CloseTheseSockets(host.toString(), out, in, pSocket, null, null,socket);
                            return;
                        }

                        LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Starting streams: "+address+ " with port "+port);
                        in2 = new BufferedInputStream(socket.getInputStream());
                        out2 = new BufferedOutputStream(socket.getOutputStream());
                        LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Started streams: "+address+ " with port "+port);

                        if(LLog.INSTANCE.getLogLevel().ordinal() >= LLog.Level.Verbose.ordinal() || LLog.INSTANCE.getLogLevelToFile().ordinal() >= LLog.Level.Verbose.ordinal())
                            LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(TAG), "Sending bypassed request for " + urls + ": " + new String(data1, 0, length).replace("\r\n", "\n"));
                        // For CONNECT, any bytes after the header's blank line are forwarded
                        // first, and then the client gets "200 OK", after which the relays carry
                        // the tunnel. For example, with a 120-byte request whose blank line starts
                        // at 100, index becomes 102 and 18 bytes are sent.
                        if(verb.toString().equalsIgnoreCase("CONNECT")) {
                            LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Request is CONNECT for: "+address+ " with port "+port);

                            int index = findFirstEmptyLine(data1);
                            if(index <= 0)
                                throw new Exception("Error while parsing http header. No empty line found!");
                            int shiftSize = 2;
                            // For request data the blank line is CRLF, so shiftSize stays 2; the
                            // 1-byte shift applies only to a LF-only match.
                            if(data1[index] == '\n')
                                shiftSize = 1;
                            index = index +shiftSize;
                            if(index < data1.length)
                            {
                                LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(), "Sending rest of the https body for url "+urls+" from connect message of length: "+(length-index));
                                out2.write(data1, index, length-index);
                                out2.flush();
                            }
                            else
                            {
                                LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(), "Nothing left to send from the CONNECT request. host: "+urls);
                            }
                            String response = versionT + " 200 OK\n\n";
                            LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(), "Sending OK response back to client for https request: "+response);
                            byte [] responseData = response.getBytes();
                            int responseSize = response.length();
                            out.write(responseData, 0, responseSize);
                            out.flush();
                            //Now send the rest.
                        }
                        else
                        {
                            LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(), "Request is http for: "+address+ " with port "+port+" of length "+data1.length);
                            String requestString = new String(data1,0,length, StandardCharsets.ISO_8859_1);
                            String httpUrl = "http://"+urls;
                            if(requestString.indexOf(httpUrl) >=0)
                                requestString = requestString.replace(httpUrl+"/", "/");
                            LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(), "Modifying bypassed header for: "+urls+" for url "+urlT+". We got:"+requestString);
                            byte [] modifiedData = requestString.getBytes(StandardCharsets.ISO_8859_1);

                            if(LLog.INSTANCE.getLogLevel().ordinal() >= LLog.Level.Verbose.ordinal() || LLog.INSTANCE.getLogLevelToFile().ordinal() >= LLog.Level.Verbose.ordinal())
                                LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(TAG), "Sending bypassed request for " + urls + " MODIFIED: " + new String(requestString).replace("\r\n", "\n"));

                            out2.write(modifiedData,0, modifiedData.length);
                            out2.flush();
                        }
                    } catch (Exception ex) {
                        LLog.INSTANCE.W(LLog.INSTANCE.GetLogCategory(TAG), "Failed to send data out to local proxy server: "+ex.toString());
                        String response = versionT + " 500\nContent Type: text/plain\n\nError connecting to the server.\n";
                        byte [] responseData = response.getBytes();
                        int responseSize = response.length();
                        out.write(responseData, 0, responseSize);
                        CloseTheseSockets(host.toString(), out, in, pSocket, in2, out2, socket);
                        return;
                    }
                }
                else {
                    LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Request to "+urls+" url: "+urlT+ " is sent it to outside proxy to be filtered.");

                    // Upstream proxy settings come from the server object for each request.
                    String _proxyUsername = httpServer.GetProxyUsername();
                    String _proxyPassword = httpServer.GetProxyPassword();
                    String _proxyServer = httpServer.GetProxyServer();
                    int _proxyPort = httpServer.GetProxyPort();
                    String _aesKey = httpServer.GetProxyAesKey();

                    try
                    {
                        // A refused connection is only logged here, which leaves socket null.
                        socket = new Socket(_proxyServer, _proxyPort);
                    }
                    catch(ConnectException e )
                    {
                        LLog.INSTANCE.W(LLog.INSTANCE.GetLogCategory(TAG), "Connection error :"+e.toString());
                    }
                    catch(Exception ex)
                    {
                        LLog.INSTANCE.W(LLog.INSTANCE.GetLogCategory(TAG), "Failed to send data out to server. Bypassing up to size -1,-1: "+ex.toString());
                        bypassAll = false;
                    }
                    // When the app's package name equals this hard-coded value, plain-HTTP
                    // requests that would go through the upstream proxy are dropped by closing the
                    // connection.
                    boolean bypassProxyByPackage = PelmerioApp.Companion.applicationContext().getPackageName().equals("com.pelmerio.mdm.gtsafe");
                    if(bypassProxyByPackage && !bypassAll && isHttp)
                    {
                        CloseTheseSockets(host.toString(), out, in, pSocket, in2, out2,socket);
                        return;
                    }
                    if(!bypassAll) {

                        if (socket != null)
                            socket.setSoTimeout(socketTimeout);

                        InputStream socketIn = socket.getInputStream();
                        in2 = new BufferedInputStream(socketIn);
                        out2 = new BufferedOutputStream(socket.getOutputStream());

                        // Key handshake: the placeholder key header is inserted just before the
                        // blank line and the request is sent, then the proxy's answer is read into
                        // server2clientBytes. The result "0" throws, which closes everything. For
                        // "1" the collected bytes are forwarded to the client. Any other value
                        // reopens the proxy connection and resends the request with headers built
                        // from the credentials, the key and that value.
                        if (_aesKey != null && _aesKey.length() > 0) {
                            LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Sending aes auth to server for address " + urls.replace("\r\n", "\n"));

                            int index = findFirstEmptyLine(data1);
                            if (index > 0) {
                                // index is where the blank line begins, so this writes the request
                                // line and all header lines with their CRLFs, and the inserted
                                // header lands just before the blank line.
                                out2.write(data1, 0, index);
                                String aesHeaderAuth = ProxyResponseParser.AesAuthHandshake.placeholderKeyHeader();
                                out2.write(aesHeaderAuth.getBytes());
                                // The bytes from the blank line to the end, which includes any
                                // body.
                                int headerRestSize = length - index;
                                out2.write(data1, index, headerRestSize);

                                out2.flush();

                                ByteArrayOutputStream server2clientBytes = new ByteArrayOutputStream();
                                String response = ProxyResponseParser.AesAuthHandshake.readAesAuthResponse(socketIn, server2clientBytes);
                                if (!response.equals("0")) {
                                    if (!response.equals("1")) {
                                        try {
                                            in2.close();
                                            out2.close();
                                        } catch (Exception e) {
                                            Logger.INSTANCE.errorWithException(LLog.INSTANCE.GetLogCategory(TAG), "Error closing buffered input stream after proxy responded with authentication required.", e);
                                        }
                                        try {
                                            socketIn.close();
                                        } catch (Exception e) {
                                            Logger.INSTANCE.errorWithException(LLog.INSTANCE.GetLogCategory(TAG), "Error closing input stream after proxy responded with authentication required.", e);
                                        }
                                        try {
                                            socket.close();
                                        } catch (Exception e) {
                                            Logger.INSTANCE.errorWithException(LLog.INSTANCE.GetLogCategory(TAG), "Error closing socket after proxy responded with authentication required.", e);
                                        }
                                        // The earlier socket and its streams are closed first; the
                                        // new connection gets the same read timeout.
                                        socket = new Socket(_proxyServer, _proxyPort);
                                        socket.setSoTimeout(socketTimeout);
                                        in2 = new BufferedInputStream(socket.getInputStream());
                                        out2 = new BufferedOutputStream(socket.getOutputStream());

                                        LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Sending connect request AES proxy (" + _proxyServer.toString() + " : " + _proxyPort + ") with response " + response + ". Original server: " + urls);

                                        out2.write(data1, 0, index);
                                        String aesHeaderAuth2 = ProxyResponseParser.AesAuthHandshake.buildAuthHeaders(_proxyUsername, _proxyPassword, _aesKey, response);
                                        out2.write(aesHeaderAuth2.getBytes());
                                        out2.write(data1, index, headerRestSize);
                                        out2.flush();
                                    }
                                    LLog.INSTANCE.W(LLog.INSTANCE.GetLogCategory(TAG), "Already authenticated with AES proxy (" + _proxyServer.toString() + " : " + _proxyPort + "). Original server: " + urls);
                                    // Both the "1" result and the reconnect case continue here and
                                    // pass the bytes collected during the handshake to the client.
                                    byte[] responseData = server2clientBytes.toByteArray();
                                    out.write(responseData, 0, responseData.length);
                                }
                                else {
                                    LLog.INSTANCE.W(LLog.INSTANCE.GetLogCategory(TAG), "Failed to authenticate with AES proxy server (" + _proxyServer.toString() + " : " + _proxyPort + "). Original server: " + urls);
                                    LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Request sent was: " + new String(data1, 0, length) + " with aes header inserted at " + index + ":" + ProxyResponseParser.AesAuthHandshake.placeholderKeyHeader());
                                    throw new Exception("Failed to authenticate with AES proxy server (" + _proxyServer.toString() + " : " + _proxyPort + "). Original server: " + urls);
                                }
                            } else {
                                throw new Exception("Error while parsing http header. No empty line found!");
                            }
                        } else {
                            // Without a key, a proxy-authorization header from ProxyResponseParser
                            // is inserted before the blank line, in the same way as the key header
                            // above.
                            LLog.INSTANCE.I(LLog.INSTANCE.GetLogCategory(TAG), "Sending normal auth to server for address " + urls);
                            int index = findFirstEmptyLine(data1);
                            if (index > 0) {
                                if (LLog.INSTANCE.getLogLevel().ordinal() >= LLog.Level.Verbose.ordinal() || LLog.INSTANCE.getLogLevelToFile().ordinal() >= LLog.Level.Verbose.ordinal())
                                    LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(TAG), "Sending proxy auth request for " + urls + ": " + new String(data1).replace("\r\n", "\n"));

                                out2.write(data1, 0, index);
                                String verbAuth = ProxyResponseParser.ProxyAuthHeader.buildProxyAuthorization(_proxyUsername, _proxyPassword);

                                if (LLog.INSTANCE.getLogLevel().ordinal() >= LLog.Level.Verbose.ordinal() || LLog.INSTANCE.getLogLevelToFile().ordinal() >= LLog.Level.Verbose.ordinal())
                                    LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(TAG), "Sending additional auth header (" + urls + ") and more data of length " + (length - index));

                                out2.write(verbAuth.getBytes());
                                out2.write(data1, index, length - index);
                                out2.flush();
                            } else
                                throw new Exception("Error while parsing http header. No empty line found!");
                        }
                    }
                }

                LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Starting streams for: " + urls + " for url "+ urlT);
                // server2clientStream reads the outbound socket and writes to the client, and
                // client2serverStream does the reverse. The arguments turn off the data limit,
                // accumulation, startup passthrough, idle timeout, drops and time limit; bypassAll
                // enables the first-chunk checks.
                server2clientStream = new HttpProxyThread.OneWayStreamThread(in2, out, socket, pSocket, urls, urlT, false, -1, -1, 0, -1,0,0,0,bypassAll);
                client2serverStream = new HttpProxyThread.OneWayStreamThread(in, out2, pSocket ,socket, urls, urlT, true, -1, -1, 0, -1,0,0,0,bypassAll);
                // Submission returns at once, so run() finishes while the relays keep running on
                // executor threads.
                executorService.submit(server2clientStream);
                executorService.submit(client2serverStream);
            } catch (Exception ex) {
                // Errors after the client streams opened end up here, and nothing is sent back to
                // the client.
                LLog.INSTANCE.I(LLog.INSTANCE.GetLogCategory(TAG), "Http proxy thread failed with error: "+ex.toString());
                CloseTheseSockets(host.toString(), out, in, pSocket, in2, out2, socket);
            }
        } catch (Exception ex) {
            LLog.INSTANCE.I(LLog.INSTANCE.GetLogCategory(TAG), "Http proxy thread failed with error: "+ex.toString());
            CloseTheseSockets(host.toString(), out, in, pSocket, in2, out2, socket);
        }
    }

    /**
     * Group 1 is the verb, group 2 the target and group 3 the version. For example, "CONNECT
     * example.com:443 HTTP/1.1" gives a target of "example.com:443 ", which the caller trims.
     */
    private static final Pattern parseRequestRegex =
            Pattern.compile("(CONNECT|GET|POST|HEAD|PUT|DELETE|TRACE)\\s+(.+)(HTTP/1\\.[0-1]).*");
    /**
     * Matches only absolute http(s) request lines and does not accept CONNECT; group 3 is the
     * authority and group 4 the path, including the space before the version.
     */
    private static final Pattern parseRequestHttpRegex =
            Pattern.compile("(GET|POST|HEAD|PUT|DELETE|TRACE)(\\s+https?://)([a-zA-Z0-9.:\\-\\[\\]]+)(/.+)(HTTP/1\\.[0-1]).*");

    /**
     * Because run() calls matches(), the whole URL must be scheme plus authority, with no path.
     */
    private static final Pattern parseRequestHttpUrlRegex =
            Pattern.compile("(https?://)([a-zA-Z0-9.:\\-\\[\\]]+)");

    /**
     * Closes the client side first, then the outbound side. Each step is independent and ignores
     * its own errors, so one failed close does not stop the rest; every argument except pSocket
     * may be null.
     */
    private void CloseTheseSockets(String url, OutputStream out, InputStream in, Socket pSocket, InputStream in2, OutputStream out2, Socket socket) {
        LLog.INSTANCE.I(LLog.INSTANCE.GetLogCategory(TAG), "Closing (probably because of some error) proxy connection to "+url);
        if(out != null) {
            try {
                out.close();
            } catch(Exception ex) {}
        }
        if(in != null) {
            try {
                in.close();
            } catch(Exception ex) {}
        }
        try {
            pSocket.close();
        } catch(Exception ex) {}
        if(in2 != null) {
            try {
                in2.close();
            } catch(Exception ex) {}
        }
        if(out2 != null) {
            try {
                out2.close();
            } catch(Exception ex) {}
        }
        if(socket != null) {
            try {
                socket.close();
            } catch(Exception ex) {}
        }
    }

    /**
     * Convenience overload that discards the parsed request fields.
     */
    private byte[] getHTTPData(InputStream in, boolean request) {
        return getHTTPData(in, new StringBuffer(""),
                new StringBuffer(""), new StringBuffer(""), new StringBuffer(""), new StringBuffer(""), request);
    }

    /**
     * Collects the rebuilt header and any body into a single byte array.
     */
    private byte[] getHTTPData(InputStream in, StringBuffer host, StringBuffer url, StringBuffer verb, StringBuffer version, StringBuffer useragent, boolean request) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        streamHTTPData(in, bytes, host, url, verb, version, useragent, request);
        byte[] ret = bytes.toByteArray();
        return ret;
    }

    /**
     * Reads header lines until an empty line or end of stream. It parses the first line into url,
     * verb and version, records Host, User-Agent and Content-Length, and writes the header back
     * with CRLF line endings followed by the body. With request true and no positive
     * Content-Length, the body is read until end of stream. Returns header characters plus body
     * bytes.
     */
    private int streamHTTPData(InputStream in, OutputStream out, StringBuffer host, StringBuffer url, StringBuffer verb, StringBuffer version, StringBuffer useragent, boolean request) {
        int size = 0;
        int contentSize = 0;
        boolean first = true;
        StringBuffer headerBuffer = new StringBuffer("");
        try {
            String header;
            while((header = readLine(in)) != null && header.length() != 0) {

                LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Read data in streamHTTP: " + header);
                //Parse headers ----
                if(first) {
                    // A request line that does not match leaves url, verb and version empty;
                    // parsing still continues with the remaining headers.
                    try {
                        Matcher mr = parseRequestRegex.matcher(header);
                        if (!mr.matches()) {
                            LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Failed to parse url from first line of proxy request:" + header);
                        } else if (mr.groupCount() <= 0) {
                            LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Failed to parse url from first line of proxy request. Regex returned invalid data:" + header);
                        } else {
                            java.lang.String urlVal = mr.group(2);
                            Objects.requireNonNull(urlVal);
                            url.append(urlVal.trim());
                            urlVal = mr.group(1);
                            Objects.requireNonNull(urlVal);
                            verb.append(urlVal.trim());
                            urlVal = mr.group(3);
                            Objects.requireNonNull(urlVal);
                            version.append(urlVal.trim());
                        }
                    } catch (Exception ex) {
                        LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(TAG), "Failed to parse url from http proxy request. " + ex);
                    }
                    first = false;
                }

                headerBuffer.append(header);
                headerBuffer.append("\r\n");
                // Host is recognised only at the start of a line, and a later Host line replaces
                // an earlier one. User-Agent and Content-Length are found anywhere in the line.
                int index = header.toLowerCase().startsWith("host:") ? 0 : -1;
                if(index >= 0) {
                    host.setLength(0);
                    host.append(header.substring(index + 5).trim());
                }

                int index2 = header.toLowerCase().indexOf("user-agent:");
                if(index2 >= 0) {
                    useragent.setLength(0);
                    useragent.append(header.substring(index2 + 11).trim());
                }

                index = header.toLowerCase().indexOf("content-length:");
                if(index >= 0) {
                    // A non-numeric value throws into the outer catch, which skips the header
                    // write, so nothing is emitted for the request.
                    contentSize = Integer.parseInt(header.substring(index + 15).trim());
                }
            }

            headerBuffer.append("\r\n");
            // ISO-8859-1 writes one byte per character, so headerBuffer.length() is also the byte
            // count.
            out.write(headerBuffer.toString().getBytes(StandardCharsets.ISO_8859_1), 0, headerBuffer.length());
            // A positive Content-Length takes priority over read-to-end mode.
            if(contentSize>0)
                request = false;

            if(contentSize > 0 || request) {
                try {
                    byte[] chunk = new byte[1024];

                    int receive;
                    // Reads 1024-byte chunks until at least contentSize body bytes have arrived or
                    // the stream ends; for example, Content-Length 2000 takes at least two reads.
                    while(size < contentSize || request) {
                        receive = in.read(chunk);
                        if(receive < 0) {
                            break;
                        }

                        out.write(chunk, 0, receive);
                        size += receive;
                    }
                } catch (Exception ex) {
                    LLog.INSTANCE.W(LLog.INSTANCE.GetLogCategory(TAG), "Error getting HTTP body: " + ex.toString());
                }
            }
        } catch (Exception ex) {
            LLog.INSTANCE.W(LLog.INSTANCE.GetLogCategory(TAG), "Error getting HTTP data. Error=" + ex.toString());
        }

        // Flushed even after an error, so any bytes written so far reach the output.
        try {
            out.flush();
        } catch (Exception e) {
        }

        return size + headerBuffer.length();
    }

    /**
     * Returns null only when the stream is already at its end; otherwise it returns the bytes up
     * to NUL, LF or CR, each cast to a char as Latin-1. A CR followed by LF consumes both; a lone
     * CR leaves the next byte unread, using mark and reset. For example, "Host: a\r\nX" returns
     * "Host: a" and leaves X next in the stream. An empty line returns "", which ends the header
     * loop.
     */
    private String readLine(InputStream in) {
        int next;
        StringBuilder string = new StringBuilder("");

        try {
            // mark(1) followed by reset lets the method test for end of stream without consuming a
            // byte, which requires a stream that supports mark, such as the BufferedInputStream
            // from run().
            in.mark(1);
            if(in.read() == -1) {
                return null;
            } else {
                in.reset();

                while((next = in.read()) >= 0) {
                    if(next == 0 || next == 10 || next == 13) {
                        break;
                    }

                    string.append((char)next);
                }

                if(next == 13) {
                    in.mark(1);
                    if(in.read() != 10) {
                        in.reset();
                    }
                }
            }
        } catch(Exception ex) {
            // On a read error the characters collected so far are returned rather than null, so
            // the caller treats them as a complete line.
            LLog.INSTANCE.W(LLog.INSTANCE.GetLogCategory(TAG), "Error getting header: " + ex.toString());
        }

        return string.toString();
    }
}
