/*
 * Joins two values as text; concat(null, 3) gives "null3".
 */
package app.text;

public final class Strings {
    public static String concat(String first, Object second) {
        return String.valueOf(first) + second;
    }
}
