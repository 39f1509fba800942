/*
 * Concrete header model that holds the header text and color through the superclass accessors and
 * keeps four optional listener callbacks. Epoxy calls its bind, unbind and visibility hooks, and
 * each hook forwards the event to the matching listener when one is set. The content setters and
 * listener setters call onMutation() before changing state, so EpoxyModel can notice edits made
 * after the model was added. equals and hashCode feed Epoxy's diffing, so they decide when a
 * header is rebound.
 */
package im.vector.app.core.ui.list;

import android.view.ViewParent;

import androidx.annotation.ColorInt;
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

public class GenericHeaderItem_ extends GenericHeaderItem
        implements GeneratedModel<GenericHeaderItem.Holder>, GenericHeaderItemBuilder {
    /**
     * Null until onBind sets it; handlePostBind skips the call while it is null.
     */
    private OnModelBoundListener<GenericHeaderItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<GenericHeaderItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<GenericHeaderItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<GenericHeaderItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(Holder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public GenericHeaderItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public GenericHeaderItem_ onBind(OnModelBoundListener<GenericHeaderItem_, Holder> onModelBoundListener_epoxyGeneratedModel) {

        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public GenericHeaderItem_ onUnbind(OnModelUnboundListener<GenericHeaderItem_, Holder> onModelUnboundListener_epoxyGeneratedModel) {

        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public GenericHeaderItem_ reset() {

        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setText(null);
        super.setTextColor(null);
        super.reset();
        return this;
    }

    @Override
    public GenericHeaderItem_ text(String text) {
        onMutation();
        super.setText(text);
        return this;
    }

    @Override
    public GenericHeaderItem_ textColor(@ColorInt Integer textColor) {
        onMutation();
        super.setTextColor(textColor);
        return this;
    }

    @Override
    public GenericHeaderItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public GenericHeaderItem_ show() {
        super.show();
        return this;
    }

    @Override
    public GenericHeaderItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public GenericHeaderItem.Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public GenericHeaderItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Read-only accessors with the same names as the setters; they do not call onMutation because
     * nothing changes.
     */
    public String text() {
        return super.getText();
    }

    @ColorInt
    public Integer textColor() {
        return super.getTextColor();
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Holder boundObject, int position) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public GenericHeaderItem_ onVisibilityChanged(OnModelVisibilityChangedListener<GenericHeaderItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {

        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public GenericHeaderItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GenericHeaderItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {

        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    /**
     * The id overloads only pass through to EpoxyModel.id and return this type so chains keep the
     * concrete type.
     */
    public GenericHeaderItem_ id(long id) {
        super.id(id);
        return this;
    }

    public GenericHeaderItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public GenericHeaderItem_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    public GenericHeaderItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public GenericHeaderItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public GenericHeaderItem_ id(@Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GenericHeaderItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GenericHeaderItem_ that = (GenericHeaderItem_) o;
        // Only whether a listener is present is compared, not which one. Replacing one listener
        // with another therefore leaves the models equal, so diffing does not treat the header as
        // changed.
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
        // Null-safe check: two null texts are equal, and a null text never equals a non-null one.
        // The same holds for the color.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        if (getTextColor() != null ? !getTextColor().equals(that.getTextColor()) : that.getTextColor() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + (getTextColor() != null ? getTextColor().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("GenericHeaderItem_{text=").append(getText())
                .append(", textColor=").append(getTextColor())
                .append("}").append(super.toString()).toString();
    }
}
