package unnamed;

/**
 * R8 outline: appends a value, a quote character and the next field label to a builder.
 */
public final class TextAppender {
    public static void append(StringBuilder builder, String value, char quote, String next) {
        builder.append(value);
        builder.append(quote);
        builder.append(next);
    }
}
