package unnamed;

/**
 * An Operation that can also be stopped through cancel().
 */
public interface Cancellable extends Operation {
    void cancel();
}
