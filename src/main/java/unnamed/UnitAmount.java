package unnamed;

import java.util.List;

/**
 * Represents an amount measured in one or more units.
 *
 */
public interface UnitAmount {
  /**
   * Gets the list of units supported by this amount.
   *
   * @return the supported units
   */
   List<AmountUnit> getUnits();

  /**
   * Gets the value of this amount in the given unit.
   *
   * @param u the unit to read the value in
   * @return the value in the given unit
   */
   long get(AmountUnit u);

  /**
   * Adds this amount to the given value.
   *
   * @param other the value to add to
   * @return the sum
   */
   TemporalValue addTo(TemporalValue other);

  /**
   * Subtracts this amount from the given value.
   *
   * @param other the value to subtract from
   * @return the difference
   */
   TemporalValue subtractFrom(TemporalValue other);
}
