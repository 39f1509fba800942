/*
 * Epoxy model for one push-gateway row. It adds to PushGatewayItem a chainable setter for the
 * Pusher and four optional lifecycle listeners. Each setter calls onMutation before writing, and
 * the bind, unbind and visibility callbacks forward to whichever listener is set. Equality and
 * hashing cover the Pusher and only whether each listener is present, which is what Epoxy compares
 * when diffing rows between builds. reset clears the listeners and the Pusher before delegating to
 * the superclass, so a reused model starts empty.
 */
package im.vector.app.features.settings.push;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.Pusher;

public class PushGatewayItem_ extends PushGatewayItem implements GeneratedModel<PushGatewayItem.Holder>, PushGatewayItemBuilder {
    /**
     * Each listener field stays null until its setter is called, and a null field means the
     * matching callback is skipped.
     */
    private OnModelBoundListener<PushGatewayItem_, PushGatewayItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PushGatewayItem_, PushGatewayItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PushGatewayItem_, PushGatewayItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PushGatewayItem_, PushGatewayItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    public Pusher pusher() {
        return this.pusher;
    }

    @Override
    public PushGatewayItem_ pusher(Pusher pusher) {
        // onMutation runs before the write so Epoxy can catch a change made after the model was
        // added to a controller.
        onMutation();
        this.pusher = pusher;
        return this;
    }

    @Override
    public PushGatewayItem_ onUnbind(OnModelUnboundListener<PushGatewayItem_, PushGatewayItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PushGatewayItem_ onVisibilityChanged(OnModelVisibilityChangedListener<PushGatewayItem_, PushGatewayItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PushGatewayItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PushGatewayItem_, PushGatewayItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public PushGatewayItem_() {
    }

    /**
     * Nothing happens before binding. The bound listener is only called after binding, in
     * handlePostBind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, PushGatewayItem.Holder holder, int position) {
    }

    @Override
    public void handlePostBind(PushGatewayItem.Holder holder, int position) {
        // Reads the field once into a local so the null check and the call use the same listener.
        OnModelBoundListener<PushGatewayItem_, PushGatewayItem.Holder> listener = this.onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
    }

    @Override
    public PushGatewayItem_ onBind(OnModelBoundListener<PushGatewayItem_, PushGatewayItem.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PushGatewayItem_ reset() {
        // Clears all four listeners and the Pusher before super.reset, so nothing from the
        // previous use survives.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.pusher = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(PushGatewayItem.Holder holder) {
        // The superclass unbinds the holder first and the unbound listener is told afterwards, so
        // it sees the row already unbound.
        super.unbind(holder);
        OnModelUnboundListener<PushGatewayItem_, PushGatewayItem.Holder> listener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PushGatewayItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PushGatewayItem_ that = (PushGatewayItem_) o;
        // Listeners are compared only by being null or not, so handing in a new listener instance
        // on each build does not make the models unequal and trigger a rebind.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe Pusher check: two null Pushers match, a null and a non-null one do not, and
        // otherwise Pusher.equals decides.
        if (this.pusher != null ? !this.pusher.equals(that.pusher) : that.pusher != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same values as equals, in the same order, as a base-31 polynomial: the super
        // hash h, then the bound, unbound, visibility-state and visibility flags (1 when set),
        // then the Pusher hash. With no listeners, h = 1 and a null Pusher, the result is 31^5 =
        // 28629151.
        int result = ((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        int result2 = (((result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        int result3 = (result2 + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        return result3 + (this.pusher != null ? this.pusher.hashCode() : 0);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PushGatewayItem.Holder holder) {
        // The listener hears the change before super.onVisibilityChanged runs, and
        // onVisibilityStateChanged below keeps the same order.
        OnModelVisibilityChangedListener<PushGatewayItem_, PushGatewayItem.Holder> listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PushGatewayItem.Holder holder) {
        OnModelVisibilityStateChangedListener<PushGatewayItem_, PushGatewayItem.Holder> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public String toString() {
        // Only the Pusher is printed here, and the superclass string follows it.
        return "PushGatewayItem_{pusher=" + this.pusher + "}" + super.toString();
    }

    @Override
    public PushGatewayItem.Holder createNewHolder(ViewParent parent) {
        // Returns a new empty Holder each time; the parent is not used.
        return new PushGatewayItem.Holder();
    }

    @Override
    public PushGatewayItem_ id(long id) {
        // Each id, layout, span and show/hide override delegates to the superclass and returns
        // this typed model, so chained calls keep access to pusher and the listener setters.
        super.id(id);
        return this;
    }

    @Override
    public PushGatewayItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PushGatewayItem_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public PushGatewayItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PushGatewayItem_ id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public PushGatewayItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PushGatewayItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public PushGatewayItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public PushGatewayItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PushGatewayItem_ show() {
        super.show();
        return this;
    }

    @Override
    public PushGatewayItem_ show(boolean show) {
        super.show(show);
        return this;
    }
}
