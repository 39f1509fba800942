package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * R8 outlines: adding an int attribute to an event's attribute map, data class hash steps and
 * message building.
 */
public final class IntAttributes {
    /**
     * A new map with the attributes plus key mapped to value; an existing key is replaced.
     */
    public static Map<String, Object> plus(String key, int value, Map<String, Object> attributes) {
        return MapsKt.plus(attributes, new Pair<String, Object>(key, Integer.valueOf(value)));
    }

    /**
     * One step of a data class hashCode: (value.hashCode() + hash) * multiplier.
     */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static String appendStringAndChar(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendExceptionMessage(Throwable error, StringBuilder builder) {
        builder.append(error.getMessage());
        return builder.toString();
    }

    public static String concat(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
