package unnamed;

/**
 * Posted to the main looper by DownloadStateNotifier.onUpdate: turns one progress report into the
 * download's new state. A finished download goes back to Idle; a running one is Downloading, and
 * indeterminate when the total size is unknown (-1).
 */
public final class ProgressUpdateRunnable implements Runnable {
    public final String url;
    public final long downloadedSize;
    public final long totalSize;
    public final boolean isComplete;
    public final DownloadStateNotifier notifier;

    public ProgressUpdateRunnable(String url, long downloadedSize, long totalSize, boolean isComplete, DownloadStateNotifier notifier) {
        this.url = url;
        this.downloadedSize = downloadedSize;
        this.totalSize = totalSize;
        this.isComplete = isComplete;
        this.notifier = notifier;
    }

    @Override
    public final void run() {
        if (this.isComplete) {
            this.notifier.updateState(this.url, DownloadController.DownloadState.Idle.INSTANCE);
        } else {
            this.notifier.updateState(this.url, new DownloadController.DownloadState.Downloading(this.downloadedSize, this.totalSize, this.totalSize == -1L));
        }
    }
}
