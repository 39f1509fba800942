package unnamed;

/**
 * Represents an operation that accepts a single input argument and returns no result.
 * Compared to {@link java.util.function.Consumer}, an operation performed on an object can throw an exception.
 */
public interface ThrowingConsumer<T> {

    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    void accept(T t) throws Exception;

}
