/*
 * Rebuilds each outgoing request by moving its path and query onto a server base URL and adding
 * the stored token as the authorization header, then sends it on down the chain. Two volatile
 * flags change only the next request: authSkipped leaves out the header, and pathAppended keeps
 * the original URL and also leaves out the header. Both flags are cleared at the end of every
 * intercept call. Provider hands out one lazily created shared instance.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shared interceptor for the study API's requests. It can rewrite the request URL and can add the stored
 * token as the authorization header.
 */
public final class AuthenticationInterceptor implements Interceptor  {

    public static AuthenticationInterceptor instance;
    public static final Provider provider = new Provider();

    public volatile String    authToken;
    public volatile boolean authSkipped;
    public volatile boolean pathAppended;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final Request request = chain.request();
        final Request.Builder requestBuilder = request.newBuilder();

        if (!pathAppended) {
            try {
                final HttpUrl url = request.url();
                // getFile returns the path plus any query, e.g. "/api/study/user/upload/a?x=1",
                // and this string is appended to the base below.
                final String apiPath = new URL(url.toString()).getFile();
                final String pattern = "api/study/user/upload/";
                // The base URL is chosen by whether the path contains the upload prefix.
                final String s = CoroutineUtils.getServerUrl(StringsKt.contains(apiPath, pattern, false));

                // Drops one trailing slash, so base "b/" plus "/api/x" gives "b/api/x" rather than
                // a double slash.
                final CharSequence basePath = s.length() != 0 && s.endsWith("/") ? StringsKt.dropLast(s, 1) : s;

                requestBuilder.url(basePath + apiPath);
            } catch (MalformedURLException ignored) {
            }
        }

        final String token = this.authToken;

        if (token != null && token.length() != 0) {
            if (!pathAppended) {
                if (!authSkipped) {
                    final String currentToken = this.authToken;
                    Intrinsics.checkNotNull(currentToken);
                    requestBuilder.header("authorization", currentToken);
                }
            }
        }
        // Cleared whether or not they were used, so a flag set by a caller affects a single pass
        // only.
        authSkipped = false;
        pathAppended = false;

        return chain.proceed(requestBuilder.build());
    }

    public static final class Provider {

        /**
         * Synchronized lazy creation: concurrent first calls through this method end up with one
         * instance.
         */
        public final synchronized AuthenticationInterceptor getInstance() {
            if (AuthenticationInterceptor.instance == null) {
                AuthenticationInterceptor.instance = new AuthenticationInterceptor();
            }
            final AuthenticationInterceptor current = AuthenticationInterceptor.instance;
            Intrinsics.checkNotNull(current);
            return current;
        }
    }
}
