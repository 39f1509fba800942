/*
 * Wraps a delegate request body, taking its length and media type from it. Its byte source is the
 * delegate's source wrapped in a ProgressResponseSource that receives this body, then buffered.
 */
package unnamed;
import okhttp3.MediaType;

public final class ProgressRequestBody extends RequestBody{

    public final ProgressListener3 listener;
    public final RequestBody delegate;
    public final UploadCallback uploadCallback;
    /**
     * Starts null and is filled on the first source() call.
     */
    public RealBufferedSource cachedSource;

    @Override
    public final BufferedSource source() {
        // Later calls reuse the cached buffered source, so delegate.source() is called only once
        // per instance.
        if (this.cachedSource == null) {
            BufferedSource source = delegate.source();
            this.cachedSource = Javafy.buffer(new ProgressResponseSource(this, source));
        }

        return this.cachedSource;
    }

    @Override
    public final long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return delegate.contentType();
    }

    public ProgressRequestBody(final ProgressListener3 listener,
                               final RequestBody delegate, final UploadCallback uploadCallback) {
        this.listener = listener;
        this.delegate = delegate;
        this.uploadCallback = uploadCallback;
    }

}
