/*
 * Receives completion, a non-null error, integer progress percentages and double values.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultCallback {
    void onComplete();
    void onError(@NonNull Throwable throwable);
    void onProgress(int percent);
    void onValue(double value);
}
