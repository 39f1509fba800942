/*
 * Default temporal operations that hand amount-based arithmetic and adjustment to the amount or
 * adjuster object, and express subtracting a count as adding its negation.
 */
package unnamed;

/**
 * Abstract container to provide default methods for temporals.
 */
public abstract class BaseTemporal extends BaseTemporalAccessor implements TemporalValue {

    public TemporalValue minus(UnitAmount amountToSubtract) {
        return amountToSubtract.subtractFrom(this);
    }

    @Override
    public TemporalValue minus(long amountToSubtract, DateTimeUnit unit) {
        // Long.MIN_VALUE has no positive counterpart, so negating it would overflow; it is added
        // as Long.MAX_VALUE and then 1.
        return amountToSubtract == Long.MIN_VALUE ? plus(Long.MAX_VALUE, unit).plus(1L, unit) : plus(-amountToSubtract, unit);
    }

    public TemporalValue plus(UnitAmount amountToAdd) {
        return amountToAdd.addTo(this);
    }

    @Override
    public TemporalValue with(DateTimeAdjuster adjuster) {
        return adjuster.adjustInto(this);
    }
}
