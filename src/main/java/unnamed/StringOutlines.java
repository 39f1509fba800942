package unnamed;

/**
 * R8 outlines for toString and hashCode.
 */
public final class StringOutlines {
    public static String appendClosing(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * One step of a data class hashCode: (value.hashCode() + hash) * multiplier.
     */
    public static int hashStep(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}
