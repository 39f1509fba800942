/*
 * Threeten temporal accessor and adjuster that also exposes an int value.
 */
package unnamed;

public interface ValueHolder extends org.threeten.bp.temporal.TemporalAccessor, org.threeten.bp.temporal.TemporalAdjuster {
   int getValue();
}
