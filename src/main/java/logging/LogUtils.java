package logging;

import java.util.ArrayList;
import java.util.List;

import util.StringChecks;

/**
 * Shared utility methods for log processing.
 */
public class LogUtils {

    /**
     * Truncates tag to 23 characters; an empty tag falls back to a default.
     */
    public static String truncateTag(String tag) {
        if (StringChecks.isEmpty(tag)) {
            return "Zendesk";
        }
        // Longer tags keep only their first 23 characters; for example, a 30-character tag loses
        // its last 7.
        if (tag.length() > 23) {
            return tag.substring(0, 23);
        }
        return tag;
    }

    /**
     * Converts log level code to character.
     */
    public static char levelToChar(int level) {
        // Level 4 and any unknown code map to 'I'.
        switch (level) {
            case 2: return 'V';
            case 3: return 'D';
            case 5: return 'W';
            case 6: return 'E';
            case 7: return 'A';
            default: return 'I';
        }
    }

    /**
     * Splits long messages into chunks that fit within maxLength.
     *
     * The message is first split on the line separator, then each part by length.
     */
    public static List<String> splitByLength(String msg, int maxLength) {
        List<String> results = new ArrayList<>();

        // No length limit
        if (maxLength < 1) {
            if (!StringChecks.isNotEmpty(msg)) {
                results.add("");
                return results;
            }
            results.add(msg);
            return results;
        }

        // Empty message
        if (!StringChecks.isNotEmpty(msg)) {
            results.add("");
            return results;
        }

        // Configured length is bigger than actual message
        if (msg.length() < maxLength) {
            results.add(msg);
            return results;
        }

        int start = 0;
        int length = msg.length();

        // Each line is chunked on its own and the separators are dropped; for example, maxLength 4
        // turns "abcdefghij" into "abcd", "efgh", "ij".
        while (start < length) {
            int nl = msg.indexOf(StringChecks.LINE_SEPARATOR, start);
            int upper = (nl == -1) ? length : nl;

            int s = start;
            while (true) {
                int end = Math.min(upper, s + maxLength);
                results.add(msg.substring(s, end));
                if (end >= upper) {
                    // move to next paragraph after this separator
                    start = end + 1;
                    break;
                } else {
                    // continue splitting the current paragraph
                    s = end;
                }
            }
        }
        return results;
    }
}
