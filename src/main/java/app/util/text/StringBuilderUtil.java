package app.util.text;

/**
 * Small StringBuilder helpers: creating a builder and appending one character.
 */
public class StringBuilderUtil {

    /**
     * Appends the character to the caller's builder, so the builder keeps it, and returns the
     * whole accumulated text.
     */
    public static String appendChar(char c, StringBuilder sb) {
        return sb.append(Character.toString(c)).toString();
    }

    public static StringBuilder newBuilder(String seed) {
        // The returned builder already holds the seed, so callers append after it.
        return new StringBuilder().append(seed);
    }
}
