package unnamed;

/**
 * R8 outline: appends the value and the closing character, then returns the whole text.
 */
public final class BuilderHelpers {
    public static String finishWithBoolean(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String finishWithInt(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
