/*
 * A plain mutable data holder with public fields and no validation.
 */
package unnamed;

import java.util.List;

public final class MeasurementData {
    public int count;
    public List<PasswordMatch> items;
    public LocalizedMessages config;
    public double amount;
}
