/*
 * Starts, cancels and prefetches downloads by URI. The requestId passed to download comes back in
 * the cache callbacks, so results can be matched to requests.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.UiThread;

import java.io.File;

public interface ImageDownloader {
    void download(int requestId, Uri uri, ImageDownloader.DownloadCallback callback);

    void cancel(int requestId);

    void prefetch(Uri uri);

    @UiThread
    interface DownloadCallback {
        void onCacheHit(int requestId, File file);

        void onCacheMiss(int requestId, File file);

        void onStart();

        void onProgress(int progress);

        void onSuccess(File file);

        void onFail(Exception e);

        void onFinish();
    }
}
