/*
 * AsyncDrawableScheduler whose handle method ignores both Throwables it receives.
 */
package unnamed;

public final class SilentErrorHandler extends AsyncDrawableScheduler {
    @Override
    public final void handle(Throwable error, Throwable error2) {
    }
}
