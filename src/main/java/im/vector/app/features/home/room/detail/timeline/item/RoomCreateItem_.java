/*
 * Concrete Epoxy model for the room-creation timeline row; it extends RoomCreateItem and acts as
 * its own RoomCreateItemBuilder. Setters call onMutation before storing anything. Bind, unbind and
 * visibility callbacks from Epoxy are passed on to optional listeners, and reset clears the
 * listeners and text before handing off to the base class. equals and hashCode cover text and only
 * whether each listener is set, and Epoxy's diff relies on them to decide whether a row changed.
 * The layout defaults to item_timeline_event_create, and each holder is a new
 * RoomCreateItem.Holder.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.EpoxyCharSequence;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.StringBuilderFactory;

public class RoomCreateItem_ extends RoomCreateItem
        implements GeneratedModel<RoomCreateItem.Holder>, RoomCreateItemBuilder {
    /**
     * Optional callback fired from handlePostBind after binding; only whether it is set affects
     * equals and hashCode.
     */
    private OnModelBoundListener<RoomCreateItem_, RoomCreateItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    /**
     * Optional callback fired after the base unbind has run.
     */
    private OnModelUnboundListener<RoomCreateItem_, RoomCreateItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * Optional callbacks for visibility state and percentage changes, each called before the base
     * class handles the same event.
     */
    private OnModelVisibilityStateChangedListener<RoomCreateItem_, RoomCreateItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<RoomCreateItem_, RoomCreateItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Fallback resource, used when no layout has been supplied through layout().
        return R.layout.item_timeline_event_create;
    }

    /**
     * Nothing is prepared before binding; the only bind hook here is the listener in
     * handlePostBind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final RoomCreateItem.Holder viewHolder,
            final int position) {}

    @Override
    public void handlePostBind(final RoomCreateItem.Holder object, final int position) {
        // Runs after the holder has been bound and receives the adapter position; it is skipped
        // when no listener is set.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public RoomCreateItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public RoomCreateItem_ onBind(final OnModelBoundListener<RoomCreateItem_, RoomCreateItem.Holder> listener) {
        // onMutation comes before the assignment, so Epoxy's validation can flag an edit made
        // after the model was added to a controller before any state changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RoomCreateItem_ onUnbind(final OnModelUnboundListener<RoomCreateItem_, RoomCreateItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RoomCreateItem_ reset() {
        // Listeners and text return to null before super.reset() restores the base state, so a
        // reused instance keeps nothing from its previous use.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.text = null;
        super.reset();
        return this;
    }

    @Override
    public RoomCreateItem_ text(final EpoxyCharSequence text) {
        // text is part of equals and hashCode, so changing it is what makes Epoxy see this row as
        // changed and rebind it.
        onMutation();
        this.text = text;
        return this;
    }

    @Override
    public RoomCreateItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RoomCreateItem_ show() {
        super.show();
        return this;
    }

    @Override
    public RoomCreateItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RoomCreateItem_ spanSizeOverride(@Nullable final EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(final RoomCreateItem.Holder holder) {
        // The base unbind work runs first, and only then is the unbound listener, if any, told.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public RoomCreateItem_ onVisibilityChanged(
            final OnModelVisibilityChangedListener<RoomCreateItem_, RoomCreateItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
                                    final int visibleHeight, final int visibleWidth, final RoomCreateItem.Holder object) {
        // The listener hears the change before the base handler; with no listener set, only the
        // base handler runs.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel
                    .onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public RoomCreateItem_ onVisibilityStateChanged(
            final OnModelVisibilityStateChangedListener<RoomCreateItem_, RoomCreateItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(final int visibilityState, final RoomCreateItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel
                    .onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public RoomCreateItem_ id(long id) {
        // Each id override delegates to the base id method and returns this, so chained calls stay
        // typed to RoomCreateItem_.
        super.id(id);
        return this;
    }

    @Override
    public RoomCreateItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RoomCreateItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RoomCreateItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RoomCreateItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RoomCreateItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Returns the current text, which is null after reset() or until text(...) is called.
     */
    public EpoxyCharSequence text() {
        return text;
    }

    @Override
    public RoomCreateItem.Holder createNewHolder(final ViewParent parent) {
        // The parent is ignored, and each call yields a new, empty Holder for Epoxy to bind.
        return new RoomCreateItem.Holder();
    }

    @Override
    public String toString() {
        // Prints the text field, then appends the base class's description after the closing
        // brace.
        return StringBuilderFactory.create("RoomCreateItem_{text=").append(text).append("}").append(super.toString())
                .toString();
    }

    @Override
    public boolean equals(final Object o) {
        // An identical reference is equal at once; a different type or a base-class mismatch is
        // not equal before any field here is checked.
        if (o == this) {
            return true;
        }
        if (!(o instanceof RoomCreateItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final RoomCreateItem_ that = (RoomCreateItem_) o;
        // Listeners compare only by presence. Two models holding different bound listeners are
        // still equal, but one with a listener and one without are not.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe text comparison: both null counts as equal, exactly one null does not, and
        // otherwise EpoxyCharSequence.equals decides.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 if set and 0 if not, then text's hash is added.
        // Example: with base hash h, only the bound listener set and null text, the steps give
        // 31h+1, then 31^2h+31, and finally 31^5h+31^4, with int overflow wrapping.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }
}
