package unnamed;

/**
 * Shared steps of generated data-class hashCode and toString methods.
 */
public final class DataClassHelper {
    private DataClassHelper() {
    }

    /**
     * Adds the field's hash (0 for null) to the running result and multiplies by the multiplier,
     * ready for the next field.
     */
    public static int hashField(Object field, int result, int multiplier) {
        return (result + (field == null ? 0 : field.hashCode())) * multiplier;
    }

    /**
     * Appends the last field value and the closing character and returns the built string.
     */
    public static String appendLast(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
