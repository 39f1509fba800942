package unnamed;

/**
 * The SDK's Boolean? extensions, as the static methods Kotlin compiles them to.
 */
public final class BooleanExtensions {
    /**
     * The value itself, with null read as false.
     */
    public static boolean orFalse(Boolean value) {
        return value != null ? value : false;
    }
}
