/*
 * tryPlay and tryPause take a listener and return a boolean; stop, skip, pause and both fades
 * return nothing.
 */
package unnamed;

public interface PlaybackController {
    boolean tryPlay(PlayerListener listener);

    boolean tryPause(PlayerListener listener);

    void stop();

    void fadeIn(float duration, String reason);

    void fadeOut(float duration, String reason);

    void skip();

    void pause();
}
