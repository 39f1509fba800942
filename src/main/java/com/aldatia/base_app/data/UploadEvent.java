package com.aldatia.base_app.data;

/*
 * The status of an upload and its retries, whatever type of upload it is.
 */
public interface UploadEvent {


    boolean isCompleted();

    boolean isRetryable();

    boolean isFailed();

    boolean isRunning();

    int getRetryCount();

    UploadStatus getStatus();
}
