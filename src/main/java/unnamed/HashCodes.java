package unnamed;

import java.util.List;

/**
 * R8 outlines of the data classes' hashCode: one field's hash is added to the running result,
 * which is then multiplied by the factor (always 31). The field must not be null.
 */
public final class HashCodes {
    public static int add(String value, int result, int factor) {
        return (value.hashCode() + result) * factor;
    }

    public static int combine(List<?> value, int result, int factor) {
        return (value.hashCode() + result) * factor;
    }
}
