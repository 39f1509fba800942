package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Shared interceptor for upload requests. It can rewrite the request URL and can add the stored
 * token as the authorization header.
 */
public final class UploadInterceptor implements Interceptor  {

    public static UploadInterceptor instance;
    public static final Provider provider = new Provider();

    public volatile String    authToken;
    public volatile boolean authSkipped;
    public volatile boolean pathAppended;

    @Override
    public HttpResponse intercept(Interceptor.Chain chain) throws IOException {
        final RealInterceptorChain realChain = (RealInterceptorChain) chain;
        final Request request = realChain.request;
        final Request.Builder requestBuilder = new Request.Builder(request);

        // While pathAppended is set, the URL is left unchanged and no header is added. Both flags
        // are cleared after every call, so setting one affects only the next request.
        if (!pathAppended) {
            // A MalformedURLException leaves the original URL on the request.
            try {
                final HttpUrl url = request.url;
                final String apiPath = new URL(url.url).getFile();
                final String pattern = "api/study/user/upload/";
                final String s = CollectionsHelper.first(kotlin.text.b.V0(apiPath, pattern, false));

                final CharSequence basePath = s.length() != 0 && s.endsWith("/") ? kotlin.text.c.C1(s) : s;

                requestBuilder.url(basePath + apiPath);
            } catch (MalformedURLException ignored) {
            }
        }

        final String token = this.authToken;

        // The header is added only when the token is non-empty and neither flag is set.
        if (token != null && token.length() != 0) {
            if (!pathAppended) {
                if (!authSkipped) {
                    final String currentToken = this.authToken;
                    Intrinsics.checkNotNull(currentToken);
                    requestBuilder.headers.set("authorization", currentToken);
                }
            }
        }
        // The flags are cleared before proceed, so they are reset even when proceed throws.
        authSkipped = false;
        pathAppended = false;

        return realChain.proceed(requestBuilder.build());
    }

    public static final class Provider {

        /**
         * Synchronized, so concurrent first calls create a single instance.
         */
        public final synchronized UploadInterceptor getInstance() {
            if (UploadInterceptor.instance == null) {
                UploadInterceptor.instance = new UploadInterceptor();
            }
            final UploadInterceptor current = UploadInterceptor.instance;
            Intrinsics.checkNotNull(current);
            return current;
        }
    }
}
