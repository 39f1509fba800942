/*
 * Callbacks for a confetti run: start, end, and progress reported as an int.
 */
package unnamed;

public interface ConfettiListener {
  void onStart();
  void onEnd();
  void onProgress(int progress);
}
