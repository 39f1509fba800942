package unnamed;

/**
 * R8 outline: starts a StringBuilder with the given text.
 */
public final class StringHelpers {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
