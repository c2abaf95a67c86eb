/*
 * Sends one image-analysis request to a fixed TCP server and parses its text reply into a status
 * code and a map of category scores. Init stores the shared host and port, and it must run before
 * getAatpResult, which connects to whatever is stored. AatpRequest.serialize builds a CRLF header
 * block of Name: value lines, with any image bytes wrapped in an HTTP-style response.
 * getAatpResult runs the exchange on a worker thread with a one-minute limit and fills an
 * AatpResult. allAatpCategories maps the numeric category ids found in a reply to readable names.
 */
package com.pelmerio.mdm.backoffice;

import app.backoffice.ProxyResponseParser;
import com.google.common.primitives.Bytes;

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
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AatpClient {

    /**
     * Matches a status line such as "200 OK", with group 1 = "200" (the response number) and group
     * 2 = "OK" (the response text).
     */
    private static String REGEX_AATP_RESPONSE_FIRST_LINE = "(\\d+)\\s+(.+)";
    /**
     * Static, so every call in the process uses the host and port from the most recent Init.
     */
    public static String aatpServerAddress;
    public static int aatpServerPort;
    private static Pattern regexResponseFirstLine = Pattern.compile(REGEX_AATP_RESPONSE_FIRST_LINE);
    /**
     * Matches a header line such as "AI: Categories 76:1 24:0", giving group 1 = "AI" and group 3
     * = "76:1 24:0", with the optional word Categories skipped.
     */
    private static String REGEX_AATP_RESPONSE_HEADER_LINE = "(\\w+):\\s*(Categories)?\\s*(.+)";
    private static Pattern regexResponseHeaderLine = Pattern.compile(REGEX_AATP_RESPONSE_HEADER_LINE);
    /**
     * Matches one id:score pair, e.g. "76:1" gives id 76 and score 1.
     */
    private static String REGEX_AATP_RESPONSE_HEADER_CATEGORY = "(\\d+):(\\d+)";
    private static Pattern regexResponseCategory = Pattern.compile(REGEX_AATP_RESPONSE_HEADER_CATEGORY);

    public boolean initialized = false;

    /**
     * Only sets the shared target; no connection is opened until getAatpResult.
     */
    public static void Init(String serverAddress, int serverPort) {
        AatpClient.aatpServerAddress = serverAddress;
        AatpClient.aatpServerPort = serverPort;
    }

    /**
     * Returns the parsed result, or null when the worker fails to finish within 60 seconds or
     * throws out of the executor; read or parse errors inside the worker still yield a result
     * holding whatever was parsed before the error.
     */
    public static AatpResult getAatpResult(AatpRequest request)
    {
        // A new single-thread executor per call, so the blocking socket work runs apart from the
        // caller and can be bounded by the timed get below.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        AatpResult result = null;
        try {
            final AatpResult aatpResult = new AatpResult();
            // Stays -1 if the status line is never parsed, so callers can tell a reply with no
            // usable status.
            aatpResult.responseNumber = -1;
            result = executor.submit(new Callable<AatpResult>() {
                @Override
                public AatpResult call() {
                    Socket socket = null;
                    DataOutputStream dOut = null;
                    BufferedInputStream input = null;
                    BufferedReader in = null;
                    try {
                        // Opens a fresh connection for every request; nothing is pooled or reused.
                        socket = new Socket(aatpServerAddress, aatpServerPort);
                        dOut = new DataOutputStream(socket.getOutputStream());
                        input = new BufferedInputStream(socket.getInputStream());
                        in = new BufferedReader(new InputStreamReader(input,
                                StandardCharsets.UTF_8));
                        // Send request
                        dOut.write(request.serialize());

                        // Get response
                        String responseLine1 = ProxyResponseParser.readLineWithTimeout(in, 30);
                        LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(), "Getting first line of response from aatp server:" + responseLine1);
                        // The first reply line must be the status line; if it does not match, the
                        // code only logs a warning and still goes on to read headers.
                        Matcher matcher = regexResponseFirstLine.matcher(responseLine1);
                        if (!matcher.matches()) {
                            LLog.INSTANCE.W(LLog.INSTANCE.GetLogCategory(), "Failed to parse aatp response from line " + responseLine1);
                        } else {
                            if (matcher.groupCount() > 0) {
                                aatpResult.responseNumber = Integer.parseInt(matcher.group(1));
                                aatpResult.responseText = matcher.group(2);
                                LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(), "Getting response from aatp server:" + aatpResult.responseNumber + "(" + aatpResult.responseText + ")");
                            }
                        }
                        // Header lines are read one at a time until a line that is empty or only
                        // whitespace, which ends the header block.
                        String responseLine = ProxyResponseParser.readLineWithTimeout(in, 30);
                        while (responseLine.trim().length() > 0 && responseLine != "\r\n") {
                            LLog.INSTANCE.V(LLog.INSTANCE.GetLogCategory(), "Getting response line from aatp server:" + responseLine);
                            matcher = regexResponseHeaderLine.matcher(responseLine);
                            if (!matcher.matches()) {
                                LLog.INSTANCE.W(LLog.INSTANCE.GetLogCategory(), "Failed to parse AI categories from line " + responseLine);
                            } else {
                                if (matcher.groupCount() > 0) {
                                    // Header names are compared upper-cased, so "ai", "Ai" and
                                    // "AI" all select the same case.
                                    switch (matcher.group(1).toUpperCase()) {
                                        case "LENGTH": {
                                            // The length value is validated but not used
                                            Integer.parseInt(matcher.group(3));
                                        }
                                        break;
                                        case "AI": {
                                            // Splitting on single whitespace characters can give
                                            // empty pieces, e.g. for two spaces in a row, and
                                            // those are skipped below.
                                            String[] categories = matcher.group(3).split("\\s");
                                            for (String category : categories) {
                                                if (category.length() == 0) {
                                                    continue;
                                                }
                                                // Pairs that do not match id:score are dropped
                                                // silently, so one bad token does not spoil the
                                                // others on the line.
                                                Matcher categoryMatcher = regexResponseCategory.matcher(category.trim());
                                                if (categoryMatcher.matches() && categoryMatcher.groupCount() > 0) {
                                                    // The map is created only when the first valid pair
                                                    // appears, so it stays null for replies with no
                                                    // valid AI pairs.
                                                    if (aatpResult.responseCategoryMatches == null) {
                                                        aatpResult.responseCategoryMatches = new HashMap<Integer, Integer>();
                                                    }
                                                    // A repeated id keeps the last score, e.g. "76:0
                                                    // 76:2" stores 76 -> 2.
                                                    aatpResult.responseCategoryMatches.put(Integer.parseInt(categoryMatcher.group(1)), Integer.parseInt(categoryMatcher.group(2)));
                                                }

                                            }
                                            break;
                                        }
                                        default: {
                                            // Unknown headers are only logged, so new server
                                            // headers do not break parsing.
                                            LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(), "Unknown header line read from aatp server: " + responseLine);
                                        }
                                    }
                                }
                            }
                            responseLine = ProxyResponseParser.readLineWithTimeout(in, 30);
                        }
                    } catch (Exception e) {
                        // An exception ends the read loop but keeps fields already set, so a
                        // partial result is still returned below.
                        LLog.INSTANCE.E(LLog.INSTANCE.GetLogCategory(), "Failed to get response from aatp server.", e);
                    } finally {
                        // Each close sits in its own try, so a stream that was never opened (still
                        // null) or a failing close does not stop the rest from being closed.
                        try {
                            input.close();
                        } catch (Exception ex) {
                        }
                        try {
                            in.close();
                        } catch (Exception ex) {
                        }
                        try {
                            dOut.close();
                        } catch (Exception ex) {
                        }
                        try {
                            socket.close();
                        } catch (Exception ex) {
                        }
                    }
                    return aatpResult;
                }
            }).get(1 * 60, TimeUnit.SECONDS);

            if (result == null)
                LLog.INSTANCE.D(LLog.INSTANCE.GetLogCategory(), "Got null result from aatp request. This was a timeout!");
        } catch (Exception e) {
            // A timeout from the timed get lands here and leaves result null, as do interruption
            // and errors thrown by the task.
            LLog.INSTANCE.E(LLog.INSTANCE.GetLogCategory(), "Failed to get result from thread for analyzing image " + request.path, e);
        }
        try {
            // shutdown does not interrupt a running task, so after a timeout the worker may keep
            // going until its own reads finish or fail.
            executor.shutdown();
        } catch (Exception e) {
            LLog.INSTANCE.E(LLog.INSTANCE.GetLogCategory(), "Failed to shutdown thread for analyzing image " + request.path, e);
        }

        return result;
    }


    /**
     * Holds the request settings; setters are plain public fields, and path serves only for log
     * messages.
     */
    public static class AatpRequest {
         public int version;
        public String process;
        public String url;
        public byte[] body;

        /**
         * An int option left at -1 (any negative value) is not sent at all; 0 and above are
         * written as a header.
         */
        public int IMGIRThreshold = -1;
        public int IMGSRThreshold = -1;
        /**
         * A colour left as the empty string is not sent; any other text is written as is.
         */
        public String IMGIRColor = "";
        public String IMGSRColor = "";

        public int IMGFaceEnabled = -1;
        public int IMGFaceSRThreshold = -1;
        public int IMGFaceIRThreshold = -1;
        public String IMGFaceSRColor = "";
        public String IMGFaceIRColor = "";

        public int IMGMaleEnabled = -1;
        public int IMGFemaleEnabled = -1;
        public int IMGPornEnabled = -1;
        public int IMGHumanEnabled = -1;
        public int IMGLingerieEnabled = -1;
        public String path;

        /**
         * Builds Version and Process first, then only the options that are set, and last a Length
         * header followed by the blank line that ends the header block. For example version 2,
         * process "AI" and no body gives "Version: 2\r\nProcess: AI\r\nLength: 0\r\n\r\n". Strings
         * are encoded with the platform default charset.
         */
        public byte[] serialize()
        {
           StringBuilder requestString = new StringBuilder();;
            requestString.append("Version: ");
            requestString.append(version);  requestString.append("\r\n");
            requestString.append("Process: ");
            requestString.append(process);  requestString.append("\r\n");
            if (url != null && url.length() > 0)
            {
                requestString.append("Url: ");
                requestString.append(url);  requestString.append("\r\n");
            }
            if (IMGIRThreshold >= 0)
            {
                requestString.append("IMGIRThreshold: ");
                requestString.append(IMGIRThreshold);  requestString.append("\r\n");
            }
            if (IMGSRThreshold >= 0)
            {
                requestString.append("IMGSRThreshold: ");
                requestString.append(IMGSRThreshold);  requestString.append("\r\n");
            }
            if (!IMGIRColor.equalsIgnoreCase(""))
            {
                requestString.append("IMGIRColor: ");
                requestString.append(IMGIRColor);  requestString.append("\r\n");
            }
            if (!IMGSRColor.equalsIgnoreCase(""))
            {
                requestString.append("IMGSRColor: ");
                requestString.append(IMGSRColor);  requestString.append("\r\n");
            }

            if (IMGFaceEnabled >= 0)
            {
                requestString.append("IMGFaceEnabled: ");
                requestString.append(IMGFaceEnabled);  requestString.append("\r\n");
            }
            if (IMGFaceSRThreshold >= 0)
            {
                requestString.append("IMGFaceSRThreshold: ");
                requestString.append(IMGFaceSRThreshold);  requestString.append("\r\n");
            }
            if (IMGFaceIRThreshold >= 0)
            {
                requestString.append("IMGFaceIRThreshold: ");
                requestString.append(IMGFaceIRThreshold);  requestString.append("\r\n");
            }
            if (!IMGFaceSRColor.equalsIgnoreCase(""))
            {
                requestString.append("IMGFaceSRColor: ");
                requestString.append(IMGFaceSRColor);  requestString.append("\r\n");
            }
            if (!IMGFaceIRColor.equalsIgnoreCase(""))
            {
                requestString.append("IMGFaceIRColor: " + IMGFaceIRColor + "\r\n");
            }

            if (IMGMaleEnabled >= 0)
                requestString.append("IMGMaleEnabled: " + IMGMaleEnabled + "\r\n");
            if (IMGFemaleEnabled >= 0)
                requestString.append("IMGFemaleEnabled: " + IMGFemaleEnabled + "\r\n");
            if (IMGPornEnabled >= 0)
                requestString.append("IMGPornEnabled: " + IMGPornEnabled + "\r\n");
            if (IMGHumanEnabled >= 0)
                requestString.append("IMGHumanEnabled: " + IMGHumanEnabled + "\r\n");
            if (IMGLingerieEnabled >= 0)
                requestString.append("IMGLingerieEnabled: " + IMGLingerieEnabled + "\r\n");

            // A null or empty body sends Length: 0 and no payload.
            if (body != null && body.length > 0) {
                byte[] embeddedBody = embedByteArrayIntoHttpResponse(body);
                if (embeddedBody != null) {
                    // Length counts the wrapped bytes, HTTP header included, not only the image,
                    // so a 1000-byte image is announced as 1000 plus the header size.
                    requestString.append("Length: " + embeddedBody.length + "\r\n\r\n");
                    return Bytes.concat(requestString.toString().getBytes(), embeddedBody);
                }

            }
            requestString.append("Length: 0\r\n\r\n");

            return requestString.toString().getBytes();
        }

        /**
         * Puts the image behind an HTTP 200 response header with a JPEG content type, the current
         * local time and a Content-Length equal to the raw image size.
         */
        private byte[] embedByteArrayIntoHttpResponse(byte[] body) {
            String DATE_FORMAT = "EEE, d MMM yyyy, HH:mm:ss z";
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            String date = sdf.format(Calendar.getInstance().getTime());
            String httpHeader = "HTTP/1.1 200 OK\r\n" +
                    "Content-Type: image/jpeg\r\n" +
                    "Connection: keep-alive\r\n" +
                    "Date: " + date +
                    "\r\n" +
                    "Content-Length: " + body.length + "\r\n\r\n";
            // The header line is encoded with the platform default charset, then the image bytes
            // are added unchanged.
            return Bytes.concat(httpHeader.getBytes(), body);
        }
    }

    /**
     * Filled in by the worker in getAatpResult; responseBody is never set by the code here.
     */
    public static class AatpResult {
        public int responseNumber = -1;
        public String responseText;
        /**
         * Maps category id to score from the AI header; null when the reply had no valid pairs.
         */
        public Map<Integer, Integer> responseCategoryMatches = null;
        public byte[] responseBody = null;
    }

    /**
     * Instance field built by double-brace initialisation, i.e. an anonymous HashMap subclass, so
     * every AatpClient instance gets its own copy; ids match the keys in responseCategoryMatches.
     */
    public Map<Integer, String> allAatpCategories = new HashMap<Integer, String>()
    {{
        put(1, "misc");
        put(2, "adult");
        put(3, "porn");
        put(4, "chat");
        put(5, "dating");
        put(6, "entertainment");
        put(7, "financial");
        put(8, "gambling");
        put(9, "games");
        put(10, "health");
        put(11, "humor");
        put(12, "news");
        put(13, "search_engines");
        put(14, "shopping");
        put(15, "social_networking");
        put(16, "webmail");
        put(17, "education");
        put(18, "it");
        put(19, "travel");
        put(20, "anonymizers");
        put(21, "government");
        put(22, "images");
        put(23, "unsupported_languages");
        put(24, "faces_detected");
        put(25, "porn_detected");
        put(26, "real_estate");
        put(27, "lingerie_detected");
        put(28, "human_features");
        put(29, "image_gender");
		put(30, "religion");
		put (31, "automotives");
		put (32, "beauty");
		put (33, "bedding_linen");
		put (34, "boxes_packaging");
		put (35, "clothing");
		put (36, "construction_bath");
		put (37, "construction_doors_windows");
		put (38, "construction_electrical_equipment");
		put (39, "construction_kitchen");
		put (40, "construction_marble_tile");
		put (41, "construction_millwork_woodwork");
		put (42, "construction_painters_designers");
		put (43, "construction_shelving");
		put (44, "construction_tools");
		put (45, "eyewear");
		put (46, "food_grocery");
		put (47, "government_town_of");
		put (48, "houseware_home_appliances");
		put (49, "industrial");
		put (50, "jewelry");
		put (51, "judaica");
		put (52, "medical_supplies");
		put (53, "office_school_supplies");
		put (54, "politics");
		put (55, "shoes");
		put (56, "sports");
		put (57, "textile");
		put (58, "toys");
		put (59, "weather");
		put (60, "shipping_logistics");
		put (61, "construction_all");
		put (62, "legal");
        put (63, "adult_urls");
        put (64, "chat_urls");
        put (65, "dating_urls");
        put (66, "entertainment_urls");
        put (67, "filesharing_urls");
        put (68, "financial_urls");
        put (69, "games_urls");
        put (70, "humor_urls");
        put (71, "news_urls");
        put (72, "piracy_urls");
        put (73, "religion_urls");
        put (74, "search_engines_urls");
        put (75, "social_networking_urls");
        // Id 76 is the key that Analyzer checks to decide whether an image counts as porn.
        put (76, "porniness_level");
    }};


}
