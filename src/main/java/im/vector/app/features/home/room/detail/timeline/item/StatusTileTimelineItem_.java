/*
 * Concrete Epoxy model for a state-event timeline tile; it extends StatusTileTimelineItem and acts
 * as its own StatusTileTimelineItemBuilder. attributes is held in a field here, while highlighted
 * and leftGuideline are kept by the base class and reached through its setters and getters. Each
 * setter calls onMutation before changing anything. Bind, unbind and visibility callbacks from
 * Epoxy go to optional listeners, and reset returns every value to null, false or 0. equals and
 * hashCode compare the three content values plus only whether each listener is set, which Epoxy's
 * diff relies on to decide rebinding.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.StringBuilderFactory;

public class StatusTileTimelineItem_ extends StatusTileTimelineItem
        implements GeneratedModel<StatusTileTimelineItem.Holder>, StatusTileTimelineItemBuilder {
    /**
     * Called from handlePostBind after binding; only whether it is set counts in equals and
     * hashCode.
     */
    private OnModelBoundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Returns the current attributes, which are null after reset() or before attributes(...) is
     * set.
     */
    public StatusTileTimelineItem.Attributes attributes() {
        return attributes;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Fallback resource, used when layout() has not supplied one.
        return com.aldatia.base_app.R.layout.item_timeline_event_base_state;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final StatusTileTimelineItem.Holder viewHolder,
            final int position) {}

    @Override
    public void handlePostBind(final StatusTileTimelineItem.Holder object, final int position) {
        // Fires after binding with the adapter position; it is skipped when no listener is set.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public StatusTileTimelineItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public StatusTileTimelineItem_ onBind(
            final OnModelBoundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener) {
        // onMutation precedes the change, so Epoxy's validation can flag edits made after the
        // model was added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public StatusTileTimelineItem_ onUnbind(
            final OnModelUnboundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public StatusTileTimelineItem_ reset() {
        // Every value returns to its starting point before super.reset(): listeners and attributes
        // to null, highlighted to false and leftGuideline to 0. The last two go through the base
        // setters because the base class holds them.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.attributes = null;
        super.setHighlighted(false);
        super.setLeftGuideline(0);
        super.reset();
        return this;
    }

    @Override
    public StatusTileTimelineItem_ attributes(final StatusTileTimelineItem.Attributes attributes) {
        onMutation();
        this.attributes = attributes;
        return this;
    }

    @Override
    public StatusTileTimelineItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ show() {
        super.show();
        return this;
    }

    @Override
    public StatusTileTimelineItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    public StatusTileTimelineItem_ highlighted(final boolean highlighted) {
        // Stored through the base setter, so highlighted(), equals and hashCode read it back
        // through getHighlighted().
        onMutation();
        super.setHighlighted(highlighted);
        return this;
    }

    public boolean highlighted() {
        return super.getHighlighted();
    }

    public StatusTileTimelineItem_ leftGuideline(final int leftGuideline) {
        // Any int is stored as given, and 0 is the value reset() restores.
        onMutation();
        super.setLeftGuideline(leftGuideline);
        return this;
    }

    public int leftGuideline() {
        return super.getLeftGuideline();
    }

    @Override
    public StatusTileTimelineItem_ spanSizeOverride(
            @Nullable final EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(final StatusTileTimelineItem.Holder holder) {
        // The base unbind work runs first, and then the unbound listener, if any, is told.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public StatusTileTimelineItem_ onVisibilityChanged(
            final OnModelVisibilityChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
                                    final int visibleHeight, final int visibleWidth,
                                    final StatusTileTimelineItem.Holder object) {
        // The listener hears the change before the base handler; with no listener set, only the
        // base handler runs.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel
                    .onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public StatusTileTimelineItem_ onVisibilityStateChanged(
            final OnModelVisibilityStateChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(final int visibilityState,
                                         final StatusTileTimelineItem.Holder object) {
        // Same order as above: the state listener first, then the base handler.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel
                    .onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public StatusTileTimelineItem_ id(long id) {
        // Delegates to the base id and returns this, so chained calls stay typed to
        // StatusTileTimelineItem_.
        super.id(id);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ id(@Nullable CharSequence key,
                                      @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public Holder createNewHolder(final ViewParent parent) {
        // The parent is ignored, and each holder starts empty.
        return new Holder();
    }

    @Override
    public String toString() {
        // Lists attributes, highlighted and leftGuideline, then appends the base description.
        return StringBuilderFactory.create("StatusTileTimelineItem_{attributes=").append(attributes).append(", highlighted=").append(getHighlighted()).append(", leftGuideline=").append(getLeftGuideline()).append("}")
                .append(super.toString())
                .toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StatusTileTimelineItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final StatusTileTimelineItem_ that = (StatusTileTimelineItem_) o;
        // Listeners are compared by presence only. Two models with different listener instances
        // stay equal, but one with a listener and one without do not.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // attributes uses its own equals and treats both-null as equal; the two base-held values
        // are compared directly through their getters.
        if (attributes != null ? !attributes.equals(that.attributes) : that.attributes != null) {
            return false;
        }
        if (getHighlighted() != that.getHighlighted()) {
            return false;
        }
        if (getLeftGuideline() != that.getLeftGuideline()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals field by field. Example: base hash h, no listeners, null attributes,
        // highlighted true and leftGuideline 16. The listener steps give 31^4h, attributes gives
        // 31^5h, highlighted gives 31^6h+1, and leftGuideline gives 31^7h+47, with int overflow
        // wrapping.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
        result = 31 * result + (getHighlighted() ? 1 : 0);
        result = 31 * result + getLeftGuideline();
        return result;
    }
}
