package unnamed;
import okhttp3.OkHttpClient;
import kotlin.Lazy;

/**
 * Fetches the HTTP client from the Lazy on each new call, not at construction.
 */
public final class ClientCallFactory implements Cancelable.Factory {
    public final Lazy<OkHttpClient> clientProvider;

    public ClientCallFactory(Lazy<OkHttpClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public final HttpCall newCall(HttpRequest request) {
        OkHttpClient okHttpClient = this.clientProvider.get();
        // Throws NullPointerException if the Lazy yields null.
        okHttpClient.getClass();
        return new HttpCall(okHttpClient, request, false);
    }
}
