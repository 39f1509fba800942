/*
 * Epoxy list model for one user-directory row that adds chained setters and four optional
 * callbacks on top of UserDirectoryUserItem. Every data and listener setter runs Epoxy's
 * onMutation check before it writes a value. Epoxy then drives the model through handlePreBind,
 * handlePostBind, the visibility methods and unbind, and each of these forwards to its stored
 * listener when one is set. equals and hashCode compare data by value but listeners only by
 * whether they are set, so Epoxy's diffing sees a swapped lambda as no change. reset returns every
 * field to null or false.
 */
package im.vector.app.features.userdirectory;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.features.home.AvatarRenderer;

import unnamed.PickerItem;
import unnamed.StringBuilderFactory;
import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class UserDirectoryUserItem_ extends UserDirectoryUserItem implements GeneratedModel<UserDirectoryUserItem.Holder>, UserDirectoryUserItemBuilder {
    /**
     * Set through onBind and called from handlePostBind; null means no callback, and reset sets it
     * back to null.
     */
    private OnModelBoundListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public UserDirectoryUserItem_() {
        super();
    }

    /**
     * Left empty because this model has no work to do before the base bind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final UserDirectoryUserItem.Holder holder, final int position) {
    }

    /**
     * Epoxy calls this after the base bind has filled the holder from this model's fields, so the
     * listener sees a holder already showing matrixItem, selected and group.
     */
    @Override
    public void handlePostBind(final UserDirectoryUserItem.Holder holder, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    /**
     * onMutation runs before the write, so the change is checked just like a change to the row's
     * data.
     */
    @Override
    public UserDirectoryUserItem_ onBind(
            OnModelBoundListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public UserDirectoryUserItem_ onUnbind(
            OnModelUnboundListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public UserDirectoryUserItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public UserDirectoryUserItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * Epoxy passes (state, holder), but the listener receives (model, holder, state). The listener
     * runs before the base handler.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, UserDirectoryUserItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The four measurements are passed to the listener in the same order they arrive, after the
     * model and the holder, and before the base handler runs.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, UserDirectoryUserItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Each id overload hands the key to EpoxyModel and only narrows the return type, so chained
     * calls keep the subclass setters.
     */
    @Override
    public UserDirectoryUserItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserDirectoryUserItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UserDirectoryUserItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UserDirectoryUserItem_ id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public UserDirectoryUserItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UserDirectoryUserItem_ id(@Nullable CharSequence id, @Nullable CharSequence... ids) {
        super.id(id, ids);
        return this;
    }

    /**
     * parent is not used; the views are found in the holder once Epoxy binds it.
     */
    @Override
    public UserDirectoryUserItem.Holder createNewHolder(ViewParent parent) {
        return new UserDirectoryUserItem.Holder();
    }

    /**
     * The base unbind runs first, so the listener gets the holder after the base class has
     * finished its unbind work.
     */
    @Override
    public void unbind(UserDirectoryUserItem.Holder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * avatarRenderer and matrixItem are fields assigned directly here. selected, group and
     * clickListener go through the superclass setters instead.
     */
    @Override
    public UserDirectoryUserItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
        onMutation();
        this.avatarRenderer = avatarRenderer;
        return this;
    }

    public AvatarRenderer avatarRenderer() {
        return this.avatarRenderer;
    }

    /**
     * matrixItem is compared with equals, so setting a new value is what makes Epoxy treat the row
     * as changed.
     */
    @Override
    public UserDirectoryUserItem_ matrixItem(PickerItem matrixItem) {
        onMutation();
        this.matrixItem = matrixItem;
        return this;
    }

    public PickerItem matrixItem() {
        return this.matrixItem;
    }

    /**
     * Goes through setSelected so any logic in the superclass setter still runs.
     */
    @Override
    public UserDirectoryUserItem_ selected(boolean selected) {
        onMutation();
        super.setSelected(selected);
        return this;
    }

    public boolean selected() {
        return super.getSelected();
    }

    @Override
    public UserDirectoryUserItem_ group(boolean group) {
        onMutation();
        super.setGroup(group);
        return this;
    }

    public boolean group() {
        return super.getGroup();
    }

    @Override
    public UserDirectoryUserItem_ clickListener(
            Function1<? super View, Unit> clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    public Function1<? super View, Unit> clickListener() {
        return super.getClickListener();
    }

    /**
     * Unlike the data setters, this calls no onMutation here and leaves any check to the base
     * layout method.
     */
    @Override
    public UserDirectoryUserItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public UserDirectoryUserItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * show, hide and show(boolean) only narrow the return type of the base visibility toggles.
     */
    @Override
    public UserDirectoryUserItem_ show() {
        super.show();
        return this;
    }

    @Override
    public UserDirectoryUserItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public UserDirectoryUserItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Clears the four listeners and the two fields to null, sets clickListener to null and both
     * flags to false, then calls the base reset to clear the base model's own state.
     */
    @Override
    public UserDirectoryUserItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        avatarRenderer = null;
        matrixItem = null;
        super.setClickListener(null);
        super.setSelected(false);
        super.setGroup(false);
        super.reset();
        return this;
    }

    /**
     * Two models count as equal only if both are this class, the base fields match, and the checks
     * below all pass.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserDirectoryUserItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UserDirectoryUserItem_ that = (UserDirectoryUserItem_) o;
        // Only presence is compared, so two models with different but non-null bound listeners are
        // still equal.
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
        // Both of these are null-aware: two nulls match, and a null never matches a non-null
        // value.
        if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
            return false;
        }
        if (matrixItem != null ? !matrixItem.equals(that.matrixItem) : that.matrixItem != null) {
            return false;
        }
        // Like the lifecycle listeners, the click listener only counts by whether it is set, so a
        // new lambda on every build does not force a rebind.
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        if (getSelected() != that.getSelected()) {
            return false;
        }
        if (getGroup() != that.getGroup()) {
            return false;
        }
        return true;
    }

    /**
     * Each step is result = 31 * result + part, in the same field order as equals. A listener adds
     * 1 when set and 0 when not, so models that are equal get the same hash. Example: two models
     * that differ only in selected end up exactly 31 apart, because that bit is multiplied once
     * more by 31 before group is added.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
        result = 31 * result + (matrixItem != null ? matrixItem.hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        result = 31 * result + (getSelected() ? 1 : 0);
        result = 31 * result + (getGroup() ? 1 : 0);
        return result;
    }

    /**
     * Listeners and the click listener are left out. The base toString comes after the closing
     * brace.
     */
    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder("UserDirectoryUserItem_{avatarRenderer=")
                .append(avatarRenderer)
                .append(", matrixItem=").append(matrixItem)
                .append(", selected=").append(getSelected())
                .append(", group=").append(getGroup())
                .append("}").append(super.toString()).toString();
    }
}
