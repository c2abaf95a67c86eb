package com.pelmerio.mdm.backoffice;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An app name rule, matched either exactly (ignoring case) or as a glob pattern.
 */

public class RemoteConfigAppRule {

    public boolean isRegex;
    public String rule;
    public static String streamer = "GoRound";
    public Pattern regexRule;

    public static RemoteConfigAppRule FromRule(String rule)
    {
        RemoteConfigAppRule out = new RemoteConfigAppRule();
        out.rule = rule;
        out.isRegex = false;
        out.regexRule = null;
        // A '*' or '?' switches the rule to pattern mode. Otherwise the name is compared exactly,
        // ignoring case.
        if (rule.indexOf('*') >= 0 || rule.indexOf('?') >= 0) {
            // automatically add regex mode... we use Java regex, so we need to convert from globbing to native regex
            out.isRegex = true;

            String regex = rule;
            // Escapes these characters so they match literally. For example, "com.app.*" becomes
            // "com\.app\..*".
            regex = regex.replace(".", "\\.")
                    .replace("(", "\\(")
                    .replace(")", "\\)")
                    .replace("[", "\\[")
                    .replace("]", "\\]")
                    .replace("$", "\\$")
                    .replace("-", "\\-");

            regex = regex.replace("*", ".*")
            .replace("?", ".?");
            out.regexRule = Pattern.compile(regex);
        }
        return out;
    }

    public boolean Matches(String app)
    {
        // Pattern mode uses matches(), so the whole name must fit. Unlike exact mode, it is
        // case-sensitive.
        if (isRegex && regexRule != null) {
            Matcher m = regexRule.matcher(app);
            return m.matches();
        }
        return rule.equalsIgnoreCase(app);
    }

    public static String getStreamer() {
        return streamer;
    }
}
