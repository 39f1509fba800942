/*
 * A retry policy that never retries. shouldRetry returns false for any input, and the factory
 * gives every data source the same shared instance.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public final class NoRetryStrategy<R> implements RetryStrategy<R> {
    public static final NoRetryStrategy<?> instance = new NoRetryStrategy<>();
    public static final NoRetryStrategy.Factory factory = new NoRetryStrategy.Factory<>();

    @Override
    public final boolean shouldRetry(Object obj, RetryStrategy.Target target) {
        return false;
    }

    public static final class Factory<R> implements RetryStrategyFactory<R> {
        @Override
        public final RetryStrategy create(DataSource dataSource) {
            return instance;
        }
    }
}
