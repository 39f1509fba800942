package unnamed;

import dagger.internal.Factory;

/**
 * Provides the interceptor that logs each study API request as a curl command. The graph wraps
 * this in DoubleCheck, so both study clients share one interceptor.
 */
public final class CurlLoggingInterceptorProvider implements Factory {
    @Override
    public final Object get() {
        return new CurlLoggingInterceptor();
    }

    public static final class InstanceHolder {
        public static final CurlLoggingInterceptorProvider INSTANCE = new CurlLoggingInterceptorProvider();
    }
}
