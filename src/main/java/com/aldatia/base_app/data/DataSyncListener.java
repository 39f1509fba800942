package com.aldatia.base_app.data;

/**
 * Told by the DataUploader about the progress of each upload run. The uploader holds listeners
 * weakly, so a listener must be kept by its owner.
 */
public interface DataSyncListener {
    void onUploadEvent(UploadProfiler event);
}
