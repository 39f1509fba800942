/*
 * A minimal queue contract whose poll may throw checked exceptions.
 */
package unnamed;

public interface TaskQueue<T> {
    boolean offer(T value);

    T poll() throws Exception;

    void clear();

    boolean isEmpty();
}
