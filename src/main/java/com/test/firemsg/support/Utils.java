package com.test.firemsg.support;

public class Utils {
    /** Capitalises the first letter of every word: "rock with you" gives "Rock With You". */
    public static String wordFirstCap(String text) {
        StringBuilder result = new StringBuilder(text.length());
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            result.append(wordStart ? Character.toUpperCase(c) : c);
            // Only whitespace starts a word: "rock-n-roll" gives "Rock-n-roll", and a leading
            // space is kept.
            wordStart = Character.isWhitespace(c);
        }
        return result.toString();
    }
}
