/*
 * Contract for one date-time field. It covers the field's range, whether it is date- or
 * time-based, reading it from a TemporalFieldReader, writing it into a Temporal, and resolving
 * parsed field values under a ResolverStyle.
 */
package unnamed;

import java.util.Map;

import org.threeten.bp.format.ResolverStyle;
import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.ValueRange;

public interface TemporalField {
    ValueRange range();

    boolean isDateBased();

    boolean isTimeBased();

    boolean isSupportedBy(TemporalFieldReader temporal);

    ValueRange rangeRefinedBy(TemporalFieldReader temporal);

    long getFrom(TemporalFieldReader temporal);

    <R extends Temporal> R adjustInto(R temporal, long newValue);

    TemporalFieldReader resolve(
            Map<TemporalField, Long> fieldValues,
            TemporalFieldReader partialTemporal,
            ResolverStyle resolverStyle
    );
}
