package im.vector.app.features.home.room.detail.timeline.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the timeline rows that stand for events. The row is indented by leftGuideline pixels
 * (the room of the avatar column) and tinted when it is the highlighted event of the timeline.
 */
public abstract class BaseEventItem<H extends BaseEventItem.BaseHolder> extends VectorEpoxyModel<H> {
    private boolean highlighted;
    private int leftGuideline;
    private View.OnLongClickListener itemLongClickListener;

    public final boolean getHighlighted() {
        return this.highlighted;
    }

    public final void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /** What a long click on the row does, e.g. open the event's actions. */
    public final void setItemLongClickListener(View.OnLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public final int getLeftGuideline() {
        return this.leftGuideline;
    }

    public final void setLeftGuideline(int leftGuideline) {
        this.leftGuideline = leftGuideline;
    }

    /**
     * The ids of the events the row shows, so the timeline can find the row of an event.
     */
    public abstract List<String> getEventIds();

    /**
     * The row kinds share one frame layout and differ in the content their holder inflates into it, so
     * each kind has its own view type: a recycled frame only goes to a row of its kind.
     */
    @Override
    protected int getViewType() {
        return getClass().getName().hashCode();
    }

    @Override
    public void bind(H holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        View view = holder.getView();
        view.setPaddingRelative(this.leftGuideline, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
        view.setOnLongClickListener(this.itemLongClickListener);
        if (this.highlighted) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.timeline_highlighted_event));
        } else {
            view.setBackground(null);
        }
    }

    /**
     * Holder of an event row: the row's frame receives the content layout of the event kind once,
     * when Epoxy binds the holder to a new view.
     */
    public abstract static class BaseHolder extends VectorEpoxyHolder {
        private final int contentLayoutRes;

        public BaseHolder(@LayoutRes int contentLayoutRes) {
            this.contentLayoutRes = contentLayoutRes;
        }

        @Override
        public void bindView(View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            super.bindView(itemView);
            if (itemView instanceof ViewGroup && ((ViewGroup) itemView).getChildCount() == 0) {
                LayoutInflater.from(itemView.getContext()).inflate(this.contentLayoutRes, (ViewGroup) itemView, true);
            }
        }
    }
}
