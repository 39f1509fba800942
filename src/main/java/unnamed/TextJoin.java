package unnamed;

/**
 * R8 outline: joins three texts in order.
 */
public final class TextJoin {
    public static String join(String start, String middle, String end) {
        return start + middle + end;
    }
}
