package unnamed;

/**
 * R8 outline: appends the value and the closing character, then returns the whole text.
 */
public final class IntOutlines {
    public static String appendClosing(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
