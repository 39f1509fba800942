package im.vector.app.features.home.room.detail.timeline.item;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * The "new messages" line drawn under the last event the user has read. Its layout is all it
 * shows, so the holder binds no views.
 */
public abstract class TimelineReadMarkerItem extends VectorEpoxyModel<TimelineReadMarkerItem.Holder> {

    public static final class Holder extends VectorEpoxyHolder {
    }
}
