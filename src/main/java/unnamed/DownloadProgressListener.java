package unnamed;

public interface DownloadProgressListener {
    /**
     * bytesWritten against contentLength gives progress, and isComplete tells that the body has been read to its end.
     */
    void onUpdate(long bytesWritten, long contentLength, String guid, boolean isComplete);
}
