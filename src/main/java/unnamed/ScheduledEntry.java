/*
 * AutoValue value type pairing an entry source, a timestamp and a sync state.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ScheduledEntry {

    public abstract EntrySource getSource();

    public abstract long getTimestamp();

    public abstract SyncItem getState();
}
