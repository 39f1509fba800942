/*
 * Value object for the flags and allowed event types that filter a timeline: edits, redacted,
 * useless and by type. The list must be non-null. Two convenience constructors build the
 * all-false, empty-list default. Equality and hashing cover all five fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

public final class TimelineEventFilters {
    public final boolean filterEdits;
    public final boolean filterRedacted;
    public final boolean filterUseless;
    public final boolean filterTypes;
    public final List<EventTypeFilter> allowedTypes;

    public TimelineEventFilters(boolean filterEdits, boolean filterRedacted, boolean filterUseless, boolean filterTypes, List<EventTypeFilter> allowedTypes) {
        // Only the list is checked; the flags are primitives and cannot be null.
        Intrinsics.checkNotNullParameter(allowedTypes, "allowedTypes");
        this.filterEdits = filterEdits;
        this.filterRedacted = filterRedacted;
        this.filterUseless = filterUseless;
        this.filterTypes = filterTypes;
        this.allowedTypes = allowedTypes;
    }

    /**
     * The int argument is never read: every flag is false and the list is the shared EmptyList.
     */
    public TimelineEventFilters(int i) {
        this(false, false, false, false, EmptyList.INSTANCE);
    }

    public TimelineEventFilters() {
        this(0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderFactory.create("TimelineEventFilters(filterEdits=");
        builder.append(this.filterEdits);
        builder.append(", filterRedacted=");
        builder.append(this.filterRedacted);
        builder.append(", filterUseless=");
        builder.append(this.filterUseless);
        builder.append(", filterTypes=");
        builder.append(this.filterTypes);
        builder.append(", allowedTypes=");
        return FormatUtils.appendListAndClose(builder, this.allowedTypes, ')');
    }

    /**
     * Compares the four flags first and the list last, so the list's equals runs only when all
     * flags match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineEventFilters)) {
            return false;
        }
        TimelineEventFilters timelineEventFilters = (TimelineEventFilters) obj;
        if (this.filterEdits != timelineEventFilters.filterEdits) {
            return false;
        }
        if (this.filterRedacted != timelineEventFilters.filterRedacted) {
            return false;
        }
        if (this.filterUseless != timelineEventFilters.filterUseless) {
            return false;
        }
        if (this.filterTypes != timelineEventFilters.filterTypes) {
            return false;
        }
        return Intrinsics.areEqual(this.allowedTypes, timelineEventFilters.allowedTypes);
    }

    /**
     * Each flag adds 1 or 0 before the next multiplication by 31, and the list hash is added last.
     * All false with an empty list gives 0 + 1 = 1. Only filterEdits true gives 31⁴ + 1 = 923,522.
     */
    @Override
    public final int hashCode() {
        int i = 1;
        int i2 = (this.filterEdits ? 1 : 0) * 31;
        boolean z = this.filterRedacted;
        // Both branches that test z yield 1, so this adds 1 when z is true and 0 otherwise.
        int i3 = (i2 + (z ? 1 : z ? 1 : 0)) * 31;
        boolean z2 = this.filterUseless;
        int i4 = (i3 + (z2 ? 1 : z2 ? 1 : 0)) * 31;
        boolean z3 = this.filterTypes;
        if (!z3) {
            // Ends with i equal to 1 when filterTypes is true and 0 when it is false.
            i = z3 ? 1 : 0;
        }
        return this.allowedTypes.hashCode() + ((i4 + i) * 31);
    }
}
