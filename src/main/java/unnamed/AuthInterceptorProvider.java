package unnamed;

import dagger.internal.Factory;

/**
 * Provides the study API's authentication interceptor. It is the process-wide AuthenticationInterceptor,
 * so the token that login stores on that instance is the one both study clients send.
 */
public final class AuthInterceptorProvider implements Factory {
    @Override
    public final Object get() {
        return AuthenticationInterceptor.provider.getInstance();
    }

    public static final class InstanceHolder {
        public static final AuthInterceptorProvider INSTANCE = new AuthInterceptorProvider();
    }
}
