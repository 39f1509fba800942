/*
 * Holds the configurable state of one room widget row on top of RoomWidgetItem, and wires Epoxy's
 * bind, unbind and visibility callbacks to optional listeners. Each setter that changes item state
 * calls onMutation, writes the field or the parent setter, and returns this so builder calls
 * chain. The four listener fields are read only inside the matching callbacks, each run alongside
 * the parent's own handling. equals and hashCode combine parent state, the widget and the icon.
 * Listeners and the click callback count only by presence, so a freshly built lambda does not make
 * an otherwise equal model differ.
 */
package im.vector.app.features.home.room.detail.widget;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.StringBuilderFactory;
import kotlin.Unit;
import unnamed.WidgetInfo;

/**
 * GeneratedModel lets Epoxy call handlePreBind and handlePostBind around each bind;
 * RoomWidgetItemBuilder is the narrower type handed to the roomWidgetItem initializer.
 */
public class RoomWidgetItem_ extends RoomWidgetItem implements GeneratedModel<RoomWidgetItem.Holder>, RoomWidgetItemBuilder {
    /**
     * Null until onBind sets it, and set back to null by reset; read only in handlePostBind.
     */
    private OnModelBoundListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Invoked from unbind after the parent unbind has run.
     */
    private OnModelUnboundListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Both visibility listeners are called before the parent's own visibility handling; null means
     * none is registered.
     */
    private OnModelVisibilityChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomWidgetItem_)) {
            return false;
        }
        // State held by the parent classes must match before any field declared here is compared.
        if (!super.equals(obj)) {
            return false;
        }
        RoomWidgetItem_ roomWidgetItem_ = (RoomWidgetItem_) obj;
        // Listeners and click callbacks are compared only by whether they are set
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (roomWidgetItem_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (roomWidgetItem_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (roomWidgetItem_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (roomWidgetItem_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        WidgetInfo widgetInfo = this.widget;
        // Widgets are compared with WidgetInfo.equals; two null widgets count as equal, one null
        // does not.
        if (widgetInfo == null ? roomWidgetItem_.widget != null : !widgetInfo.equals(roomWidgetItem_.widget)) {
            return false;
        }
        if ((getWidgetClicked() == null) != (roomWidgetItem_.getWidgetClicked() == null)) {
            return false;
        }
        // The tail yields true only when both icons are null or equal: 5 and 5 match, while null
        // and 5 do not. Reaching here means every earlier check passed.
        if (getIconRes() != null) {
            if (getIconRes().equals(roomWidgetItem_.getIconRes())) {
                return true;
            }
        } else if (roomWidgetItem_.getIconRes() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each presence flag adds 1 or 0 before the next multiply by 31, in the same field order
        // as equals. Example: with parent hash h, no listeners, no widget, a click callback set
        // and no icon, result is h*31^5, and the return is (h*31^5*31 + 1)*31 = h*31^7 + 31,
        // wrapping on int overflow.
        int result = ((((super.hashCode() * 31 + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31
                + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31
                + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31
                + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        WidgetInfo widgetInfo = this.widget;
        return ((result + (widgetInfo != null ? widgetInfo.hashCode() : 0)) * 31 + (getWidgetClicked() == null ? 0 : 1)) * 31
                + (getIconRes() != null ? getIconRes().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Only widget and iconRes are printed, and the parent's string is appended after the
        // closing brace, so the output reads RoomWidgetItem_{widget=null, iconRes=null} followed
        // directly by the parent text.
        StringBuilder builder = StringBuilderFactory.create("RoomWidgetItem_{widget=");
        builder.append(this.widget);
        builder.append(", iconRes=");
        builder.append(getIconRes());
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public RoomWidgetItem.Holder createNewHolder(ViewParent viewParent) {
        // The parent view is ignored; every call returns a new, empty holder.
        return new RoomWidgetItem.Holder();
    }

    @Override
    public void handlePostBind(RoomWidgetItem.Holder holder, int position) {
        // Called after the model is bound, so the listener receives the holder once binding has
        // finished.
        OnModelBoundListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
    }

    @Override
    public RoomWidgetItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public RoomWidgetItem_ iconRes(@DrawableRes Integer iconRes) {
        // onMutation runs before the write so the base model can check that the change is still
        // allowed; the setters for listeners, widget and click callback follow the same pattern.
        onMutation();
        super.setIconRes(iconRes);
        return this;
    }

    @Override
    public RoomWidgetItem_ onBind(OnModelBoundListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelBoundListener) {
        onMutation();
        // Passing null removes the listener; because presence takes part in equals and hashCode,
        // adding or removing one makes the model unequal to its previous state.
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public RoomWidgetItem_ onUnbind(OnModelUnboundListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public RoomWidgetItem_ reset() {
        // Clears every property this class can set, listeners included, before the parent reset,
        // so a reused model starts blank; unlike the setters it does not call onMutation.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.widget = null;
        super.setWidgetClicked(null);
        super.setIconRes(null);
        super.reset();
        return this;
    }

    @Override
    public RoomWidgetItem_ widget(WidgetInfo widgetInfo) {
        onMutation();
        this.widget = widgetInfo;
        return this;
    }

    @Override
    public RoomWidgetItem_ widgetClicked(Function1<? super View, Unit> clickListener) {
        onMutation();
        super.setWidgetClicked(clickListener);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, RoomWidgetItem.Holder holder, int position) {
    }

    @Override
    public RoomWidgetItem_ layout(@LayoutRes int layoutRes) {
        // layout, show, hide, spanSizeOverride and the id overloads only delegate to the parent
        // and return this, keeping the RoomWidgetItem_ type for further chained calls.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RoomWidgetItem_ show() {
        super.show();
        return this;
    }

    @Override
    public RoomWidgetItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(RoomWidgetItem.Holder holder) {
        // The parent unbinds first, so the listener runs on a holder the parent has already
        // unbound.
        super.unbind(holder);
        OnModelUnboundListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @DrawableRes
    public Integer iconRes() {
        // Returns null when no icon has been set.
        return super.getIconRes();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RoomWidgetItem.Holder holder) {
        // Arguments are passed through unchanged, with this model and the holder placed first in
        // the listener call.
        OnModelVisibilityChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> visibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RoomWidgetItem.Holder holder) {
        OnModelVisibilityStateChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> visibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public RoomWidgetItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Null after reset or when no widget has been set.
     */
    public WidgetInfo widget() {
        return this.widget;
    }

    /**
     * Returns the parent's click callback, which is null after reset.
     */
    public Function1<? super View, Unit> widgetClicked() {
        return super.getWidgetClicked();
    }

    @Override
    public RoomWidgetItem_ onVisibilityChanged(OnModelVisibilityChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public RoomWidgetItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public RoomWidgetItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RoomWidgetItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RoomWidgetItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RoomWidgetItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RoomWidgetItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RoomWidgetItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
