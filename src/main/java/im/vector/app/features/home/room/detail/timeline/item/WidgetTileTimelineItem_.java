/*
 * Implements the Epoxy model for a widget tile in the room timeline on top of
 * WidgetTileTimelineItem, adding four optional lifecycle listeners and the chainable setters of
 * WidgetTileTimelineItemBuilder. Property and listener setters run onMutation() before writing,
 * and every setter returns this so chains keep the concrete type. During binding Epoxy calls
 * createNewHolder and handlePreBind, then handlePostBind; later it calls unbind and the two
 * visibility callbacks. handlePostBind, unbind and both visibility callbacks forward to their
 * listener when one is set. equals and hashCode decide when Epoxy's diffing treats the item as
 * changed, and reset restores defaults.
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

public class WidgetTileTimelineItem_ extends WidgetTileTimelineItem implements GeneratedModel<WidgetTileTimelineItem.Holder>, WidgetTileTimelineItemBuilder {
    /**
     * Optional listeners; null means no callback, and reset clears all four.
     */
    private OnModelBoundListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Equal only when the base model is equal, the same listeners are present, attributes match
     * (two nulls also match), and highlighted and leftGuideline are the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetTileTimelineItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        WidgetTileTimelineItem_ that = (WidgetTileTimelineItem_) o;
        // Listeners are compared only by whether they are set, not by identity, so passing a fresh
        // lambda on every rebuild does not make an otherwise unchanged item look modified.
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

    /**
     * Mirrors equals field by field so that equal models hash alike, and each listener adds only 1
     * or 0. Example: with only the bound listener set, the first listener step turns base hash h
     * into 31*h+1, and each later step multiplies by 31 again.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
        result = 31 * result + (getHighlighted() ? 1 : 0);
        // leftGuideline is added as its raw int; any overflow simply wraps, which does not affect
        // the equals contract.
        result = 31 * result + getLeftGuideline();
        return result;
    }

    /**
     * Lists the three item properties, then appends the base model's text; listeners are left out.
     */
    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder("WidgetTileTimelineItem_{attributes=")
                .append(attributes)
                .append(", highlighted=").append(getHighlighted())
                .append(", leftGuideline=").append(getLeftGuideline())
                .append("}").append(super.toString()).toString();
    }

    /**
     * The parent view is not used; each call returns a new, separate Holder.
     */
    @Override
    public WidgetTileTimelineItem.Holder createNewHolder(ViewParent parent) {
        return new WidgetTileTimelineItem.Holder();
    }

    /**
     * This resource is used unless layout() has set another one.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return com.aldatia.base_app.R.layout.item_timeline_event_base_state;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final WidgetTileTimelineItem.Holder object, final int position) {
    }

    /**
     * Runs after binding, so the bound listener gets the holder together with its adapter
     * position.
     */
    @Override
    public void handlePostBind(final WidgetTileTimelineItem.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    /**
     * The base unbind runs first and the listener is told afterwards, so it sees the holder after
     * the base class has released it.
     */
    @Override
    public void unbind(WidgetTileTimelineItem.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * In both visibility callbacks the listener is called before the base implementation.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, WidgetTileTimelineItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, WidgetTileTimelineItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * onMutation() comes before the write so Epoxy learns that the model is being changed; null is
     * accepted and compares equal only to another null.
     */
    @Override
    public WidgetTileTimelineItem_ attributes(Attributes attributes) {
        onMutation();
        this.attributes = attributes;
        return this;
    }

    /**
     * The no-argument accessors return the value last set, or the default restored by reset.
     */
    public Attributes attributes() {
        return attributes;
    }

    /**
     * highlighted and leftGuideline are stored by the base class, so these setters go through its
     * setters instead of a field in this class.
     */
    @Override
    public WidgetTileTimelineItem_ highlighted(boolean highlighted) {
        onMutation();
        super.setHighlighted(highlighted);
        return this;
    }

    public boolean highlighted() {
        return super.getHighlighted();
    }

    @Override
    public WidgetTileTimelineItem_ leftGuideline(int leftGuideline) {
        onMutation();
        super.setLeftGuideline(leftGuideline);
        return this;
    }

    public int leftGuideline() {
        return super.getLeftGuideline();
    }

    /**
     * Replaces any earlier listener; setting or clearing one also changes equals and hashCode,
     * since only its presence is compared.
     */
    @Override
    public WidgetTileTimelineItem_ onBind(OnModelBoundListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public WidgetTileTimelineItem_ onUnbind(OnModelUnboundListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public WidgetTileTimelineItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public WidgetTileTimelineItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The layout, visibility, span and id overrides only delegate to EpoxyModel and narrow the
     * return type; unlike the property setters, they do not call onMutation() in this class.
     */
    @Override
    public WidgetTileTimelineItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public WidgetTileTimelineItem_ show() {
        super.show();
        return this;
    }

    @Override
    public WidgetTileTimelineItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public WidgetTileTimelineItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public WidgetTileTimelineItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Each id form goes straight to EpoxyModel, which turns it into the model's single long id.
     */
    @Override
    public WidgetTileTimelineItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public WidgetTileTimelineItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public WidgetTileTimelineItem_ id(long id0, long id1) {
        super.id(id0, id1);
        return this;
    }

    @Override
    public WidgetTileTimelineItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public WidgetTileTimelineItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public WidgetTileTimelineItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    /**
     * This class's fields return to their defaults first (listeners and attributes null,
     * highlighted false, leftGuideline 0), and super.reset() runs last to clear the base model's
     * state.
     */
    @Override
    public WidgetTileTimelineItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        attributes = null;
        super.setHighlighted(false);
        super.setLeftGuideline(0);
        super.reset();
        return this;
    }
}
