/*
 * Completes TimelineEmptyItem as an Epoxy model that holds an event id and a notBlank flag
 * alongside four optional lifecycle listeners. Setters call onMutation, store the value (eventId
 * in the inherited field, notBlank through the base class's setter) and return this for chaining.
 * The bind, unbind and visibility hooks forward to the matching listener when one is set. equals
 * and hashCode compare eventId and notBlank by value but compare listeners only by presence. reset
 * returns all of these to null or false before the base reset runs.
 */
package im.vector.app.core.epoxy;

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

/**
 * Generated model.
 */
public class TimelineEmptyItem_
        extends TimelineEmptyItem
        implements GeneratedModel<TimelineEmptyItem.Holder>, TimelineEmptyItemBuilder {
    /**
     * Each listener field stays null until its setter is called, is cleared by reset, and is
     * checked for null before every use.
     */
    private OnModelBoundListener<TimelineEmptyItem_, TimelineEmptyItem.Holder>
            onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TimelineEmptyItem_, TimelineEmptyItem.Holder>
            onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TimelineEmptyItem_, TimelineEmptyItem.Holder>
            onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TimelineEmptyItem_, TimelineEmptyItem.Holder>
            onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public TimelineEmptyItem.Holder createNewHolder(ViewParent parent) {
        // The parent view is ignored, and a new empty Holder is returned on each call.
        return new TimelineEmptyItem.Holder();
    }

    /**
     * This model needs no work before bind, so the hook is empty.
     */
    @Override
    public void handlePreBind(
            final EpoxyViewHolder holder, TimelineEmptyItem.Holder data, final int position) {}

    @Override
    public void handlePostBind(TimelineEmptyItem.Holder object, int position) {
        // Runs after bind and hands the listener the adapter position along with the model and
        // holder.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public TimelineEmptyItem_ hide() {
        // Delegates to the base and returns this so a chain keeps the concrete type. layout, show,
        // spanSizeOverride and the id overloads do the same.
        super.hide();
        return this;
    }

    @Override
    public TimelineEmptyItem_ onBind(
            OnModelBoundListener<TimelineEmptyItem_, TimelineEmptyItem.Holder>
                    onModelBoundListener) {
        // onMutation runs before the field write, so Epoxy can reject a change to a model already
        // added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public TimelineEmptyItem_ onUnbind(
            OnModelUnboundListener<TimelineEmptyItem_, TimelineEmptyItem.Holder>
                    onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public TimelineEmptyItem_ reset() {
        // Clears every listener and both data values before super.reset(), so a reused model
        // starts with eventId null and notBlank false.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        eventId = null;
        // notBlank is held by the base class, so it is reset through its setter rather than by a
        // direct field write.
        super.setNotBlank(false);

        super.reset();
        return this;
    }

    @Override
    public TimelineEmptyItem_ layout(@LayoutRes int res) {
        super.layout(res);
        return this;
    }

    @Override
    public TimelineEmptyItem_ show() {
        super.show();
        return this;
    }

    @Override
    public TimelineEmptyItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }

    /**
     * This getter is not part of the builder interface, so only code that holds the concrete type
     * can call it.
     */
    public String eventId() {
        return this.eventId;
    }

    @Override
    public TimelineEmptyItem_ eventId(String eventId) {
        // A null eventId is accepted. equals and hashCode then treat it as an absent id rather
        // than failing.
        onMutation();
        this.eventId = eventId;
        return this;
    }

    public boolean notBlank() {
        // Reads through the base getter, which is the same value that equals, hashCode and
        // toString use.
        return super.getNotBlank();
    }

    @Override
    public TimelineEmptyItem_ notBlank(boolean notBlank) {
        onMutation();
        super.setNotBlank(notBlank);
        return this;
    }

    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int heightPx,
            int widthPx,
            TimelineEmptyItem.Holder holder) {
        // The listener gets the visibility numbers before the base class handles them.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, heightPx, widthPx);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightPx, widthPx,
                holder);
    }

    @Override
    public TimelineEmptyItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void unbind(TimelineEmptyItem.Holder holder) {
        // The base unbind completes first, and the unbound listener is called after it.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(
            int visibilityState, TimelineEmptyItem.Holder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel
                    .onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public TimelineEmptyItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<TimelineEmptyItem_, TimelineEmptyItem.Holder>
                    onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public TimelineEmptyItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TimelineEmptyItem_, TimelineEmptyItem.Holder>
                    onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public TimelineEmptyItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TimelineEmptyItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TimelineEmptyItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TimelineEmptyItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TimelineEmptyItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public TimelineEmptyItem_ id(@Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimelineEmptyItem_)) return false;
        // The inherited state must match before this class's own fields are compared.
        if (!super.equals(o)) return false;

        TimelineEmptyItem_ that = (TimelineEmptyItem_) o;
        // Listeners count only by presence, so two models that differ only in which listener
        // instance they hold still compare equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        // This is a null-safe comparison: two null ids match, a null and a non-null id do not, and
        // otherwise String.equals decides.
        if (eventId != null ? !eventId.equals(that.eventId) : that.eventId != null) return false;
        // The flag is checked last, so the result is true only when every earlier step passed.
        return getNotBlank() == that.getNotBlank();
    }

    @Override
    public int hashCode() {
        // Mirrors equals step by step, in int arithmetic that wraps on overflow. For example, with
        // base hash h, no listeners, a null eventId and notBlank true, the first five steps only
        // multiply by 31 and the last adds 1, which gives h*31^6 + 1 = h*887503681 + 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // A null eventId contributes 0, consistent with equals treating two null ids as equal.
        result = 31 * result + (eventId != null ? eventId.hashCode() : 0);
        result = 31 * result + (getNotBlank()? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The two data fields are written first, and the base description is appended after the
        // closing brace.
        return StringBuilderFactory.create("TimelineEmptyItem_{eventId=")
                .append(eventId)
                .append(", notBlank=")
                .append(getNotBlank())
                .append("}")
                .append(super.toString())
                .toString();
    }
}
