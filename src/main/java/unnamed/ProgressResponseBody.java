/*
 * Wraps an OkHttp response body so that its content is read through a progress-reporting source,
 * while length and media type come straight from the wrapped body. The wrapping source is built
 * once on the first source call and reused afterwards.
 */
package unnamed;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressResponseBody extends ResponseBody {
    public BufferedSource bufferedSource;
    public final String label;
    public final DownloadProgressListener progressListener;
    public final ResponseBody responseBody;

    /**
     * Throws on a null listener; the label and body are stored as given.
     */
    public ProgressResponseBody(ResponseBody responseBody, String label, DownloadStateNotifier downloadStateNotifier) {
        super();
        Intrinsics.checkNotNullParameter(downloadStateNotifier, "progressListener");
        this.responseBody = responseBody;
        this.label = label;
        this.progressListener = downloadStateNotifier;
    }

    @Override
    public final BufferedSource source() {
        // Built on the first call and cached, so later calls return the same buffered source and
        // the underlying source is wrapped only once. The wrapper receives this body as well as
        // the raw source.
        if (this.bufferedSource == null) {
            BufferedSource bufferedSource = this.responseBody.source();
            Intrinsics.checkNotNullParameter(bufferedSource, "source");
            this.bufferedSource = Okio.buffer(new ProgressReportingSource(bufferedSource, this));
        }
        BufferedSource bufferedSource = this.bufferedSource;
        Intrinsics.checkNotNull(bufferedSource);
        return bufferedSource;
    }

    @Override
    public final long contentLength() {
        // Delegates to the wrapped body, so the reported length is unaffected by progress
        // reporting.
        return this.responseBody.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.responseBody.contentType();
    }
}
