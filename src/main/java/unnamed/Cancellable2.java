/*
 * Declares a single cancel operation that implementations may fail with any exception.
 */
package unnamed;

public interface Cancellable2 {
    void cancel() throws Exception;
}
