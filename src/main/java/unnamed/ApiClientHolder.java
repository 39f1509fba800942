/*
 * Bundles what is needed to build API clients: a lazily supplied OkHttpClient, a RetrofitFactory,
 * and a services map that starts empty.
 */
package unnamed;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import kotlin.Lazy;

import java.util.LinkedHashMap;

public final class ApiClientHolder {
    public final Lazy<OkHttpClient> okHttpClient;
    public final RetrofitFactory retrofitFactory;
    public final LinkedHashMap services;

    public ApiClientHolder(Lazy<OkHttpClient> okHttpClient,
                           RetrofitFactory retrofitFactory) {
        this.okHttpClient = okHttpClient;
        this.retrofitFactory = retrofitFactory;
        // Insertion-ordered, so iterating the map follows the order in which entries were added.
        this.services = new LinkedHashMap();
    }
}
