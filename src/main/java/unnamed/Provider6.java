package unnamed;

/**
 * Supplies a value.
 */
public interface Provider6<T> {
    /**
     * Returns Object rather than T, so callers cast the result.
     */
    Object provide();
}
