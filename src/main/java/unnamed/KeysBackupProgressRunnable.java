/*
 * Runnable that delivers one captured pair of progress and total to a ProgressListener.
 */
package unnamed;
import timber.log.Timber;

public final class KeysBackupProgressRunnable implements Runnable
{
    public final ProgressListener listener;
    public final int progress;
    public final int total;
    
    public KeysBackupProgressRunnable(final ProgressListener listener, final int progress, final int total) {
        this.listener = listener;
        this.progress = progress;
        this.total = total;
    }
    
    @Override
    public final void run() {
        final ProgressListener listener = this.listener;
        final int progress = this.progress;
        final int total = this.total;
        try {
            listener.onProgress(progress, total);
        }
        catch (Exception failure) {
            Timber.Forest.e(failure, "prepareKeysBackupVersion: onProgress failure", new Object[0]);
        }
    }
}
