package com.aldatia.base_app.features.cloud_datasource.data.store;

import android.content.Context;

/**
 * Local side of the cloud data sources; it holds the context its stores work in.
 */
public interface CloudDataSourceCache {
    Context getContext();
}
