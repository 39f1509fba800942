/*
 * Epoxy model for one room-directory server row. It extends RoomDirectoryServerItem with fluent
 * setters that return this, optional bind, unbind and visibility listeners, and field-based equals
 * and hashCode. Every setter calls onMutation before writing, which lets Epoxy reject changes to a
 * model it no longer allows to change. In equals and hashCode, listeners count only by whether
 * they are set, so a new lambda on each rebuild does not make the model look different. reset
 * clears every field back to its default before the base reset runs.
 */
package im.vector.app.features.roomdirectory.picker;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated Epoxy model for {@link RoomDirectoryServerItem}.
 */
public class RoomDirectoryServerItem_ extends RoomDirectoryServerItem
        implements GeneratedModel<RoomDirectoryServerItem.Holder>, RoomDirectoryServerItemBuilder {
    /**
     * Each listener stays null until its setter is called, is invoked only when non-null, and is
     * set back to null by reset.
     */
    private OnModelBoundListener<RoomDirectoryServerItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RoomDirectoryServerItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RoomDirectoryServerItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RoomDirectoryServerItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public RoomDirectoryServerItem_() {
        super();
    }

    @Override
    public void unbind(RoomDirectoryServerItem.Holder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * This override and the show, hide, id, layout and spanSizeOverride overrides below only
     * narrow the return type, so chained calls keep the RoomDirectoryServerItem_ type.
     */
    @Override
    public RoomDirectoryServerItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RoomDirectoryServerItem_ show() {
        super.show();
        return this;
    }

    @Override
    public RoomDirectoryServerItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public RoomDirectoryServerItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RoomDirectoryServerItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RoomDirectoryServerItem_ id(long id0, long id1) {
        super.id(id0, id1);
        return this;
    }

    @Override
    public RoomDirectoryServerItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RoomDirectoryServerItem_ id(@Nullable CharSequence key, long id1) {
        super.id(key, id1);
        return this;
    }

    @Override
    public RoomDirectoryServerItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RoomDirectoryServerItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RoomDirectoryServerItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public RoomDirectoryServerItem.Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public RoomDirectoryServerItem_ onBind(
            OnModelBoundListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
        // onMutation runs before the field is written, so if the change is rejected the old
        // listener stays in place.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public RoomDirectoryServerItem_ onUnbind(
            OnModelUnboundListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public RoomDirectoryServerItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public RoomDirectoryServerItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public RoomDirectoryServerItem_ serverName(String serverName) {
        // Values are stored through the base class setters. The matching no-argument methods, such
        // as serverName(), read them back through the base getters.
        onMutation();
        super.setServerName(serverName);
        return this;
    }

    public String serverName() {
        return super.getServerName();
    }

    @Override
    public RoomDirectoryServerItem_ serverDescription(String serverDescription) {
        onMutation();
        super.setServerDescription(serverDescription);
        return this;
    }

    public String serverDescription() {
        return super.getServerDescription();
    }

    @Override
    public RoomDirectoryServerItem_ canRemove(boolean canRemove) {
        onMutation();
        super.setCanRemove(canRemove);
        return this;
    }

    public boolean canRemove() {
        return super.getCanRemove();
    }

    /**
     * The remove listener is stored like the other fields, but equals and hashCode look only at
     * whether it is null.
     */
    @Override
    public RoomDirectoryServerItem_ removeListener(Function1<? super View, Unit> removeListener) {
        onMutation();
        super.setRemoveListener(removeListener);
        return this;
    }

    public Function1<? super View, Unit> removeListener() {
        return super.getRemoveListener();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RoomDirectoryServerItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RoomDirectoryServerItem_ that = (RoomDirectoryServerItem_) o;
        // For example, two models whose onBind listeners are different lambdas still pass this
        // check, but a model with an onBind listener and one without fail it.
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
        // The ternary treats two null names as equal and a null against a non-null as different,
        // without calling equals on a null.
        if (getServerName() != null ? !getServerName().equals(that.getServerName()) : that.getServerName() != null) {
            return false;
        }
        if (getServerDescription() != null ? !getServerDescription().equals(that.getServerDescription()) : that.getServerDescription() != null) {
            return false;
        }
        if (getCanRemove() != that.getCanRemove()) {
            return false;
        }
        // Listeners are compared by presence only
        return (getRemoveListener() == null) == (that.getRemoveListener() == null);
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the usual multiply-by-31 step, using 1 or 0 for listeners
        // and booleans, so models that are equal under equals get the same hash. For example, from
        // an intermediate value r, a set onBind listener gives 31*r+1 and no listener gives 31*r.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getServerName() != null ? getServerName().hashCode() : 0);
        result = 31 * result + (getServerDescription() != null ? getServerDescription().hashCode() : 0);
        result = 31 * result + (getCanRemove() ? 1 : 0);
        result = 31 * result + (getRemoveListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the three data fields are listed before the base string. The listeners are left
        // out.
        return "RoomDirectoryServerItem_{" +
                "serverName=" + getServerName() +
                ", serverDescription=" + getServerDescription() +
                ", canRemove=" + getCanRemove() +
                "}" + super
                .toString();
    }

    /**
     * Nothing has to happen before binding for this model, so the body is empty.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Holder dataBindingHolder,
                              final int position) {

    }

    @Override
    public void handlePostBind(final Holder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, Holder object) {
        // As with the state callback, the listener receives the visible percentages and pixel
        // sizes before the base class does.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public RoomDirectoryServerItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setServerName(null);
        super.setServerDescription(null);
        super.setCanRemove(false);
        super.setRemoveListener(null);
        super.reset();
        return this;
    }
}
