/*
 * Supplies a Retrofit instance for dependency injection, taking an OkHttpClient and a Gson from
 * its two providers on every get call. The result converts JSON with that Gson, adapts calls with
 * ResponseCallAdapterFactory and uses CoroutineUtils.getServerUrl(false) as its base URL.
 */
package unnamed;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;




public final class StudyApiRetrofitProvider implements Provider {
    public final int factoryId;
    public final Provider providerA;
    public final Provider providerB;

    @Override
    public final Object get() {
        // The graph binds id 0 only (DaggerVectorComponent's SDK Retrofit); the other ids named
        // services that no binding asks for.
        OkHttpClient okHttpClient = (OkHttpClient) providerA.get();
        Gson gson = (Gson) providerB.get();
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // Both providers are queried before these checks, so a null from either fails with an
        // exception naming okHttpClient or gson.
        Intrinsics.checkNotNullParameter(gson, "gson");
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addCallAdapterFactory(new ResponseCallAdapterFactory());
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.baseUrl(CoroutineUtils.getServerUrl(false));
        builder.client(okHttpClient);
        // A new Retrofit is built on every call; nothing is kept between calls.
        return builder.build();
    }

    public StudyApiRetrofitProvider(Provider providerA, Provider providerB, int factoryId) {
        this.factoryId = factoryId;
        this.providerA = providerA;
        this.providerB = providerB;
    }
}
