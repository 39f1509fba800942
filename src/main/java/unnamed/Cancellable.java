package unnamed;

/**
 * Something running that can be stopped through cancel().
 */
public interface Cancellable {
    void cancel();
}
