/*
 * Implements the ZeroItem model with optional lifecycle and visibility listeners. Each listener
 * setter calls onMutation() and then stores its callback. The bind, unbind and visibility hooks
 * that Epoxy calls forward to whichever callbacks are set. Every fluent setter delegates to the
 * base model and returns this, so calls chain through the builder interface. equals and hashCode
 * look only at whether each listener is present, and reset clears all four.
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

public class ZeroItem_ extends ZeroItem implements GeneratedModel<ZeroItem.Holder>, ZeroItemBuilder {
    /**
     * Each of these four fields is null until its setter is called and is cleared again by reset;
     * while a field is null, the matching hook does nothing extra.
     */
    private OnModelBoundListener<ZeroItem_, ZeroItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ZeroItem_, ZeroItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ZeroItem_, ZeroItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ZeroItem_, ZeroItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Left empty because the model carries no attributes to apply to the holder before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder,
            final ZeroItem.Holder dataBindingHolder, final int position) {
    }

    /**
     * Runs after binding and hands this model, the holder and its adapter position to the bound
     * listener, if one was set.
     */
    @Override
    public void handlePostBind(final ZeroItem.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public ZeroItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ZeroItem_ onBind(
            OnModelBoundListener<ZeroItem_, ZeroItem.Holder> listener) {
        // onMutation() is called before the field changes so the base model can check that it may
        // still be modified.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ZeroItem_ onUnbind(
            OnModelUnboundListener<ZeroItem_, ZeroItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Clears the four listeners before super.reset() restores the base model's own state, so a
     * reused instance carries no old callbacks.
     */
    @Override
    public ZeroItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public ZeroItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ZeroItem_ show() {
        super.show();
        return this;
    }

    @Override
    public ZeroItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The listener receives the visibility numbers before the base model's own handling runs.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final ZeroItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ZeroItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The base unbind runs first and only then is the unbound listener told, the reverse of the
     * order used by the visibility hooks.
     */
    @Override
    public void unbind(final ZeroItem.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Passes the raw visibilityState int unchanged to the listener, then to the base model.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final ZeroItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ZeroItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ZeroItem_, ZeroItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ZeroItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ZeroItem_, ZeroItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Listeners are compared only by whether each is set, not by identity. Two models holding
     * different bound callbacks are equal, while a model with a bound callback and one without it
     * differ. Replacing one callback with another therefore does not on its own make the models
     * compare as changed.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ZeroItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ZeroItem_ that = (ZeroItem_) o;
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
        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 if set or 0 if not, folded in with the factor 31. For
     * example, a base hash of 5 with only the bound listener set gives 156, then 4836, then
     * 149916, then 4647396.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create("ZeroItem_{}");
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * The parent view is not used, because the holder has no fields of its own to prepare.
     */
    @Override
    public ZeroItem.Holder createNewHolder(ViewParent parent) {
        return new ZeroItem.Holder();
    }

    /**
     * Each id overload passes its arguments to the base model and returns this typed as ZeroItem_,
     * so chained calls keep the concrete type.
     */
    @Override
    public ZeroItem_ id(@Nullable Number... appIds) {
        super.id(appIds);
        return this;
    }

    @Override
    public ZeroItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ZeroItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ZeroItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ZeroItem_ id(@Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public ZeroItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }
}
