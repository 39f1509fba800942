/*
 * Extends HelpFooterItem as an Epoxy model that has one content field, the footer text, plus four
 * optional listeners for bind, unbind and visibility events. Every setter calls onMutation()
 * before storing its value and returns this, which implements HelpFooterItemBuilder's chaining.
 * When the model binds, handlePostBind reports to the bound listener. On unbind, the base model
 * tears down first and the unbound listener is called after it. equals and hashCode look at the
 * text by value and at the listeners only for presence; reset clears both.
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

public class HelpFooterItem_ extends HelpFooterItem implements GeneratedModel<HelpFooterItem.Holder>, HelpFooterItemBuilder {
    /**
     * Null means no callback. Each listener field is set only through its builder method and
     * cleared by reset.
     */
    private OnModelBoundListener<HelpFooterItem_, HelpFooterItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HelpFooterItem_, HelpFooterItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HelpFooterItem_, HelpFooterItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HelpFooterItem_, HelpFooterItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void unbind(HelpFooterItem.Holder holder) {
        // Base teardown runs before the listener, so the listener sees a holder that
        // HelpFooterItem has already released.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * Nothing is prepared before binding for this model.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final HelpFooterItem.Holder object, final int position) {
    }

    @Override
    public void handlePostBind(final HelpFooterItem.Holder object, final int position) {
        // Gets the bound holder and its adapter position once binding is done.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public HelpFooterItem_ onBind(
            OnModelBoundListener<HelpFooterItem_, HelpFooterItem.Holder> listener) {
        // This check happens before the assignment, so a listener is never stored on a model that
        // Epoxy rejects as no longer changeable.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HelpFooterItem_ onUnbind(
            OnModelUnboundListener<HelpFooterItem_, HelpFooterItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HelpFooterItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HelpFooterItem_, HelpFooterItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HelpFooterItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<HelpFooterItem_, HelpFooterItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HelpFooterItem.Holder createNewHolder(ViewParent parent) {
        // Creates an empty holder and does not use parent.
        return new HelpFooterItem.Holder();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
        HelpFooterItem.Holder object) {
        // The listener hears the state change before HelpFooterItem handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, HelpFooterItem.Holder object) {
        // The listener gets the visible fractions and pixel sizes before the base model does.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Like the other pass-through overrides below, this one only returns this as HelpFooterItem_,
     * so chains such as id(key).text(s) keep their type.
     */
    @Override
    public HelpFooterItem_ id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public HelpFooterItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HelpFooterItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HelpFooterItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HelpFooterItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HelpFooterItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HelpFooterItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public HelpFooterItem_ show() {
        super.show();
        return this;
    }

    @Override
    public HelpFooterItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HelpFooterItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public HelpFooterItem_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another HelpFooterItem_ can be equal. The superclass check then covers the shared
        // model state, such as id and layout.
        if (!(o instanceof HelpFooterItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HelpFooterItem_ that = (HelpFooterItem_) o;
        // Presence alone decides this: replacing one non-null listener with another leaves the two
        // models equal.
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
        // The text is read through getText and compared by value, with two nulls counting as
        // equal.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals. For example, a superclass hash of 2,
        // no listeners and null text give 2, 62, 1922, 59582, 1847042, then 57258302.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Null text adds 0, so a null footer and a footer whose text hashes to 0 get the same
        // term; equals still tells them apart.
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only the text and then the superclass text; listeners are not printed.
        return "HelpFooterItem_{"
                + "text=" + getText()
                + "}"
                + super.toString();
    }

    @Override
    public HelpFooterItem_ reset() {
        // Drops every listener so the model starts clean when it is reused.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Clears the text through the superclass setter without onMutation, then lets the base
        // model reset its own state.
        super.setText(null);
        super.reset();
        return this;
    }

    @Override
    public HelpFooterItem_ text(String text) {
        // Validates that the model may still change, then stores the text in HelpFooterItem.
        onMutation();
        super.setText(text);
        return this;
    }

    /**
     * Reads the text back through getText; this is null after reset or if text was never set.
     */
    public String text() {
        return super.getText();
    }
}
