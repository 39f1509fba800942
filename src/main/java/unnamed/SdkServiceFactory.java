/*
 * Produces OkHttpClient instances for the SDK, choosing the recipe by caseIndex. get simply calls
 * buildHttpClient, so each call builds a new client from the two injected providers. Index 0
 * builds a client from scratch, and any other index derives one from an injected client.
 */
package unnamed;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

import java.util.concurrent.TimeUnit;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;

public final class SdkServiceFactory implements Provider {
    /**
     * Fixed at construction; 0 selects the fresh client and every other value selects the derived
     * one.
     */
    public final int caseIndex;
    public final Provider firstDependency;
    public final Provider secondDependency;

    public final OkHttpClient buildHttpClient() {
        switch (this.caseIndex) {
            case 0:
                AuthenticationInterceptor authenticationInterceptor = (AuthenticationInterceptor) this.firstDependency.get();
                CurlLoggingInterceptor curlLoggingInterceptor = (CurlLoggingInterceptor) this.secondDependency.get();
                Intrinsics.checkNotNullParameter(authenticationInterceptor, "authenticationInterceptor");
                Intrinsics.checkNotNullParameter(curlLoggingInterceptor, "curlLoggingInterceptor");
                // Connect, read and write timeouts are each 30 seconds, and the authentication
                // interceptor is the only interceptor added, so every request made through this
                // client passes through it.
                OkHttpClient.Builder aVar = new OkHttpClient.Builder();
                Intrinsics.checkNotNullParameter(TimeUnit.SECONDS, "unit");
                aVar.connectTimeout(30L, TimeUnit.SECONDS);
                aVar.readTimeout(30L, TimeUnit.SECONDS);
                aVar.writeTimeout(30L, TimeUnit.SECONDS);
                aVar.addInterceptor(authenticationInterceptor);
                return aVar.build();
            default:
                // Any caseIndex other than 0 takes this branch; a null client or config fails the
                // checks below before any client is built.
                OkHttpClient okHttpClient = (OkHttpClient) this.firstDependency.get();
                HomeServerConnectionConfig homeServerConnectionConfig = (HomeServerConnectionConfig) this.secondDependency.get();
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(homeServerConnectionConfig, "homeServerConnectionConfig");
                // The builder starts from the existing client's settings; the connection config
                // holds only server addresses, which the Retrofit instances take.
                return okHttpClient.newBuilder().build();
        }
    }

    @Override // unnamed.Provider3
    public final Object get() {
        // The graph binds index 0 only (DaggerVectorComponent's normal client); the other indexes
        // named services that no binding asks for.
        return buildHttpClient();
    }

    public SdkServiceFactory(Provider firstDependency, Provider secondDependency, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }
}
