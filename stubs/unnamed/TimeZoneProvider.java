// Stands in for the time zone source of the date-time picker fork's dialogs (com.aldatia.datetimepicker, whose
// module is missing from the checkout): the wheels show dates in the device's current time zone.
package unnamed;

import java.util.TimeZone;

public final class TimeZoneProvider {
    /** Read each time a picker is set up, so a zone change on the device applies to the next sheet. */
    public TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }
}
