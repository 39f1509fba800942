/*
 * An immutable update that turns a previous ChangeSet into a new one. Page size and offset always
 * come from the update; index, timestamp, timeout and the two item lists are replaced only where
 * the update carries a non-null value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ViewportUpdate implements Transformer2 {
    public final Integer overrideIndex;
    public final int pageSize;
    public final int offset;
    public final Long overrideTimestamp;
    public final Long overrideTimeout;
    public final List addedItems;
    public final List removedItems;

    public ViewportUpdate(int pageSize, int offset, Integer overrideIndex, Long overrideTimestamp, Long overrideTimeout, ArrayList addedItems, ArrayList removedItems) {
        this.overrideIndex = overrideIndex;
        this.pageSize = pageSize;
        this.offset = offset;
        this.overrideTimestamp = overrideTimestamp;
        this.overrideTimeout = overrideTimeout;
        this.addedItems = addedItems;
        this.removedItems = removedItems;
    }

    @Override
    public final UpdateResult transform(ChangeSet previousState) {
        ChangeSet base;
        // A missing previous state counts as all zeros and empty lists. An update with every
        // override null therefore yields index 0, timestamp 0, timeout 0 and no added or removed
        // items.
        if (previousState == null) {
            base = ChangeSet.create(0, 0, 0, 0L, 0L, new ArrayList<>(), new ArrayList<>());
        } else {
            base = previousState;
        }
        // Values left null keep the ones of the previous state
        return ChangeSet.create(overrideIndex == null ? base.getIndex() : overrideIndex.intValue(), pageSize, offset,
                overrideTimestamp == null ? base.getTimestamp() : overrideTimestamp.longValue(),
                overrideTimeout == null ? base.getTimeout() : overrideTimeout.longValue(),
                addedItems == null ? base.getAddedItems() : addedItems,
                removedItems == null ? base.getRemovedItems() : removedItems);
    }
}
