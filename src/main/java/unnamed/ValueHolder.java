package unnamed;

/**
 * Adds a plain int value on top of temporal field reading and adjusting.
 */
public interface ValueHolder extends TemporalFieldReader, TemporalAdjuster {
   int getValue();
}
