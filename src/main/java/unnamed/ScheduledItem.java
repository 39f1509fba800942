/*
 * Holds a titled schedule span with start and end times, its entries and a retry count. Only
 * retryCount can be reassigned, and items keeps the passed list without copying it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ScheduledItem {

    public final String title;
    public final long startTime;
    public int retryCount;
    public final long endTime;
    public final List<ScheduleEntry> items;

    public ScheduledItem(String title, long startTime, int retryCount, long endTime, ArrayList<ScheduleEntry> items) {
        this.title = title;
        this.startTime = startTime;
        this.retryCount = retryCount;
        this.endTime = endTime;
        this.items = items;
    }
}
