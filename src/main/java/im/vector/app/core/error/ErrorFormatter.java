package im.vector.app.core.error;

/**
 * Turns a failure into a message that can be shown to the user.
 */
public interface ErrorFormatter {
    /**
     * A null throwable gives null, so callers can pass an optional error straight through.
     */
    String toHumanReadable(Throwable throwable);
}
