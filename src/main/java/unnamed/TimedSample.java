/*
 * An immutable holder pairing a long timestamp with a double score, with no behaviour.
 */
package unnamed;

public final class TimedSample {
    public final long timestampMillis;
    public final double score;

    public TimedSample(long timestampMillis, double score) {
        this.timestampMillis = timestampMillis;
        this.score = score;
    }
}
