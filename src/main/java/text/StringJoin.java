/*
 * Appends two strings after the builder's existing text and returns all of it.
 */
package text;

public final class StringJoin {
    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
