/*
 * Callbacks for start, stop and integer percentage progress updates.
 */
package unnamed;

public interface ProgressListener2 {
  void onStart();
  void onStop();
  void onProgress(int percentComplete);
}
