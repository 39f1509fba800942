/*
 * Turns SquareLoadingItem into a complete Epoxy model: it creates the Holder, stores up to four
 * optional lifecycle listeners and fires them around the base class's bind, unbind and visibility
 * hooks. Setter methods call onMutation before writing and return this, so a chain of builder
 * calls keeps the concrete type. equals and hashCode cover the inherited state plus only whether
 * each listener is present. reset clears the listeners before handing off to the base reset.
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
public class SquareLoadingItem_
        extends SquareLoadingItem
        implements GeneratedModel<SquareLoadingItem.Holder>, SquareLoadingItemBuilder {
    /**
     * Each listener field stays null until its setter is called and is set back to null by reset.
     * Every hook checks for null before firing, so an unset listener is simply skipped.
     */
    private OnModelBoundListener<SquareLoadingItem_, SquareLoadingItem.Holder>
            onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SquareLoadingItem_, SquareLoadingItem.Holder>
            onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SquareLoadingItem_, SquareLoadingItem.Holder>
            onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SquareLoadingItem_, SquareLoadingItem.Holder>
            onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public SquareLoadingItem.Holder createNewHolder(ViewParent parent) {
        // The parent view is ignored, and a fresh Holder is returned on each call.
        return new SquareLoadingItem.Holder();
    }

    /**
     * This model needs no work before bind, so the hook is empty.
     */
    @Override
    public void handlePreBind(
            final EpoxyViewHolder holder, SquareLoadingItem.Holder data, final int position) {}

    @Override
    public void handlePostBind(SquareLoadingItem.Holder object, int position) {
        // Runs after bind and passes the adapter position, so the listener learns where the item
        // sits.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public SquareLoadingItem_ hide() {
        // Delegates to the base and returns this so a chain keeps the SquareLoadingItem_ type.
        // layout, show, spanSizeOverride and every id overload below follow the same pattern.
        super.hide();
        return this;
    }

    @Override
    public SquareLoadingItem_ onBind(
            OnModelBoundListener<SquareLoadingItem_, SquareLoadingItem.Holder>
                    onModelBoundListener) {
        // onMutation comes before the write, so Epoxy can reject a change to a model that is
        // already added to a controller before any field is touched.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public SquareLoadingItem_ onUnbind(
            OnModelUnboundListener<SquareLoadingItem_, SquareLoadingItem.Holder>
                    onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public SquareLoadingItem_ reset() {
        // All four listeners are cleared before super.reset() restores the base defaults, so a
        // reused model carries no callbacks from its earlier use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public SquareLoadingItem_ layout(@LayoutRes int res) {
        super.layout(res);
        return this;
    }

    @Override
    public SquareLoadingItem_ show() {
        super.show();
        return this;
    }

    @Override
    public SquareLoadingItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }

    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int heightPx,
            int widthPx,
            SquareLoadingItem.Holder holder) {
        // The listener hears the visibility numbers before the base class's own handling runs.
        // unbind uses the opposite order.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, heightPx, widthPx);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightPx, widthPx,
                holder);
    }

    @Override
    public SquareLoadingItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void unbind(SquareLoadingItem.Holder holder) {
        // The base unbind runs first and the listener is told afterwards, which is the reverse of
        // the visibility hooks.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SquareLoadingItem.Holder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(
                    this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public SquareLoadingItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SquareLoadingItem_, SquareLoadingItem.Holder>
                    onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public SquareLoadingItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SquareLoadingItem_, SquareLoadingItem.Holder>
                    onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public SquareLoadingItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SquareLoadingItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SquareLoadingItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SquareLoadingItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SquareLoadingItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public SquareLoadingItem_ id(@Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SquareLoadingItem_)) return false;
        // The inherited state must match before the listener fields are looked at.
        if (!super.equals(o)) return false;

        SquareLoadingItem_ that = (SquareLoadingItem_) o;
        // Listeners are compared only by whether they are present, not by identity. Two models
        // that hold different listener instances are therefore equal as long as the same slots are
        // filled, and a fresh lambda on each rebuild does not make the model look changed.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 if set and 0 if not, in int arithmetic that wraps
        // on overflow. For example, with base hash h and only the bound listener set, the steps
        // give 31h+1, then 961h+31, then 29791h+961, then 923521h+29791.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // This class has no fields of its own, so the empty braces are followed directly by the
        // base description.
        return StringBuilderFactory.create("SquareLoadingItem_{}")
                .append(super.toString())
                .toString();
    }
}
