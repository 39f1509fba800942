package unnamed;

import com.aldatia.base_app.BuildConfig;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Builds the study API's OkHttp clients from the authentication and curl logging interceptor
 * providers; caseIndex picks the binding. Index 1 is the long-timeout client for file downloads
 * and uploads (survey media, data files), which may take minutes on a slow network.
 */
public final class OkHttpClientFactory implements Provider {
    /** Connect, read and write timeout of the long-timeout client. */
    public static final long LONG_TIMEOUT_SECONDS = 180L;

    public final int caseIndex;
    public final Provider authenticationInterceptorProvider;
    public final Provider curlLoggingInterceptorProvider;

    public OkHttpClientFactory(Provider authenticationInterceptorProvider, Provider curlLoggingInterceptorProvider, int i) {
        this.caseIndex = i;
        this.authenticationInterceptorProvider = authenticationInterceptorProvider;
        this.curlLoggingInterceptorProvider = curlLoggingInterceptorProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 1:
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .connectTimeout(LONG_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .readTimeout(LONG_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .writeTimeout(LONG_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .addInterceptor((Interceptor) this.authenticationInterceptorProvider.get());
                // Requests are logged as curl commands in debug builds only: they carry the token.
                if (BuildConfig.DEBUG) {
                    builder.addInterceptor((Interceptor) this.curlLoggingInterceptorProvider.get());
                }
                return builder.build();
            default:
                throw new IllegalArgumentException("No client binding " + this.caseIndex);
        }
    }
}
