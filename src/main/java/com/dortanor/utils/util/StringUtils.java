/*
 * Joins any iterable's elements into one string with a separator, using a single StringBuilder.
 */
package com.dortanor.utils.util;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The items' strings with the separator between them: ("," , [a, b]) gives "a,b"; an empty
     * or null list gives "".
     */
    public static String join(String separator, Iterable<?> items) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            boolean first = true;
            for (Object item : items) {
                // first suppresses the separator before the first element, so [a] gives "a" with
                // no leading separator. A null item is appended as "null".
                if (!first) {
                    sb.append(separator);
                }
                sb.append(item);
                first = false;
            }
        }
        return sb.toString();
    }
}
