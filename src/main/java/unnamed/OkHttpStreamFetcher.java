/*
 * Fetches a GlideUrl's bytes for Glide. loadData builds an HttpRequest from the URL and its
 * headers, stores the callback and enqueues the call with this object as the listener. onResponse
 * or onFailure then passes a wrapped stream or an error to that callback. cancel stops the
 * in-flight call. cleanup closes the stream and the body and drops the callback. The callback is
 * set only by loadData, so the response handlers depend on it having run.
 */
package unnamed;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * A DataFetcher that loads the data of a GlideUrl as an InputStream through an HTTP call.
 */
public final class OkHttpStreamFetcher implements DataFetcher<InputStream>, ResponseListener {
    public final Cancelable.Factory callFactory;
    public final GlideUrl glideUrl;
    public LengthLimitedInputStream stream;
    public DataFetcher.DataCallback<? super InputStream> callback;
    public ResponseBody responseBody;
    /**
     * Volatile so that cancel, which reads it once into a local, sees the call stored by loadData.
     */
    public volatile Cancelable call;

    public OkHttpStreamFetcher(Cancelable.Factory factory, GlideUrl url) {
        callFactory = factory;
        glideUrl = url;
    }

    @Override
    public void cancel() {
        // Copied to a local so the null check and the cancel act on the same reference.
        Cancelable c = call;
        if (c != null) {
            c.cancel();
        }

    }

    @Override
    public void cleanup() {
        // A failure to close the stream is ignored, so the body is still closed and the callback
        // still cleared.
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException iOException) {
            // Do nothing.
        }
        if (responseBody != null) {
            responseBody.close();
        }
        callback = null;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> listener) {
        GlideUrl glideUrl = this.glideUrl;
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.url(glideUrl.d());
        // Every header entry of the GlideUrl is copied, and a null name or value fails the checks
        // below with an exception.
        for (Map.Entry<String, String> header : glideUrl.headers.getHeaders().entrySet()) {
            String name = header.getKey();
            String value = header.getValue();
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(value, "value");
            builder.headers.add(name, value);
        }
        HttpRequest request = builder.build();
        // The callback is stored before enqueue so that a response delivered right away finds it
        // set.
        callback = listener;
        call = callFactory.newCall(request);
        call.enqueue(this);
    }


    @Override
    public void onFailure(@NonNull Cancelable call, @NonNull IOException e) {
        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Cancelable call, @NonNull HttpResponse response) {
        // The body is kept even for failed responses, so cleanup can close it.
        responseBody = response.body;
        if (response.isSuccessful()) {
            Intrinsics.checkNotNull(responseBody);
            long contentLength = responseBody.contentLength();
            InputStream inputStream = responseBody.byteStream();
            // Wraps the body stream together with its declared content length before handing it to
            // the callback.
            stream = new LengthLimitedInputStream(inputStream, contentLength);
            callback.onDataReady(stream);
        } else {
            // A non-success status becomes an HttpException carrying the status code and message.
            callback.onLoadFailed(new HttpException(response.statusCode, response.statusMessage));
        }
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
