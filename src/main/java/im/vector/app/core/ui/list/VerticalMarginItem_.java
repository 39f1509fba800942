package im.vector.app.core.ui.list;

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

/**
 * Epoxy model for a vertical margin item, holding its height in pixels. It also adds four listener
 * slots and chainable setters that return this.
 */
public class VerticalMarginItem_ extends VerticalMarginItem
        implements GeneratedModel<VerticalMarginItem.Holder>, VerticalMarginItemBuilder {
    private OnModelBoundListener<VerticalMarginItem_, VerticalMarginItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<VerticalMarginItem_, VerticalMarginItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<VerticalMarginItem_, VerticalMarginItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<VerticalMarginItem_, VerticalMarginItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VerticalMarginItem_)) return false;
        if (!super.equals(o)) return false;
        VerticalMarginItem_ that = (VerticalMarginItem_) o;
        // Listeners are compared by presence only.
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
        // The height compares by value. Listeners above count only by presence.
        return getHeightInPx() == that.getHeightInPx();
    }

    @Override
    public int hashCode() {
        // This matches equals: listeners add 1 or 0, the height its raw value.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + getHeightInPx();
        return result;
    }

    @Override
    public String toString() {
        return "VerticalMarginItem_{"
                + "heightInPx=" + getHeightInPx()
                + "}"
                + super.toString();
    }

    @Override
    public VerticalMarginItem.Holder createNewHolder(ViewParent parent) {
        return new VerticalMarginItem.Holder();
    }

    /**
     * Nothing needs preparing before binding.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, VerticalMarginItem.Holder object, final int position) {
    }

    @Override
    public void handlePostBind(VerticalMarginItem.Holder object, int position) {
        // Runs after binding. When no listener is set, the call is skipped.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public VerticalMarginItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public VerticalMarginItem_ onBind(OnModelBoundListener<VerticalMarginItem_, VerticalMarginItem.Holder> listener) {
        // onMutation() lets Epoxy reject changes once the model has been added to a controller. It
        // runs before the write here and in every property setter below.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public VerticalMarginItem_ onUnbind(
            OnModelUnboundListener<VerticalMarginItem_, VerticalMarginItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public VerticalMarginItem_ reset() {
        // Clears all listeners, then sets the height to 0 before the base reset runs.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setHeightInPx(0);
        super.reset();
        return this;
    }

    @Override
    public VerticalMarginItem_ heightInPx(int heightInPx) {
        onMutation();
        super.setHeightInPx(heightInPx);
        return this;
    }

    public int heightInPx() {
        return super.getHeightInPx();
    }

    /**
     * These overrides only narrow the return type so chains keep VerticalMarginItem_. They add
     * no checks of their own.
     */
    @Override
    public VerticalMarginItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public VerticalMarginItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public VerticalMarginItem_ show() {
        super.show();
        return this;
    }

    @Override
    public VerticalMarginItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(VerticalMarginItem.Holder holder) {
        // The base unbind runs first, then the unbound listener if one is set.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public VerticalMarginItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<VerticalMarginItem_, VerticalMarginItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, VerticalMarginItem.Holder holder) {
        // The listener is notified before the base class handles the state change.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public VerticalMarginItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<VerticalMarginItem_, VerticalMarginItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            VerticalMarginItem.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The listener receives none of the visibility figures; they are passed only to the
            // base class.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * All id overloads delegate unchanged and return this for chaining.
     */
    @Override
    public VerticalMarginItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public VerticalMarginItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public VerticalMarginItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public VerticalMarginItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public VerticalMarginItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public VerticalMarginItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
