package unnamed;

/**
 * R8 outline: joins two texts.
 */
public final class TextUtil {
    public static String concat(String start, String end) {
        return start + end;
    }
}
