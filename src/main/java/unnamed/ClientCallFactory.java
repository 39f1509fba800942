/*
 * Adapts a lazily supplied OkHttpClient to OkHttp's Call.Factory, so the client is obtained only
 * when a call is first created.
 */
package unnamed;
import okhttp3.OkHttpClient;
import kotlin.Lazy;

public final class ClientCallFactory implements okhttp3.Call.Factory {
    public final Lazy<OkHttpClient> clientProvider;

    public ClientCallFactory(Lazy<OkHttpClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public final okhttp3.Call newCall(okhttp3.Request request) {
        OkHttpClient okHttpClient = this.clientProvider.getValue();
        // Throws a NullPointerException here if the Lazy yielded null, before newCall is reached.
        okHttpClient.getClass();
        return okHttpClient.newCall(request);
    }
}
