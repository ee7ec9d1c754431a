/*
 * Static helper that starts a StringBuilder from the given text.
 */
package strings;

public class StringBuilders {

    /** A StringBuilder that starts with the given text. */
    public static StringBuilder startingWith(String text) {
        return new StringBuilder(text);
    }
}
