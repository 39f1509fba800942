package unnamed;

/**
 * No value: the state of a data source while nothing (such as no active session) is set.
 */
public final class EmptyValue extends OptionalValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
        super(null);
    }
}
