package unnamed;

/**
 * R8 outline: joins a text and the string form of a value.
 */
public final class StringConcat {
    public static String concat(String start, Object value) {
        return start + value;
    }
}
