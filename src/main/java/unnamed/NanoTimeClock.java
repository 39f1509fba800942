package unnamed;

import java.time.Instant;

/**
 * Clock that always reports the instant of its creation, in nanoseconds since the epoch.
 */
public final class NanoTimeClock extends Clock {
    public final Instant instant;

    public NanoTimeClock() {
        super();
        instant = Instant.now();
    }

    @Override
    public final long nanoTime() {
        // Example: epoch second 2 and nano 5 give 2000000005.
        return instant.getEpochSecond() * 1000000000L + instant.getNano();
    }
}
