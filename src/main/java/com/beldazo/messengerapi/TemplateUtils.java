package com.beldazo.messengerapi;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String building for SQL templates.
 */
public class TemplateUtils {

    /** Builds the text of item i of a list. */
    public interface Formatter {
        String format(int i);
    }

    /** The pattern count times, joined by the separator. */
    public static String repeatPattern(String pattern, String separator, int count) {
        return mapIndexed(separator, count, new Formatter() {
            @Override
            public String format(int i) {
                return pattern;
            }
        });
    }

    /** The formatter's texts for 0 to count - 1, joined by the separator. */
    public static String mapIndexed(String separator, int count, Formatter formatter) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < count; i++) {
            result.append(i > 0 ? separator : "").append(formatter.format(i));
        }
        return result.toString();
    }

    /** How often the literal text occurs in the string. */
    public static int countOf(String string, String text) {
        return countMatches(string, Pattern.quote(text));
    }

    /** How often the regular expression matches in the string. */
    public static int countMatches(String string, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(string);
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }
}
