package unnamed;

/**
 * A value that is set, such as the active session.
 */
public final class PresentValue<A> extends OptionalValue<A> {
    public PresentValue(A value) {
        super(value);
    }
}
