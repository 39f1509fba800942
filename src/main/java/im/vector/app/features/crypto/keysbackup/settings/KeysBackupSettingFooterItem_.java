/*
 * Concrete Epoxy model for the keys backup settings footer, which carries two button labels and
 * two click callbacks. Builder-style setters call onMutation and then record each value on the
 * parent item, so Epoxy can object to changes made to a model it has already added. Optional
 * bound, unbound and visibility listeners are stored here and called around the parent's own
 * lifecycle hooks. equals and hashCode compare the labels by value, but the callbacks and
 * listeners only by whether they are set, and Epoxy's diffing relies on this to decide whether a
 * row must be rebound.
 */
package im.vector.app.features.crypto.keysbackup.settings;

import android.view.View;
import android.view.ViewParent;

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
import kotlin.Unit;

/**
 * Generated EpoxyModel
 */
public class KeysBackupSettingFooterItem_
        extends KeysBackupSettingFooterItem
        implements GeneratedModel<KeysBackupSettingFooterItem.Holder>, KeysBackupSettingFooterItemBuilder {

    /**
     * Listener fields start null, are set only through their matching builder methods and are
     * cleared by reset.
     */
    private OnModelBoundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Left empty because this model has no pre-bind work; its only bind hook is the listener call
     * in handlePostBind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final KeysBackupSettingFooterItem.Holder object, final int position) {
    }

    @Override
    public void handlePostBind(final KeysBackupSettingFooterItem.Holder object, int position) {
        // Read into a local once so the null check and the call use the same reference.
        OnModelBoundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> boundListener = onModelBoundListener_epoxyGeneratedModel;
        if(boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
    }

    @Override
    public KeysBackupSettingFooterItem.Holder createNewHolder(ViewParent parent) {
        // parent is not used, and each call returns a new, empty holder.
        return new KeysBackupSettingFooterItem.Holder();
    }

    /**
     * hide, show and the id, layout and span overrides below only narrow the return type to this
     * class, so chained calls keep the footer setters available.
     */
    @Override
    public KeysBackupSettingFooterItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ onBind(OnModelBoundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener) {
        // onMutation runs before the field is written, so Epoxy's check against changing an
        // already added model sees the model unchanged.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ onUnbind(OnModelUnboundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(KeysBackupSettingFooterItem.Holder object) {
        // The parent's unbind runs first and the listener second, so the listener sees the holder
        // after the item's own cleanup.
        super.unbind(object);
        OnModelUnboundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> unboundListener = onModelUnboundListener_epoxyGeneratedModel;
        if(unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public KeysBackupSettingFooterItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, KeysBackupSettingFooterItem.Holder object) {
        // Unlike unbind, the listener is notified here before the parent handles the new state.
        OnModelVisibilityStateChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> stateListener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if(stateListener != null) {
            stateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public KeysBackupSettingFooterItem_ onVisibilityChanged(OnModelVisibilityChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, KeysBackupSettingFooterItem.Holder object) {
        // Same order as the state callback: listener first, parent second.
        OnModelVisibilityChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> visibilityListener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if(visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public KeysBackupSettingFooterItem_ show() {
        super.show();
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ id(@Nullable CharSequence key1,
            @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ id(@Nullable CharSequence key, long key2) {
        super.id(key, key2);
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {return true;}
        if (!(o instanceof KeysBackupSettingFooterItem_)) {return false;}
        // super.equals runs before the footer fields are checked, so any difference in the base
        // model ends the check early.
        if (!super.equals(o)) {return false;}
        KeysBackupSettingFooterItem_ that = (KeysBackupSettingFooterItem_) o;
        // Listeners and click callbacks are compared only by presence. Two models with different
        // lambdas but the same labels are equal, so a diff treats swapping a callback on its own
        // as no change.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {return false;}
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {return false;}
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {return false;}
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {return false;}
        // Labels are compared by value, and null matches only null; for example, a label that is
        // null on one model and any string on the other returns false.
        if (getTextButton1() != null ? !getTextButton1().equals(that.getTextButton1()) : that.getTextButton1() != null) {return false;}
        if ((getClickOnButton1() == null) != (that.getClickOnButton1() == null)) {return false;}
        if (getTextButton2() != null ? !getTextButton2().equals(that.getTextButton2()) : that.getTextButton2() != null) {return false;}
        if ((getClickOnButton2() == null) != (that.getClickOnButton2() == null)) {return false;}
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next part, mirroring equals: a set listener or
        // callback adds 1 and a missing one adds 0, so models equal under equals hash alike.
        // Example: with a base hash of 0 and only clickOnButton2 set, every step stays 0 until the
        // last gives 31*0+1 = 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getTextButton1() != null ? getTextButton1().hashCode() : 0);
        result = 31 * result + (getClickOnButton1() != null ? 1 : 0);
        result = 31 * result + (getTextButton2() != null ? getTextButton2().hashCode() : 0);
        result = 31 * result + (getClickOnButton2() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the two labels are printed, with the callbacks and listeners left out, followed by
        // the base model's string.
        return "KeysBackupSettingFooterItem_{" +
                "textButton1=" + getTextButton1() +
                ", textButton2=" + getTextButton2() +
                "}" + super.toString();
    }

    @Override
    public KeysBackupSettingFooterItem_ reset() {
        // Clears every listener and all four footer values before the base reset, returning the
        // model to a fresh state for reuse. The plain setters are used instead of the builder
        // methods, so no onMutation call is made while clearing.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setTextButton1(null);
        super.setClickOnButton1(null);
        super.setTextButton2(null);
        super.setClickOnButton2(null);
        super.reset();
        return this;
    }

    /**
     * The four builder setters below share one pattern: onMutation, then the parent's setter, then
     * return this. The unannotated getters of the same name read back the parent's value without a
     * mutation check.
     */
    @Override
    public KeysBackupSettingFooterItem_ textButton1(String textButton1) {
        onMutation();
        super.setTextButton1(textButton1);
        return this;
    }

    public String textButton1() {
        return super.getTextButton1();
    }

    @Override
    public KeysBackupSettingFooterItem_ clickOnButton1(
            Function1<? super View, Unit> clickOnButton1) {
        // The callback receives the clicked View. A null value is accepted and counts as unset in
        // equals and hashCode.
        onMutation();
        super.setClickOnButton1(clickOnButton1);
        return this;
    }

    public Function1<? super View, Unit> clickOnButton1() {
        return super.getClickOnButton1();
    }

    @Override
    public KeysBackupSettingFooterItem_ textButton2(String textButton2) {
        onMutation();
        super.setTextButton2(textButton2);
        return this;
    }

    public String textButton2() {
        return super.getTextButton2();
    }

    @Override
    public KeysBackupSettingFooterItem_ clickOnButton2(
            Function1<? super View, Unit> clickOnButton2) {
        onMutation();
        super.setClickOnButton2(clickOnButton2);
        return this;
    }

    public Function1<? super View, Unit> clickOnButton2() {
        return super.getClickOnButton2();
    }
}
