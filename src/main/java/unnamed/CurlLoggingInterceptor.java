package unnamed;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import timber.log.Timber;

/**
 * Logs each study API request as a curl command (method, headers, text body, URL), then sends it on
 * unchanged. The clients add it in debug builds only, since the headers carry the user's token.
 */
public final class CurlLoggingInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder curl = new StringBuilder("curl -X ").append(request.method());
        Headers headers = request.headers();
        for (int i = 0; i < headers.size(); i++) {
            curl.append(" -H \"").append(headers.name(i)).append(": ").append(headers.value(i)).append('"');
        }
        RequestBody body = request.body();
        // A one-shot body can be written once only, and multipart uploads carry files: neither is copied.
        if (body != null && !body.isOneShot()) {
            MediaType contentType = body.contentType();
            if (contentType != null) {
                curl.append(" -H \"Content-Type: ").append(contentType).append('"');
            }
            if (contentType == null || !"multipart".equals(contentType.type())) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                curl.append(" --data '").append(buffer.readUtf8().replace("'", "'\\''")).append('\'');
            }
        }
        curl.append(" \"").append(request.url()).append('"');
        Timber.d("%s", curl);
        return chain.proceed(request);
    }
}
