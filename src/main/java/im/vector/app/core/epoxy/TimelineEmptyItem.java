package im.vector.app.core.epoxy;

import android.view.View;
import android.view.ViewGroup;

import com.aldatia.base_app.R;

/**
 * Stand-in for a timeline event that renders nothing. It keeps the event's id so the timeline can
 * still find the event's position; when notBlank it takes a minimal height instead of none, so
 * the position can be scrolled to.
 */
public abstract class TimelineEmptyItem extends VectorEpoxyModel<TimelineEmptyItem.Holder> {
    public String eventId;
    private boolean notBlank;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_timeline_empty;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        View view = holder.getView();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = notBlank ? 1 : 0;
            view.setLayoutParams(layoutParams);
        }
    }

    public final String getEventId() {
        return eventId;
    }

    public final boolean getNotBlank() {
        return notBlank;
    }

    public final void setNotBlank(boolean notBlank) {
        this.notBlank = notBlank;
    }

    public static final class Holder extends VectorEpoxyHolder {
    }
}
