/*
 * Talks to an analysis server over a raw TCP socket. AatpRequest.buildRequest turns the options
 * into CRLF-terminated "Name: value" lines, ending in a Length line and a blank line. When image
 * bytes are set, it appends them wrapped in an HTTP-response-style envelope. sendAnalysisRequest
 * writes that block, then parses a "code message" status line and further header lines up to a
 * blank line, turning the digit pairs of an AI header into AatpResult.categories. The exchange
 * runs on a fresh single-thread executor, and the caller waits at most 60 seconds. host and port
 * are static state shared by every call, so configure must run before the first request.
 */
package app.backoffice;

import com.google.common.primitives.Bytes;
import com.pelmerio.mdm.backoffice.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sends analysis requests to AATP server.
 *
 */
public class AatpClient {

  /**
   * Hostname of aatp server.
   */
  public static String host;

  /**
   * Port of aatp server.
   */
  public static int port;

  /**
   * Configure aatp server connection details.
   * 
   * @param hostname Hostname of server running aatp.
   * @param portNumber aatp server port number. 
   */
  public static void configure(String hostname, int portNumber) {
    // These static values are read when the worker opens its socket, so they apply to every later
    // request in the process; a request sent before this runs connects with whatever host and port
    // hold at that time.
    host = hostname;
    port = portNumber;
  }
  
  /**
   * Pattern to parse status line.
   */
  public static Pattern statusPattern = Pattern.compile("(\\d+)\\s+(.+)");

	/**
	 * Pattern to parse status line.
   * 
   * @return status line pattern.
	 */
  public static Pattern getStatusLinePattern() {
     // Used with matches(), so the whole line must fit: leading digits, whitespace, then the rest.
     // "200 OK" gives group 1 "200" and group 2 "OK"; "OK 200" does not match.
     return statusPattern;
  }

  /**
   * Pattern to parse response headers.
   */
  public static String headerRegex = "(\\w+):\\s*(Categories)?\\s*(.+)";

  /**
   * Compiled pattern to parse response headers.
   */
  public static Pattern headerPattern = Pattern.compile("(\\w+):\\s*(Categories)?\\s*(.+)");

	/**
	 * Pattern to parse response headers.
   * 
   * @return header pattern
	 */
  public static Pattern getHeaderPattern() {
     // Group 1 is the header name, group 2 an optional literal "Categories", group 3 the value.
     // "AI: Categories 12:3 76:1" gives name "AI" and value "12:3 76:1"; "Length: 0" gives
     // "Length" and "0".
     return headerPattern;
  }

  /**
   * Pattern to parse key:value pairs.
   */
  public static String pairRegex = "(\\d+):(\\d+)";

  /**
   * Compiled pattern to parse key:value pairs.
   */
  public static Pattern pairPattern = Pattern.compile("(\\d+):(\\d+)");

	/**
	 * Pattern to parse key:value pairs.
   * 
   * @return key:value pattern.
	 */
  public static Pattern getPairPattern() {
     // Matches a whole token of two digit runs around a colon: "76:1" gives key 76 and value 1. A
     // token such as "76:-1" or "a:1" does not match and is skipped by the caller.
     return pairPattern;
  }

  /**
   * Sends analysis request to aatp server.
   * 
   * @param request Analysis request.
   * @return result of analysis request, with <code>AatpResult.code</code> taken from the
   * server's status line (-1 if none was read). Returns <code>null</code> if no result
   * arrived in time or the request could not be run.
   */
  public static AatpResult sendAnalysisRequest(final AatpRequest request) {
    // A new executor is made for each call and shut down before returning, so no threads are
    // shared between requests.
    final ExecutorService executor = Executors.newSingleThreadExecutor();
    AatpResult result = null;
    try {
      // The worker fills and returns this one object, even when it stops on an exception. A reply
      // that never yields a parsed status line therefore leaves code at -1 rather than producing
      // null.
      final AatpResult baseResult = new AatpResult();
      baseResult.code = -1;
      final Callable<AatpResult> worker = new Callable<AatpResult>() {
          public AatpResult call() {
            DataOutputStream dataOutputStream = null;
            BufferedReader bufferedReader = null;
            BufferedInputStream bufferedInputStream = null;
            Socket socket = null;
            String line;
            AatpResult result = baseResult;
            try {
              // Uses the static host and port set by configure; a connect failure lands in the
              // catch below and returns baseResult unchanged.
              socket = new Socket(host, port);
              dataOutputStream = new DataOutputStream(socket.getOutputStream());
              bufferedInputStream = new BufferedInputStream(socket.getInputStream());
              bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream, StandardCharsets.UTF_8));
              // The whole request, headers and any wrapped image, is written before any reply line
              // is read.
              dataOutputStream.write(request.buildRequest());
              line = ProxyResponseParser.readLineWithTimeout(bufferedReader, 30);
              Logger log = Logger.instance;
              log.verbose(log.callerTag(), "Getting first line of response from aatp server:" + line);
              Matcher m = getStatusLinePattern().matcher(line);
              if (m.matches()) {
                if (m.groupCount() > 0) {
                  // The digit run is parsed as an int, so a status code too long for an int throws
                  // NumberFormatException; the catch below then ends parsing with code still -1.
                  result.code = Integer.parseInt(m.group(1));
                  result.message = m.group(2);
                  log.verbose(log.callerTag(), "Getting response from aatp server:" + result.code + "(" + result.message + ")");
                }
              } else {
                // A status line that does not parse is only logged; the header lines after it are
                // still read, so categories can be filled while code stays -1.
                log.warning(log.callerTag(), "Failed to parse aatp response from line " + line);
              }
              // Reads header lines until a blank line or until an exception, such as one from the
              // reads or a parse, ends parsing through the catch below.
              do {
                line = ProxyResponseParser.readLineWithTimeout(bufferedReader, 30);
                // A whitespace-only line ends the headers. For the reply "200 OK", "AI: 76:1", ""
                // the loop stops after the AI line.
                if (line.trim().length() <= 0 || line == "\r\n") {
                  break;
                }
                log.verbose(log.callerTag(), "Getting response line from aatp server:" + line);
                Matcher m2 = getHeaderPattern().matcher(line);
                if (m2.matches()) {
                  if (m2.groupCount() > 0) {
                    // Upper-casing makes header names case-insensitive, so "Ai:" and "ai:" both
                    // reach the AI case and "Length:" reaches LENGTH.
                    String headerName = m2.group(1).toUpperCase();
                    switch(headerName) {
                      case "AI":
                        // Splitting on single whitespace characters yields empty tokens where
                        // spaces repeat, such as "12:3  76:1", which the next check skips.
                        String cats[] = m2.group(3).split("\\s");
                        for (String catt: cats) {
                          if (catt.length() == 0) {
                            continue;
                          }
                          Matcher m3 = getPairPattern().matcher(catt.trim());
                          if (m3.matches()) {
                            if (m3.groupCount() > 0) {
                              // The map is created only when the first pair parses, so categories
                              // stays null when no AI pair arrives, and callers must check for
                              // null.
                              if (result.categories == null) {
                                result.categories = new HashMap<Integer, Integer>();
                              }
                              // A repeated key overwrites the earlier value: "AI: 76:2 76:0"
                              // leaves {76=0}. A digit run too large for an int throws and ends
                              // all parsing through the catch.
                              result.categories.put(Integer.parseInt(m3.group(1)), Integer.parseInt(m3.group(2)));
                            }
                          }
                        }
                        break;
                      // A non-numeric Length value throws NumberFormatException, which ends header
                      // parsing; code and any categories already read are kept in the returned
                      // result.
                      case "LENGTH":
                        // The value is only checked to be a number.
                        Integer.parseInt(m2.group(3));
                        break;
                      default:
                        // Headers other than AI and Length are logged and otherwise ignored.
                        log.debug(log.callerTag(), "Unknown header line read from aatp server: " + line);
                    }
                  }
                } else {
                  // Lines not of the form "name: value" are logged and skipped; reading continues
                  // with the next line.
                  log.warning(log.callerTag(), "Failed to parse AI categories from line " + line);
                }
              } while (true);

            } catch (Exception ce) {
              // Failures are logged here rather than rethrown, so the future completes normally
              // with the partly filled result.
              Logger log = Logger.instance;
              log.errorWithException(log.callerTag(), "Failed to get response from aatp server.", ce);
            } finally {
              // Each close has its own try, so a stream that is still null after an early failure,
              // or a close that throws, does not stop the others from being closed.
              try {
                bufferedInputStream.close();
              } catch (Exception ce2) {}
              try {
                bufferedReader.close();
              } catch (Exception ce3) {}
              try {
                dataOutputStream.close();
              } catch (Exception ce4) {}
              try {
                socket.close();
              } catch (Exception ce5) {}
            }
            // The worker always returns baseResult, never null.
            return result;
          }
        };
        final Future<AatpResult> future = executor.submit(worker);
      // If the worker is not done within 60 seconds, get throws TimeoutException, which the catch
      // below logs, leaving result null.
      result = future.get(60L, TimeUnit.SECONDS);
      if (result == null) {
        Logger log = Logger.instance;
        log.debug(log.callerTag(), "Got null result from aatp request. This was a timeout!");
      }
    } catch (Exception e) {
      Logger log = Logger.instance;
      log.errorWithException(log.callerTag(), "Failed to get result from thread for analyzing image " + request.imagePath, e);
    }
    try {
        // shutdown does not interrupt a running task, so a worker still blocked on a read keeps
        // its socket until its own reads end.
        executor.shutdown();
      } catch (Exception e) {
      Logger log = Logger.instance;
      log.errorWithException(log.callerTag(), "Failed to shutdown thread for analyzing image " + request.imagePath, e);
      }
    // null here means the wait timed out or failed; otherwise code is -1 unless a status line was
    // parsed.
    return result;
  }

  /**
   * Analysis result.
   *
   */
  public static class AatpResult {
    /**
     * Stays null until a status line is parsed.
     */
    public String message;
    /**
     * -1 means no status line was parsed.
     */
    public int code = -1;
    /**
     * Stays null until at least one key:value pair is read from an AI header.
     */
    public Map<Integer, Integer> categories = null;
  }

  /**
   * Request to send to a aatp server.
   *
   */
  public static class AatpRequest {

    /**
     * Not sent to the server; sendAnalysisRequest uses it only in its error log messages.
     */
    public String imagePath;

    /**
     * Always sent, as the first line of the request.
     */
    public int version;

    /**
     * Always sent; a null value is appended as the text "null".
     */
    public String process;
    /**
     * Sent only when non-null and non-empty.
     */
    public String url;

    /**
     * When null or empty, the request carries "Length: 0" and no body.
     */
    public byte[] imageData;

    /**
     * For every int option below, a negative value, as in the -1 default, leaves its header out.
     * Zero counts as set and is sent.
     */
    public int irThreshold = -1;
    public int srThreshold = -1;
    /**
     * For every colour option, the empty-string default leaves its header out. A null colour
     * throws NullPointerException in buildRequest, because it calls equalsIgnoreCase on it.
     */
    public String irColor = "";
    public String srColor = "";

    public int faceEnabled = -1;
    public int faceSrThreshold = -1;
    public int faceIrThreshold = -1;
    public String faceSrColor = "";
    public String faceIrColor = "";

    public int maleEnabled = -1;
    public int femaleEnabled = -1;
    public int pornEnabled = -1;

    public int humanEnabled = -1;
    public int lingerieEnabled = -1;

    public AatpRequest() {
    }

    /**
     * Builds the header block in a fixed order, then a Length line and a blank line, then the body
     * if there is one. With version 2, process "AI" and nothing else set, the result is "Version:
     * 2\r\nProcess: AI\r\nLength: 0\r\n\r\n".
     */
    public byte[] buildRequest() {
      StringBuilder request = new StringBuilder();
      request.append("Version: ").append(this.version).append("\r\n");
      request.append("Process: ").append(this.process).append("\r\n");
      if (this.url != null && this.url.length() > 0) {
        request.append("Url: ").append(this.url).append("\r\n");
      }
      if (this.irThreshold >= 0) {
        request.append("IMGIRThreshold: ").append(this.irThreshold).append("\r\n");
      }
      if (this.srThreshold >= 0) {
        request.append("IMGSRThreshold: ").append(this.srThreshold).append("\r\n");
      }
      if (!this.irColor.equalsIgnoreCase("")) {
        request.append("IMGIRColor: ").append(this.irColor).append("\r\n");
      }
      if (!this.srColor.equalsIgnoreCase("")) {
        request.append("IMGSRColor: ").append(this.srColor).append("\r\n");
      }
      if (this.faceEnabled >= 0) {
        request.append("IMGFaceEnabled: ").append(this.faceEnabled).append("\r\n");
      }
      if (this.faceSrThreshold >= 0 ) {
        request.append("IMGFaceSRThreshold: ").append(this.faceSrThreshold).append("\r\n");
      }
      if (this.faceIrThreshold >= 0 ) {
        request.append("IMGFaceIRThreshold: ").append(this.faceIrThreshold).append("\r\n");
      }
      if (!this.faceSrColor.equalsIgnoreCase("")) {
        request.append("IMGFaceSRColor: ").append(this.faceSrColor).append("\r\n");
      }
      if (!this.faceIrColor.equalsIgnoreCase("")) {
        request.append("IMGFaceIRColor: ").append(this.faceIrColor).append("\r\n");
      }
      if (this.maleEnabled >= 0) {
        request.append("IMGMaleEnabled: ").append(this.maleEnabled).append("\r\n");
      }
      if (this.femaleEnabled >= 0) {
        request.append("IMGFemaleEnabled: ").append(this.femaleEnabled).append("\r\n");
      }
      if (this.pornEnabled >= 0) {
        request.append("IMGPornEnabled: ").append(this.pornEnabled).append("\r\n");
      }
      if (this.humanEnabled >= 0) {
        request.append("IMGHumanEnabled: ").append(this.humanEnabled).append("\r\n");
      }
      if (this.lingerieEnabled >= 0) {
        request.append("IMGLingerieEnabled: ").append(this.lingerieEnabled).append("\r\n");
      }


      // Length counts the whole wrapped block, envelope headers plus image bytes, not the image
      // alone. The header text is encoded with String.getBytes(), the platform default charset.
      if (this.imageData != null  && this.imageData.length > 0) {
        byte[] httpResponse = buildHttpResponse(this.imageData);
        if (httpResponse != null) {
          request.append("Length: ").append(httpResponse.length).append("\r\n\r\n");
          return Bytes.concat(request.toString().getBytes(), httpResponse);
          
        }
      }
      // In this case there is no image data.
      request.append("Length: ").append(0).append("\r\n\r\n");
      // Reached when imageData is null or empty, so the request ends right after the blank line.
      return request.toString().getBytes();
    }
  
    /**
     * Prepends HTTP/1.1 200 status and header lines to body and returns one array. For a 1000-byte
     * body, Content-Length is 1000, and the result is the header bytes followed by those 1000
     * bytes.
     */
    public final byte[] buildHttpResponse(byte[] body) {
      StringBuilder httpResponse = new StringBuilder();
      httpResponse.append("HTTP/1.1 200 OK");
      httpResponse.append("\r\n");
      httpResponse.append("Content-Type: image/jpeg");
      httpResponse.append("\r\n");
      httpResponse.append("Connection: keep-alive");
      httpResponse.append("\r\n");
      // Formatted with the default locale and time zone at call time, so the envelope's length
      // varies with both.
      httpResponse.append("Date: " + new SimpleDateFormat("EEE, d MMM yyyy, HH:mm:ss z").format(Calendar.getInstance().getTime()));
      httpResponse.append("\r\n");
      httpResponse.append("Content-Length: " + (body.length));
      httpResponse.append("\r\n");
      // The second CRLF makes an empty line that separates the envelope headers from the body
      // bytes.
      httpResponse.append("\r\n");
      return Bytes.concat(httpResponse.toString().getBytes(), body);
    }

  }
}
