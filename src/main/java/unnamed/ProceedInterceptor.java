/*
 * Passes each request down the OkHttp chain unchanged and returns whatever response, or
 * IOException, the rest of the chain produces.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ProceedInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain chain1 = chain;
        return chain1.proceed(chain1.request());
    }
}
