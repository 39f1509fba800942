package unnamed;

/**
 * R8 outline: appends an int and a closing text, then returns the whole text.
 */
public final class StringBuilderTail {
    public static String appendIntAndString(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
