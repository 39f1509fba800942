package unnamed;

/**
 * Told how far a long task has come: progress out of total, e.g. percent out of 100 while a video
 * is compressed, or keys done out of all keys while a keys backup is prepared.
 */
public interface ProgressListener {
    void onProgress(int progress, int total);
}
