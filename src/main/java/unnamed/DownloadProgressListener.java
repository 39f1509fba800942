package unnamed;

public interface DownloadProgressListener {
    /**
     * bytesWritten against contentLength gives progress, and isDownload tells the direction.
     */
    void onUpdate(long bytesWritten, long contentLength, String guid, boolean isDownload);
}
