package unnamed;

/**
 * Fetches the HTTP client from the Lazy on each new call, not at construction.
 */
public final class ClientCallFactory implements Cancelable.Factory {
    public final Lazy<HttpClient> clientProvider;

    public ClientCallFactory(Lazy<HttpClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public final HttpCall newCall(HttpRequest request) {
        HttpClient okHttpClient = this.clientProvider.get();
        // Throws NullPointerException if the Lazy yields null.
        okHttpClient.getClass();
        return new HttpCall(okHttpClient, request, false);
    }
}
