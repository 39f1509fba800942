/*
 * Builds Retrofit instances that decode with the injected Moshi for a given base URL, from either
 * a ready OkHttpClient or a Lazy one. Both methods run the same builder steps; the lazy variant
 * wraps the client in ClientCallFactory so it is resolved only when Retrofit first creates a call.
 */
package unnamed;
import retrofit2.converter.moshi.MoshiConverterFactory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class RetrofitFactory {
    public final com.squareup.moshi.Moshi moshi;

    public RetrofitFactory(com.squareup.moshi.Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.moshi = moshi;
    }

    /**
     * Each call returns a new Retrofit; nothing is cached between calls.
     */
    public final Retrofit createRetrofitLazy(Lazy<OkHttpClient> okHttpClient, String baseUrl) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(Closeables.toBaseUrl(baseUrl));
        // Passing a Call.Factory instead of the client keeps the Lazy unresolved while Retrofit is
        // built.
        retrofitBuilder.callFactory(new ClientCallFactory(okHttpClient));
        // Retrofit consults converters in the order they are added; build() puts its built-in
        // converters (ResponseBody, Void, Unit) before Moshi.
        com.squareup.moshi.Moshi moshi = this.moshi;
        if (moshi != null) {
            retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshi));
            return retrofitBuilder.build();
        }
        throw new NullPointerException("moshi == null");
    }

    public final Retrofit createRetrofit(OkHttpClient okHttpClient, String baseUrl) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(Closeables.toBaseUrl(baseUrl));
        // Here the client itself is the call factory, so it must already exist.
        retrofitBuilder.callFactory(okHttpClient);
        com.squareup.moshi.Moshi moshi = this.moshi;
        if (moshi != null) {
            retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshi));
            return retrofitBuilder.build();
        }
        throw new NullPointerException("moshi == null");
    }
}
