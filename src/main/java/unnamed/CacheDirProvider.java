/*
 * Builds Sentry's cache directory object on Android from a path given by the PathSupplier.
 * createCache logs an error and returns null when that path is null or DirValidator rejects it.
 * Otherwise it builds a SentryWrapper from the options' serializer, logger and flush timeout and
 * passes it to a CacheDirectory rooted at that path.
 */
package unnamed;

import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroidOptions;

import java.io.File;

public final class CacheDirProvider implements CacheDirFactory {
    public final PathSupplier pathProvider;

    public CacheDirProvider(final PathSupplierImpl pathProvider) {
        this.pathProvider = pathProvider;
    }

    @Override
    public final boolean isValidDir(String path2, SentryLogger co) {
        return DirValidator.isValid(path2, co);
    }

    @Override
    public final CacheDirectory createCache(final SentryAndroidOptions options) {
        final String string = this.pathProvider.getPath();
        if (string != null && DirValidator.isValid(string, options.getLogger())) {
            SentryWrapper d = new SentryWrapper(options.getSerializer(), options.getLogger(), options.getFlushTimeoutMillis());
            return new CacheDirectory(options.getLogger(), string, d, new File(string));
        }

        options.getLogger().log(SentryLevel.ERROR, "No cache dir path is defined in options.");

        return null;
    }
}
