/*
 * Adapts URL models onto a loader for HttpUrlModel. The nested Factory gets that delegate from the
 * multi-loader factory, and each load wraps the URL and forwards the request to it.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

/**
 * Converts a {@link URL} to an {@link InputStream} by delegating the actual handling to a
 * loader for {@link HttpUrlModel}.
 */
public final class UrlModelLoader implements DataLoader<URL, InputStream> {
    public final DataLoader<HttpUrlModel, InputStream> delegate;


    public UrlModelLoader(DataLoader<HttpUrlModel, InputStream> delegate) {
        this.delegate = delegate;
    }


    @Override
    public final DataLoader.LoadData buildLoadData(@NonNull URL model, int width, int height, @NonNull LoadOptions options) {
        return delegate.buildLoadData(new HttpUrlModel(model), width, height, options);
    }

    @Override
    public final boolean handles(@NonNull URL url) {
        return true;
    }

    public static final class Factory implements DataLoaderFactory<URL, InputStream> {
        @Override
        @NonNull
        public final DataLoader<URL, InputStream> build(MultiLoaderFactory multiFactory) {
            return new UrlModelLoader(multiFactory.buildModelLoader(HttpUrlModel.class, InputStream.class));
        }

        @Override
        public final void teardown() {}
    }
}
