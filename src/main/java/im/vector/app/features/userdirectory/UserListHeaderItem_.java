/*
 * Epoxy model for the user-list header that adds a header string and four optional listeners on
 * top of UserListHeaderItem. Builder-style methods return this typed as UserListHeaderItem_, so
 * chained calls keep this type. The setters for header and for each listener call onMutation
 * before changing the field. The listeners are fired from the matching Epoxy hooks: bind, unbind
 * and the two visibility callbacks. equals and hashCode check only whether each listener is set,
 * not which one it is, together with the header and the base model state.
 */
package im.vector.app.features.userdirectory;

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

public class UserListHeaderItem_ extends UserListHeaderItem
        implements GeneratedModel<UserListHeaderItem.Holder>, UserListHeaderItemBuilder {
    /**
     * Each listener is optional; null means not set, and each one is only invoked from its own
     * hook below.
     */
    private OnModelBoundListener<UserListHeaderItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<UserListHeaderItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<UserListHeaderItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<UserListHeaderItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserListHeaderItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UserListHeaderItem_ that = (UserListHeaderItem_) o;
        // Listeners are compared by presence only, so two models holding different non-null bound
        // listeners still pass this check.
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
        // Null-safe header comparison: two null headers match, while a null header never matches a
        // non-null one.
        if (getHeader() != null ? !getHeader().equals(that.getHeader()) : that.getHeader() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals by mixing in 1 or 0 for each listener's presence rather than the
        // listener's own hash. For example, with only the bound listener set, this step gives 31 *
        // base + 1 and the next three add 0 before each multiply.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getHeader() != null ? getHeader().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out; only the header is shown, followed by the base model's own text.
        return "UserListHeaderItem_{" +
                "header=" + getHeader() +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final Holder object, final int position) {
    }

    @Override
    public void handlePostBind(final Holder object, int position) {
        // Runs after the holder has been bound and receives the adapter position; with no listener
        // set, binding has no extra effect here.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public Holder createNewHolder(ViewParent parent) {
        // The parent view is not used; each call returns a fresh Holder, and binding fills it in
        // later.
        return new Holder();
    }

    /**
     * This override and the id and layout overloads below only delegate to the base model. They
     * return this so a chain can go on to the header and listener setters.
     */
    @Override
    public UserListHeaderItem_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public UserListHeaderItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserListHeaderItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserListHeaderItem_ id(
            @Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UserListHeaderItem_ id(@Nullable Number... otherIds) {
        super.id(otherIds);
        return this;
    }

    @Override
    public UserListHeaderItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UserListHeaderItem_ id(
            @Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UserListHeaderItem_ layout(
            @LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public UserListHeaderItem_ header(String header) {
        // onMutation runs before the field changes, so Epoxy's mutation check on the model happens
        // first.
        onMutation();
        super.setHeader(header);
        return this;
    }

    /**
     * Plain getter that pairs with the header(String) setter; it reads the base field and does not
     * call onMutation.
     */
    public String header() {
        return super.getHeader();
    }

    @Override
    public UserListHeaderItem_ onBind(
            OnModelBoundListener<UserListHeaderItem_, Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public UserListHeaderItem_ onUnbind(
            OnModelUnboundListener<UserListHeaderItem_, Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public UserListHeaderItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<UserListHeaderItem_, Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public UserListHeaderItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<UserListHeaderItem_, Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public UserListHeaderItem_ show() {
        super.show();
        return this;
    }

    @Override
    public UserListHeaderItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UserListHeaderItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public UserListHeaderItem_ reset() {
        // Clears all four listeners and the header before the base reset. This puts the model back
        // into its unset state, in which equals sees every listener as absent.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setHeader(null);
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener is told about the new visibility state before the base model handles
            // it.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The listener receives the same percentages and pixel sizes before they are passed on
            // to the base model.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void unbind(Holder object) {
        // The base unbind runs first, so the unbound listener only sees the holder after that has
        // happened.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }
}
