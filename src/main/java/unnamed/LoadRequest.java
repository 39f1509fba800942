/*
 * Lifecycle contract for a load request: state queries plus clear, recycle and pause.
 */
package unnamed;

public interface LoadRequest {
    boolean isCleared();

    boolean isEquivalentTo(LoadRequest other);

    boolean isComplete();

    boolean isRunning();

    boolean isFailed();

    void clear();

    void recycle();

    void pause();
}
