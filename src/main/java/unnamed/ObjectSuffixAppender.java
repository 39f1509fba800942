package unnamed;

/**
 * R8 outline: appends the value and the closing character, then returns the whole text.
 */
public final class ObjectSuffixAppender {
    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
