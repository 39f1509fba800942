package unnamed;

/**
 * Supplies a value.
 */
public interface UntypedProvider<T> {
    /**
     * Returns Object rather than T, so callers cast the result.
     */
    Object provide();
}
