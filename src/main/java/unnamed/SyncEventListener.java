package unnamed;

public interface SyncEventListener {
    /**
     * bytesWritten against contentLength gives progress, and isDownload tells the direction.
     */
    void onUpdate(long bytesWritten, long contentLength, String guid, boolean isDownload);
}
