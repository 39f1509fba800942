package unnamed;

import im.vector.app.core.ui.list.GenericFooterItem_;

/**
 * R8 outlines: string building, data class hash steps and an epoxy footer item with an id.
 */
public final class StringAndHashOutlines {
    public static StringBuilder builderOf(String start, String next) {
        return new StringBuilder(start).append(next);
    }

    public static StringBuilder builderOfParts(String start, String value, String end) {
        return new StringBuilder(start).append(value).append(end);
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String concat(String start, Object value) {
        return start + value;
    }

    // Appends the three texts to the builder, for example (prefix, "tags", ".") gives
    // "<prefix>tags.".
    public static String concat(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * One step of a data class hashCode: (value.hashCode() + hash) * multiplier.
     */
    public static int addHash(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static GenericFooterItem_ newGenericFooterItem(String id) {
        GenericFooterItem_ item = new GenericFooterItem_();
        item.id(id);
        return item;
    }
}
