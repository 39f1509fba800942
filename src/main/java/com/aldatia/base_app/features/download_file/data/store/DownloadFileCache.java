package com.aldatia.base_app.features.download_file.data.store;

import android.content.Context;

/**
 * Local side of file downloads; it holds the context downloaded files are kept in.
 */
public interface DownloadFileCache {
    Context getContext();
}
