/*
 * Implements the concrete profile action row model: it stores each setting on the
 * ProfileActionItem base through fluent setters, adds optional bind, unbind and visibility
 * callbacks, and defines value equality so Epoxy can tell when a row changed. Each setter first
 * calls onMutation, then writes the value and returns this, which is what lets
 * ProfileActionItemBuilder calls chain. The four callback fields belong to this class alone. They
 * are read by handlePostBind, unbind and the two visibility hooks, and reset clears them. equals,
 * hashCode and toString cover the same properties, except that listeners count only by whether
 * they are present, and toString leaves them out.
 */
package im.vector.app.core.epoxy.profiles;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.GeneratedModel;
import unnamed.PickerItem;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

/**
 * Every overridden builder method returns ProfileActionItem_, so a chain keeps the concrete type
 * and its getters stay reachable.
 */
public class ProfileActionItem_ extends ProfileActionItem implements GeneratedModel<ProfileActionItem.Holder>, ProfileActionItemBuilder {
    /**
     * Optional callbacks, null when unset; they take part in equality only as present or absent.
     */
    private OnModelBoundListener<ProfileActionItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ProfileActionItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ProfileActionItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ProfileActionItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Compares base state first, then each property in turn, and returns false at the first
     * mismatch. The listener fields and getListener are compared only as null versus non-null. So
     * two rows whose click lambdas differ but are both set count as equal, and a new lambda alone
     * does not make Epoxy rebind.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileActionItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ProfileActionItem_ that = (ProfileActionItem_) o;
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
        // title is read as a field and the rest through getters. Both null counts as a match,
        // while null against a set title is a mismatch.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
            return false;
        }
        // Resource ids are ints compared by value; 0 is what reset leaves in them.
        if (getIconRes() != that.getIconRes()) {
            return false;
        }
        if (getTintIcon() != that.getTintIcon()) {
            return false;
        }
        if (getEditableRes() != that.getEditableRes()) {
            return false;
        }
        if (getAccessoryRes() != that.getAccessoryRes()) {
            return false;
        }
        if (getAccessoryMatrixItem() != null ? !getAccessoryMatrixItem().equals(that.getAccessoryMatrixItem()) : that.getAccessoryMatrixItem() != null) {
            return false;
        }
        if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
            return false;
        }
        if (getEditable() != that.getEditable()) {
            return false;
        }
        if (getDestructive() != that.getDestructive()) {
            return false;
        }
        return (getListener() == null) == (that.getListener() == null);
    }

    /**
     * Folds each property in with result = 31 * result + part, in the same order equals checks
     * them, so equal models hash alike. Presence-only fields add 1 or 0. For example, with
     * super.hashCode() = 7 and only the bound callback set, the first two steps give 31*7+1 = 218
     * and then 31*218+0 = 6758.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        // Raw resource ints are added as they are, and any int overflow simply wraps, which is
        // harmless for a hash.
        result = 31 * result + getIconRes();
        result = 31 * result + (getTintIcon() ? 1 : 0);
        result = 31 * result + getEditableRes();
        result = 31 * result + getAccessoryRes();
        result = 31 * result + (getAccessoryMatrixItem() != null ? getAccessoryMatrixItem().hashCode() : 0);
        result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
        result = 31 * result + (getEditable() ? 1 : 0);
        result = 31 * result + (getDestructive() ? 1 : 0);
        result = 31 * result + (getListener() != null ? 1 : 0);
        return result;
    }

    /**
     * Lists the row's values and appends the base description. No callback or click listener
     * appears, so two models that print alike can still differ under equals.
     */
    @Override
    public String toString() {
        return "ProfileActionItem_{" +
                "title=" + title +
                ", subtitle=" + getSubtitle() +
                ", iconRes=" + getIconRes() +
                ", tintIcon=" + getTintIcon() +
                ", editableRes=" + getEditableRes() +
                ", accessoryRes=" + getAccessoryRes() +
                ", accessoryMatrixItem=" + getAccessoryMatrixItem() +
                ", avatarRenderer=" + getAvatarRenderer() +
                ", editable=" + getEditable() +
                ", destructive=" + getDestructive() +
                "}" + super.toString();
    }

    /**
     * Like every setter here, calls onMutation before writing so EpoxyModel can check that this
     * model may still be changed. It then stores the value through the base setter and returns
     * this.
     */
    @Override
    public ProfileActionItem_ accessoryMatrixItem(PickerItem matrixItem) {
        onMutation();
        super.setAccessoryMatrixItem(matrixItem);
        return this;
    }

    @Override
    public ProfileActionItem_ accessoryRes(int accessoryRes) {
        onMutation();
        super.setAccessoryRes(accessoryRes);
        return this;
    }

    @Override
    public ProfileActionItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    /**
     * Builds an empty Holder without using parent.
     */
    @Override
    public ProfileActionItem.Holder createNewHolder(ViewParent parent) {
        return new ProfileActionItem.Holder();
    }

    @Override
    public ProfileActionItem_ destructive(boolean destructive) {
        onMutation();
        super.setDestructive(destructive);
        return this;
    }

    @Override
    public ProfileActionItem_ editable(boolean editable) {
        onMutation();
        super.setEditable(editable);
        return this;
    }

    @Override
    public ProfileActionItem_ editableRes(int editableRes) {
        onMutation();
        super.setEditableRes(editableRes);
        return this;
    }

    /**
     * Runs after binding; the bound callback, if any, receives this model, the holder and the
     * position passed in.
     */
    @Override
    public void handlePostBind(final ProfileActionItem.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    /**
     * The hide, show, layout, spanSizeOverride and id overrides skip onMutation and only narrow
     * the return type of the base call.
     */
    @Override
    public ProfileActionItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ProfileActionItem_ iconRes(int iconRes) {
        onMutation();
        super.setIconRes(iconRes);
        return this;
    }

    @Override
    public ProfileActionItem_ listener(Function1<? super View, Unit> listener) {
        onMutation();
        super.setListener(listener);
        return this;
    }

    @Override
    public ProfileActionItem_ onBind(OnModelBoundListener<ProfileActionItem_, ProfileActionItem.Holder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public ProfileActionItem_ onUnbind(OnModelUnboundListener<ProfileActionItem_, ProfileActionItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * Returns every property to its default: null for objects, 0 for resources and false for
     * flags. It also drops all four callbacks, then lets the base reset its own state. Unlike the
     * setters, it makes no onMutation call.
     */
    @Override
    public ProfileActionItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        title = null;
        super.setSubtitle(null);
        super.setIconRes(0);
        super.setTintIcon(false);
        super.setEditableRes(0);
        super.setAccessoryRes(0);
        super.setAccessoryMatrixItem(null);
        super.setAvatarRenderer(null);
        super.setEditable(false);
        super.setDestructive(false);
        super.setListener(null);
        super.reset();
        return this;
    }

    @Override
    public ProfileActionItem_ subtitle(String subtitle) {
        onMutation();
        super.setSubtitle(subtitle);
        return this;
    }

    @Override
    public ProfileActionItem_ tintIcon(boolean tintIcon) {
        onMutation();
        super.setTintIcon(tintIcon);
        return this;
    }

    /**
     * title is written straight to the field rather than through a base setter like the others,
     * but still after onMutation.
     */
    @Override
    public ProfileActionItem_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder eph, final Holder object, final int position) {
    }

    @Override
    public ProfileActionItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ProfileActionItem_ show() {
        super.show();
        return this;
    }

    @Override
    public ProfileActionItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Plain getters with the builder's names read back what the setters stored, without calling
     * onMutation.
     */
    public PickerItem accessoryMatrixItem() {
        return super.getAccessoryMatrixItem();
    }

    public int accessoryRes() {
        return super.getAccessoryRes();
    }

    public AvatarRenderer avatarRenderer() {
        return super.getAvatarRenderer();
    }

    public boolean destructive() {
        return super.getDestructive();
    }

    public boolean editable() {
        return super.getEditable();
    }

    public int editableRes() {
        return super.getEditableRes();
    }

    public int iconRes() {
        return super.getIconRes();
    }

    public Function1<? super View, Unit> listener() {
        return super.getListener();
    }

    /**
     * The callback, when set, runs before the base handler, and both receive the same visibility
     * numbers.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ProfileActionItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    public String subtitle() {
        return super.getSubtitle();
    }

    public boolean tintIcon() {
        return super.getTintIcon();
    }

    public String title() {
        return title;
    }

    /**
     * The order is reversed from the visibility hooks: the base unbind runs first, then the
     * unbound callback.
     */
    @Override
    public void unbind(final Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Same order as onVisibilityChanged: callback first, then base.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Setting a callback counts as a mutation because its presence is part of equals and hashCode.
     */
    @Override
    public ProfileActionItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ProfileActionItem_, Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public ProfileActionItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileActionItem_, Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Each id overload passes its arguments unchanged to EpoxyModel.id and returns this for
     * chaining.
     */
    @Override
    public ProfileActionItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileActionItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ProfileActionItem_ id(long id, long secondaryId) {
        super.id(id, secondaryId);
        return this;
    }

    @Override
    public ProfileActionItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProfileActionItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ProfileActionItem_ id(@Nullable CharSequence key, long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }
}
