/*
 * Epoxy model for an editable avatar form row that adds fluent setters, bind and visibility
 * listener hooks, and value-based equality on top of FormEditableAvatarItem. Each fluent setter
 * calls onMutation before writing the inherited property and returns this, so calls can be chained
 * while a list is being built. The Epoxy adapter later calls createNewHolder, handlePreBind and
 * handlePostBind around binding, unbind when the row is released, and the visibility callbacks
 * while it scrolls; each of these forwards to its optional listener. equals and hashCode decide
 * whether two instances count as the same content, and reset returns every property to its default
 * so the instance can be reused.
 */
package im.vector.app.features.form;

import android.net.Uri;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.features.home.AvatarRenderer;

import unnamed.PickerItem;
import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class FormEditableAvatarItem_ extends FormEditableAvatarItem implements GeneratedModel<FormEditableAvatarItem.Holder>, FormEditableAvatarItemBuilder {
    /**
     * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged; null means no listener, and in equals and hashCode only whether each
     * one is present counts, never which object it is.
     */
    private OnModelBoundListener<FormEditableAvatarItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FormEditableAvatarItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FormEditableAvatarItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FormEditableAvatarItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public FormEditableAvatarItem_() {
        super();
    }

    /**
     * Runs after the base bind and passes this model, its holder and the adapter position to the
     * bound listener; it does nothing when no listener is set.
     */
    @Override
    public void handlePostBind(final Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    /**
     * Does nothing, so binding goes straight to the base bind with no extra step beforehand.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final Holder object, final int position) {
    }

    /**
     * Runs the base unbind before notifying the listener, so the listener sees the holder only
     * after the parent's own unbind work has finished.
     */
    @Override
    public void unbind(Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * onMutation runs before the write so that Epoxy can reject a change to a model already in use
     * before any state changes; every setter below keeps the same order.
     */
    @Override
    public FormEditableAvatarItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    /**
     * The plain getters return the inherited values unchanged and do not call onMutation, so they
     * can be read at any time.
     */
    public AvatarRenderer avatarRenderer() {
        return super.getAvatarRenderer();
    }

    @Override
    public FormEditableAvatarItem_ matrixItem(PickerItem matrixItem) {
        onMutation();
        super.setMatrixItem(matrixItem);
        return this;
    }

    public PickerItem matrixItem() {
        return super.getMatrixItem();
    }

    @Override
    public FormEditableAvatarItem_ enabled(boolean enabled) {
        onMutation();
        super.setEnabled(enabled);
        return this;
    }

    public boolean enabled() {
        return super.getEnabled();
    }

    @Override
    public FormEditableAvatarItem_ imageUri(Uri imageUri) {
        onMutation();
        super.setImageUri(imageUri);
        return this;
    }

    public Uri imageUri() {
        return super.getImageUri();
    }

    @Override
    public FormEditableAvatarItem_ clickListener(Function1<? super View, Unit> clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    public Function1<? super View, Unit> clickListener() {
        return super.getClickListener();
    }

    @Override
    public FormEditableAvatarItem_ deleteListener(Function1<? super View, Unit> deleteListener) {
        onMutation();
        super.setDeleteListener(deleteListener);
        return this;
    }

    public Function1<? super View, Unit> deleteListener() {
        return super.getDeleteListener();
    }

    /**
     * Registering a listener also counts as a mutation; passing null removes the current listener.
     */
    @Override
    public FormEditableAvatarItem_ onBind(
            OnModelBoundListener<FormEditableAvatarItem_, Holder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public FormEditableAvatarItem_ onUnbind(
            OnModelUnboundListener<FormEditableAvatarItem_, Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public FormEditableAvatarItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FormEditableAvatarItem_, Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public FormEditableAvatarItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<FormEditableAvatarItem_, Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * The registered listener is notified before the base handler runs, and it receives the
     * visibility state as its last argument.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Same order as the state callback: the listener first gets the visible percentages and pixel
     * sizes, then the base class does.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Clears all four listeners and every data property, with enabled set back to false, then lets
     * the base class reset its own state; returns this for chaining.
     */
    @Override
    public FormEditableAvatarItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setAvatarRenderer(null);
        super.setMatrixItem(null);
        super.setEnabled(false);
        super.setImageUri(null);
        super.setClickListener(null);
        super.setDeleteListener(null);
        super.reset();
        return this;
    }

    /**
     * Two models match only when both are this class, the base class reports them equal, each
     * listener is present on both or absent on both, avatarRenderer, matrixItem and imageUri are
     * equal (null matching only null), and enabled agrees. Two models that differ only in which
     * click lambda they hold therefore compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FormEditableAvatarItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FormEditableAvatarItem_ that = (FormEditableAvatarItem_) o;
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
        if ((getAvatarRenderer() != null) ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
            return false;
        }
        if ((getMatrixItem() != null) ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
            return false;
        }
        if (getEnabled() != that.getEnabled()) {
            return false;
        }
        if ((getImageUri() != null) ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) {
            return false;
        }
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        if ((getDeleteListener() == null) != (that.getDeleteListener() == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 or 0 by presence and each object adds its own hash,
     * folded with the factor 31 and wrapping on int overflow. With every field null or false
     * except enabled, the result is the base hash times 31^10 plus 31^3, i.e. plus 29791, since
     * three more terms follow enabled.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
        _result = 31 * _result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
        _result = 31 * _result + (getEnabled() ? 1 : 0);
        _result = 31 * _result + (getImageUri() != null ? getImageUri().hashCode() : 0);
        _result = 31 * _result + (getClickListener() != null ? 1 : 0);
        _result = 31 * _result + (getDeleteListener() != null ? 1 : 0);
        return _result;
    }

    /**
     * Lists the four data properties but none of the listeners, then appends the base class's
     * string.
     */
    @Override
    public String toString() {
        return "FormEditableAvatarItem_{" +
                "avatarRenderer=" + getAvatarRenderer() +
                ", matrixItem=" + getMatrixItem() +
                ", enabled=" + getEnabled() +
                ", imageUri=" + getImageUri() +
                "}" + super.toString();
    }

    /**
     * Gives Epoxy a fresh holder; the holder takes no arguments, so the parent view is not used
     * here.
     */
    @Override
    public Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    /**
     * The id, layout, span and show/hide overrides only delegate to the base class and narrow the
     * return type, so a chain keeps this class's setters in reach.
     */
    @Override
    public FormEditableAvatarItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ id(@Nullable CharSequence key,
                                      @Nullable CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Delegates the varargs numbers to the base class unchanged; null elements are allowed by the
     * annotation.
     */
    @Override
    public FormEditableAvatarItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ show() {
        super.show();
        return this;
    }

    @Override
    public FormEditableAvatarItem_ hide() {
        super.hide();
        return this;
    }
}
