package unnamed;

/**
 * Null checks the generated screen graph runs on every value it takes from the application
 * component before handing it on.
 */
public final class ComponentChecks {
    private ComponentChecks() {
    }

    /**
     * Returns the value unchanged; a null from a component method that promises a value is a
     * broken graph and fails right here rather than later inside the screen.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return reference;
    }
}
