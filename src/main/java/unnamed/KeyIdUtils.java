package unnamed;

/**
 * R8 outlines that join texts, in argument order.
 */
public final class KeyIdUtils {
    public static String concat(String start, Object value) {
        return start + value;
    }

    // Appends the part to the key, for example ("Q_1_", "AUDIO_") gives "Q_1_AUDIO_".
    public static String withPrefix(String key, String part) {
        return key + part;
    }

    public static String appendIdAndSuffix(StringBuilder builder, int id, String suffix) {
        builder.append(id);
        builder.append(suffix);
        return builder.toString();
    }

    public static String join(String start, String end) {
        return start + end;
    }

    public static String join(String start, char separator, String end) {
        return start + separator + end;
    }

    public static String buildMessage(String start, String value) {
        return start + value;
    }

    public static String describe(String message, Throwable error) {
        return message + error;
    }

    /**
     * Takes text from start up to, but not including, its last count characters.
     */
    public static String dropLast(String text, int count, int start) {
        return text.substring(start, text.length() - count);
    }
}
