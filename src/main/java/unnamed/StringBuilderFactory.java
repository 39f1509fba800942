package unnamed;

/**
 * R8 outlines for toString and message building: start a StringBuilder with a label, append a
 * number between two texts, or close a builder with a value and return the whole text.
 */
public final class StringBuilderFactory {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startWith(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder withPrefix(String start) {
        return new StringBuilder(start);
    }

    // For example ("Status code: ", 404, " Report: ") gives a builder holding
    // "Status code: 404 Report: ", ready for more appends.
    public static StringBuilder createWithInt(String start, int value, String end) {
        return new StringBuilder(start).append(value).append(end);
    }

    public static StringBuilder startWithNumber(String start, int value, String end) {
        return new StringBuilder(start).append(value).append(end);
    }

    public static String concat(String start, String middle, String end) {
        return start + middle + end;
    }

    public static String concat(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendValue(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
