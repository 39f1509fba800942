/*
 * Callback pair that receives integer progress updates and coroutine-package event objects.
 */
package unnamed;

public interface EventListener {

    void onProgress(int progress);

    void onEvent(kotlinx.coroutines.e.d event);
}
