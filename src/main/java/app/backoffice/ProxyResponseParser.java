/*
 * Helpers for talking to an HTTP proxy over a raw stream: reading response lines, classifying
 * status lines as success or 407, building a Basic Proxy-Authorization line, and running an
 * AES-based auth exchange. readAesAuthResponse reads header lines through readRawLine, tests each
 * with matchesProxyAuth and matchesSuccess, picks up an IV header and Content-Length, and returns
 * "1", the IV or "0". buildAuthHeaders takes an IV string and an AES key, encrypts "user:password"
 * through encryptAuthPayload and emits the IV and key headers. The timeout readers run one
 * blocking read on a fresh single-thread executor and return null on failure or timeout.
 */
package app.backoffice;

import android.util.Base64;

import com.pelmerio.mdm.backoffice.Logger;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.common.util.concurrent.SimpleTimeLimiter;

public class ProxyResponseParser {
    /**
     * Accepts HTTP/1.0 or HTTP/1.1 status lines with codes 200–208 or 300–308, such as "HTTP/1.1
     * 200 Connection established"; '.?' lets any single character stand between HTTP and 1.
     */
    public static Pattern successPattern = Pattern.compile("HTTP.?1\\.[0-1]\\s[2-3]0[0-8].*");
    /**
     * Matches a 407 status line such as "HTTP/1.1 407 Proxy Authentication Required".
     */
    public static String proxyAuthRegex = "HTTP.?1\\.[0-1]\\s407.*";
    public static Pattern proxyAuthPattern = Pattern.compile(proxyAuthRegex);
    public static String statusLineRegex = "HTTP.?1\\.\\d\\s(\\d+)\\s.*";

    static {
        Pattern.compile(statusLineRegex);
    }

    public static String readRawLine(InputStream stream, ByteArrayOutputStream streamReader) throws IOException {
        return readLineCopying(stream, streamReader);
    }

    /**
     * Returns null when the read throws, is interrupted or runs past timeoutSeconds; the finally
     * block shuts down the per-call executor in every case.
     */
    public static String readByteLineWithTimeout(final InputStream stream, int timeoutSeconds) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        SimpleTimeLimiter futureTask = SimpleTimeLimiter.create(executor);
        String result = null;
        try {
            result = futureTask.callWithTimeout(new Callable<String>() {
                public String call() {
                    return readByteLine(stream);
                }
            }, (long) timeoutSeconds, TimeUnit.SECONDS);
        } catch (Exception e) {
            Logger.INSTANCE.error(Logger.INSTANCE.callerTag(), "Failed to call read line on buffered reader with timeout. Error = " + e.toString());
        } finally {
            executor.shutdown();
        }

        return result;
    }

    /**
     * Works like readByteLineWithTimeout but reads through a BufferedReader, so the returned line
     * has its terminator stripped and is null at end of stream.
     */
    public static String readLineWithTimeout(final BufferedReader reader, int timeoutSeconds) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        SimpleTimeLimiter futureTask = SimpleTimeLimiter.create(executor);
        String result = null;
        try {
            result = futureTask.callWithTimeout(new Callable<String>() {
                public String call() {
                    return readLine(reader);
                }
            }, (long) timeoutSeconds, TimeUnit.SECONDS);
        } catch (Exception e) {
            Logger.INSTANCE.error(Logger.INSTANCE.callerTag(), "Failed to call read line on buffered reader with timeout. Error = " + e.toString());
        } finally {
            executor.shutdown();
        }

        return result;
    }

    /**
     * Returns true if the response matches a success response from proxy server
     *
     * @param response the response line
     * @return true if the response matches a success response from proxy server
     */
    public static boolean matchesSuccess(String response) {
        // Starts as false so that a null response, on which the matcher call throws, reports no
        // match.
        boolean result = false;
        try {
            Matcher matcher = successPattern.matcher(response);
            result = matcher.matches();
        } catch (Exception e) {
            Logger.INSTANCE.error(Logger.INSTANCE.callerTag(), "Failed to match response: " + e.toString());
        }
        return result;
    }

    /**
     * Returns true if the response matches a proxy server auth fail
     *
     * @param response the response line
     * @return true if the response is a proxy authentication required (407) response
     */
    public static boolean matchesProxyAuth(String response) {
        boolean result = false;
        try {
            Matcher matcher = proxyAuthPattern.matcher(response);
            result = matcher.matches();
        } catch (Exception e) {
            Logger.INSTANCE.error(Logger.INSTANCE.callerTag(), "Failed to match response for authentication: " + e.toString());
        }
        return result;
    }

    public static String readLine(BufferedReader reader) {
        String result = null;
        try {
            // readLine returns null at end of stream; a read error is logged and also gives null.
            result = reader.readLine();
            Logger.INSTANCE.debug(Logger.INSTANCE.callerTag(), "Read line on buffered reader: " + result);
        } catch (Exception e) {
            Logger.INSTANCE.error(Logger.INSTANCE.callerTag(), "Failed to read line: " + e.toString());
        }
        return result;
    }

    /**
     * Reads one byte at a time, turning each byte into a char, until the first '\r' or '\n', which
     * is kept in the result. For "HTTP/1.1 200\r\n" it returns "HTTP/1.1 200\r" and leaves the
     * '\n' unread; at end of stream it returns whatever was read.
     */
    public static String readByteLine(InputStream stream) {
        String result = null;
        try {
            String line = new String();
            int c;
            while ((c = stream.read()) >= 0) {
                line += (char) c;
                if (c == '\r' || c == '\n') {
                    break;
                }
            }
            result = line;
            Logger.INSTANCE.verbose(Logger.INSTANCE.callerTag(), "Read line on buffered 2 reader: " + result);
        } catch (Exception e) {
            Logger.INSTANCE.error(Logger.INSTANCE.callerTag(), "Failed to read line: " + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reads a line from the input stream terminated by "\r\n" or by the end of the stream.
     *
     * @param in           The input stream reader
     * @param streamWriter receives a copy of every byte read, may be null
     * @return The line read
     * @throws IOException if reading fails
     */
    public static String readLineCopying(InputStream in, ByteArrayOutputStream streamWriter) throws IOException {
        StringBuilder buf = new StringBuilder();
        int c = 0;
        int next = 0;
        byte[] streamByteArray = new byte[1];
        // next holds the previous byte so the loop can recognise the two-byte "\r\n" end marker.
        while (c != -1) {
            next = c;
            c = in.read();

            buf.append((char) c);
            if (c < 0) {
                continue;
            }
            // Only real bytes are copied, because the -1 end marker was skipped above.
            if (streamWriter != null) {
                streamByteArray[0] = (byte) c;
                streamWriter.write(streamByteArray, 0, 1);
            }
            // Stop once a '\r' is followed by a '\n'
            if (next == '\r' && (c == '\n')) {
                break;
            }
        }
        return buf.toString();
    }

    public static class ProxyAuthHeader {

        /**
         * Builds the line containing proxy authorization.
         *
         * @param user the proxy user
         * @param pass the proxy password
         * @return String in the format "Proxy-Authorization: Basic <base64 encoded user:password>"
         */
        public static String buildProxyAuthorization(String user, String pass) {
            String proxyServerAuth = user + ":" + pass;
            // getBytes() uses the platform default charset; NO_WRAP keeps the Base64 text on one
            // line so the header is not split.
            byte[] passwordData = Base64.encode(proxyServerAuth.getBytes(), Base64.NO_WRAP);
            Logger.INSTANCE.verbose("ProxyServer", "Auth request to proxy server for user: " + user);
            // The line ends with "\r\n" so it can be appended directly to a request's header
            // block.
            String ret = "Proxy-Authorization: Basic " + (new String(passwordData)) + "\r\n";
            return ret;
        }
    }

    public static class AesAuthHandshake {

        /**
         * Group 2 holds the value after the header name, and the caller trims it.
         */
        public static Pattern ivHeaderPattern = Pattern.compile("(X-Livigent-MAuthIV:)(.*)");
        /**
         * Group 2 is parsed as an int; a non-numeric value throws and ends the read through the
         * outer catch with whatever result was set so far.
         */
        public static Pattern contentLengthPattern = Pattern.compile("(Content-Length:)\\s*(.*)");

        /**
         * Reads the response from the proxy server after sending the CONNECT to the proxy.
         * When a success response is found, the body given by its content length is copied
         * to the output stream as well.
         *
         * @param in                          input stream to read lines from.
         * @param readerByteArrayOutputStream output stream that receives the bytes read, may be null.
         * @return "1" if proxy returned a success response, the IV if one was found in the header,
         * else "0"
         */
        public static String readAesAuthResponse(InputStream in, ByteArrayOutputStream readerByteArrayOutputStream) {
            // Stays "0" unless an IV header or a success line changes it.
            String result = "0";
            boolean proxyAuthRequired = false;
            boolean proxyAuthIvHeaderFound = false;
            boolean successFound = false;
            try {

                boolean headerFieldFound = false;
                String line = null;
                int iterCount = 0;
                int contentLength = 0;
                // First we read the headers and check if the auth is required and get the IV
                while (true) {

                    // readRawLine copies every byte read into readerByteArrayOutputStream, so the
                    // caller gets the raw header bytes as well as any body copied below.
                    line = readRawLine(in, readerByteArrayOutputStream);
                    if (line == null) {
                        break;
                    }
                    iterCount++;
                    // Only every hundredth line is logged.
                    if (iterCount % 100 == 0) {
                        Logger.INSTANCE.verbose(Logger.INSTANCE.callerTag(), "Aes vector: response:" + line);
                    }
                    // A line without "\r\n" means the stream ended
                    if (line.indexOf("\r\n") < 0) {
                        // Nothing read before this line counts as success
                        if (!headerFieldFound) {
                            successFound = true;
                        }
                        Logger.INSTANCE.debug(Logger.INSTANCE.callerTag(), "Finished reading header on line:" + line);
                        break;
                    } else {
                        // Trimming removes the line terminator, because the patterns below must
                        // match the whole line.
                        line = line.trim();
                        if (line.length() == 0) {
                            // Blank line: end of the header
                            Logger.INSTANCE.debug(Logger.INSTANCE.callerTag(), "Header finished, gonna exit with what we have.");
                            break;
                        }

                        // Once both the IV header and a 407 line have been seen, in either order,
                        // the loop stops without reading the rest of the header.
                        Matcher matcher = ivHeaderPattern.matcher(line);
                        if (matcher.matches()) {
                            proxyAuthIvHeaderFound = true;
                            result = matcher.group(2).trim();
                            Logger.INSTANCE.debug(Logger.INSTANCE.callerTag(), "Authentication required, found IV:" + result);
                            if (proxyAuthRequired) {
                                Logger.INSTANCE.debug(Logger.INSTANCE.callerTag(), "Authentication required, no need to read entire response, we have what we need.");
                                break;
                            }
                        }

                        if (ProxyResponseParser.matchesProxyAuth(line)) {
                            Logger.INSTANCE.verbose(Logger.INSTANCE.callerTag(), "Aes vector: Matches auth required for response:" + line);
                            proxyAuthRequired = true;
                            if (proxyAuthIvHeaderFound) {
                                Logger.INSTANCE.debug(Logger.INSTANCE.callerTag(), "Authentication required, no need to read entire response.");
                                break;
                            }
                        }

                        // Found a matching success response
                        if (ProxyResponseParser.matchesSuccess(line)) {
                            Logger.INSTANCE.verbose(Logger.INSTANCE.callerTag(), "Aes vector: Matches success for response:" + line);
                            successFound = true;
                        }
                        // A later Content-Length line overwrites an earlier one.
                        matcher = contentLengthPattern.matcher(line);
                        if (matcher.matches()) {
                            contentLength = Integer.parseInt(matcher.group(2));
                            Logger.INSTANCE.debug(Logger.INSTANCE.callerTag(), "Found content-length of " + contentLength);
                        }
                        // Once this is set, a stream that ends in the middle of the header no
                        // longer counts as success by itself.
                        headerFieldFound = true;
                    }

                }

                // Success takes priority over a 407 with an IV: the result becomes "1" even if an
                // IV was also found.
                if (successFound) {
                    if ((contentLength > 0) && (readerByteArrayOutputStream != null)){
                        Logger.INSTANCE.debug(Logger.INSTANCE.callerTag(),"Reading rest of content-length of " + contentLength);
                        byte buffer[] = new byte[1024];
                        // Copies the body in chunks of at most 1024 bytes until contentLength
                        // bytes are copied or the stream ends; for example, 1500 bytes take one
                        // read of up to 1024 and then reads of up to 476.
                        int left = Math.min(1024, contentLength);
                        while (left > 0) {
                            // Copy the response body to the output stream
                            int bytesRead = in.read(buffer, 0, left);
                            if (bytesRead > 0) {
                                readerByteArrayOutputStream.write(buffer, 0, bytesRead);
                                contentLength -= bytesRead;
                                left = Math.min(left, contentLength);
                            } else {
                                break;
                            }
                        }
                    }
                    result = "1";
                } else if (proxyAuthRequired && proxyAuthIvHeaderFound) {
                    Logger.INSTANCE.debug(Logger.INSTANCE.callerTag(), "Returning with authentication required:" + result);
                    return result;
                }
            } catch (Exception e) {
                Logger.INSTANCE.errorWithException(Logger.INSTANCE.callerTag(), "Failed to read server response for aes authentication.", e);
            }
            // Reached on errors and when neither success nor a 407 with an IV was found; an IV
            // seen without a 407 is still returned from here.
            if (result.equals("0")) {
                Logger.INSTANCE.info(Logger.INSTANCE.callerTag(), "Server did not respond to aes auth.");
            }
            return result;
        }

        /**
         * Encrypts "user:password" with AES in CBC mode using the Base64-decoded IV and the raw
         * bytes of aesKey, and returns the ciphertext as Base64. The key must have a valid AES key
         * length and the IV must decode to 16 bytes, otherwise init throws and the method returns
         * an empty string.
         */
        public static String encryptAuthPayload(String iv, String proxyUser, String proxyPassword, String aesKey) {
            try {
                String proxyServerAuth = proxyUser + ":" + proxyPassword;
                byte[] ivBytes = Base64.decode(iv.getBytes(), Base64.DEFAULT);
                byte[] secretKey = aesKey.getBytes();
                IvParameterSpec iv2 = new IvParameterSpec(ivBytes);
                SecretKeySpec skey = new SecretKeySpec(secretKey, "AES");

                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE.
                cipher.init(1, skey, iv2);
                byte[] encryptedEncoded = cipher.doFinal(proxyServerAuth.getBytes("UTF-8"));
                // Base64.DEFAULT adds a trailing newline, which trim removes so the value fits on
                // one header line.
                String encrypted = Base64.encodeToString(encryptedEncoded, Base64.DEFAULT).trim();

                return encrypted;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        public static String placeholderKeyHeader() {
            // Key header carrying a placeholder value
            return "X-Pelmerio-MAuthKey: 0\r\n";
        }

        /**
         * Emits the IV header followed by the key header carrying the encrypted credentials, each
         * ending in "\r\n"; if encryption fails, the key header has an empty value.
         */
        public static String buildAuthHeaders(String user, String pass, String aesKey, String ivKey) {
            String encrypted = encryptAuthPayload(ivKey, user, pass, aesKey);
            String proxyAuthIVHeader = "X-Pelmerio-MAuthIV:" + ivKey + " \r\n";
            String proxyAuthKeyHeader = "X-Pelmerio-MAuthKey:" + encrypted + "\r\n";
            return proxyAuthIVHeader + proxyAuthKeyHeader;
        }

    }
}
