/*
 * Decides whether a response is acceptable and whether an error warrants another attempt.
 */
package unnamed;

public interface RetryPolicy<T> extends ApiResult<T> {
    boolean accept(T response);

    boolean shouldRetry(Throwable error);
}
