/*
 * Immutable snapshot of the timeline pagination flags and a requested page count, compared by
 * value. The no-arg and int constructors both produce the initial state: not at end, more in
 * cache, not paginating, count 0. copy$default builds a changed copy, where each mask bit keeps
 * the matching field from the source.
 */
package unnamed;

public final class TimelineState {
    public final boolean hasMoreInCache;
    public final boolean hasReachedEnd;
    public final boolean isPaginating;
    public final int requestedPaginationCount;

    public TimelineState() {
        this(0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = StringBuilderFactory.create("TimelineState(hasReachedEnd=");
        builder.append(this.hasReachedEnd);
        builder.append(", hasMoreInCache=");
        builder.append(this.hasMoreInCache);
        builder.append(", isPaginating=");
        builder.append(this.isPaginating);
        builder.append(", requestedPaginationCount=");
        return StringFormat.closeWithInt(builder, this.requestedPaginationCount, ')');
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Booleans count as 1 or 0 and are folded with 31. The initial state (false, true, false,
        // 0) gives 0, then 1, then 31, and finally 31 × 31 = 961.
        int result = this.hasReachedEnd ? 1 : 0;
        result = (result * 31) + (this.hasMoreInCache ? 1 : 0);
        result = (result * 31) + (this.isPaginating ? 1 : 0);
        return (result * 31) + this.requestedPaginationCount;
    }

    /**
     * Bit 1 keeps hasReachedEnd, 2 keeps hasMoreInCache, 4 keeps isPaginating and 8 keeps
     * requestedPaginationCount; a clear bit takes the passed argument. Mask 14 (2 + 4 + 8) with
     * hasReachedEnd true copies everything except hasReachedEnd, which becomes true.
     */
    public static TimelineState copy$default(TimelineState timelineState, boolean hasReachedEnd, boolean hasMoreInCache, boolean isPaginating, int requestedPaginationCount, int mask) {
        if ((mask & 1) != 0) {
            hasReachedEnd = timelineState.hasReachedEnd;
        }
        if ((mask & 2) != 0) {
            hasMoreInCache = timelineState.hasMoreInCache;
        }
        if ((mask & 4) != 0) {
            isPaginating = timelineState.isPaginating;
        }
        if ((mask & 8) != 0) {
            requestedPaginationCount = timelineState.requestedPaginationCount;
        }
        return new TimelineState(hasReachedEnd, hasMoreInCache, isPaginating, requestedPaginationCount);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineState)) {
            return false;
        }
        TimelineState timelineState = (TimelineState) obj;
        if (this.hasReachedEnd != timelineState.hasReachedEnd) {
            return false;
        }
        if (this.hasMoreInCache != timelineState.hasMoreInCache) {
            return false;
        }
        if (this.isPaginating != timelineState.isPaginating) {
            return false;
        }
        return this.requestedPaginationCount == timelineState.requestedPaginationCount;
    }

    /**
     * The int argument is ignored, so every call yields the same initial state with hasMoreInCache
     * true.
     */
    public TimelineState(int i) {
        this(false, true, false, 0);
    }

    public TimelineState(boolean hasReachedEnd, boolean hasMoreInCache, boolean isPaginating, int requestedPaginationCount) {
        this.hasReachedEnd = hasReachedEnd;
        this.hasMoreInCache = hasMoreInCache;
        this.isPaginating = isPaginating;
        this.requestedPaginationCount = requestedPaginationCount;
    }
}
