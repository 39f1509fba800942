/*
 * Value object pairing an event type with an optional state key; the only constructor sets the
 * type and leaves stateKey null. equals and hashCode compare both fields, so filters with the same
 * type and key are interchangeable as map keys or set entries.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class EventTypeFilter {
    public final String eventType;
    public final String stateKey;

    public EventTypeFilter(String eventType) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.eventType = eventType;
        this.stateKey = null;
    }

    @Override
    public final String toString() {
        return StringBuildUtils.appendStringAndChar(StringBuilderFactory.create("EventTypeFilter(eventType=").append(this.eventType).append(", stateKey="), this.stateKey, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventTypeFilter)) return false;
        EventTypeFilter o = (EventTypeFilter) other;
        if (!Intrinsics.areEqual(this.eventType, o.eventType)) return false;
        if (!Intrinsics.areEqual(this.stateKey, o.stateKey)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null stateKey adds 0, so a filter for "m.room.name" hashes to that string's hash times
        // 31.
        return (this.eventType.hashCode() * 31) + (this.stateKey == null ? 0 : this.stateKey.hashCode());
    }
}
