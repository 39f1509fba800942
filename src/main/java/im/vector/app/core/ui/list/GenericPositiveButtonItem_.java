/*
 * Wraps GenericPositiveButtonItem as an Epoxy list model with chained setters for its text, click
 * action, text color and icon, plus four optional lifecycle listeners. Each property or listener
 * setter calls onMutation() before writing the value and returns this, so a controller can
 * configure the model in one expression. equals and hashCode decide when Epoxy's diffing treats
 * the model as changed, and they compare listeners and the click action only by whether they are
 * set. Bind, unbind and visibility events go to the matching listener when one is set, in the
 * order each method fixes.
 */
package im.vector.app.core.ui.list;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

public class GenericPositiveButtonItem_ extends GenericPositiveButtonItem
        implements GeneratedModel<GenericPositiveButtonItem.Holder>, GenericPositiveButtonItemBuilder {
    /**
     * Set by onBind and called from handlePostBind with this model, the holder and the position;
     * null means binding does nothing extra.
     */
    private OnModelBoundListener<GenericPositiveButtonItem_, GenericPositiveButtonItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    /**
     * Set by onUnbind and called from unbind only after the parent's unbind has returned.
     */
    private OnModelUnboundListener<GenericPositiveButtonItem_, GenericPositiveButtonItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * Set by the listener overload of onVisibilityStateChanged; it hears each new state before the
     * parent's own handler runs.
     */
    private OnModelVisibilityStateChangedListener<GenericPositiveButtonItem_, GenericPositiveButtonItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Set by the listener overload of onVisibilityChanged; it gets the visible percentages and
     * pixel sizes before the parent does.
     */
    private OnModelVisibilityChangedListener<GenericPositiveButtonItem_, GenericPositiveButtonItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GenericPositiveButtonItem_)) return false;
        // Whatever the parent's equals checks must match before any field of this class is looked
        // at.
        if (!super.equals(o)) return false;
        GenericPositiveButtonItem_ that = (GenericPositiveButtonItem_) o;
        // Listeners and the click action are compared by presence only.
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
        // text is compared by value with a null-safe check: two nulls match, and null against a
        // non-null string does not.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        // Two different non-null lambdas count as equal here, so swapping only the click action is
        // not seen as a model change by the diffing.
        if ((getButtonClickAction() == null) != (that.getButtonClickAction() == null)) {
            return false;
        }
        // textColor and iconRes are boxed Integers, so an unset null differs from 0: null against
        // 0 returns false.
        if (getTextColor() != null ? !getTextColor().equals(that.getTextColor()) : that.getTextColor() != null) {
            return false;
        }
        if (getIconRes() != null ? !getIconRes().equals(that.getIconRes()) : that.getIconRes() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the parent's hash and folds in each field with the multiplier 31; listeners
        // and the click action add 1 when set and 0 when not, matching equals so equal models hash
        // alike.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + (getButtonClickAction() != null ? 1 : 0);
        result = 31 * result + (getTextColor() != null ? getTextColor().hashCode() : 0);
        result = 31 * result + (getIconRes() != null ? getIconRes().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The click action and listeners are left out, and the parent's string is appended after
        // the closing brace.
        return "GenericPositiveButtonItem_{"
                + "text=" + getText()
                + ", textColor=" + getTextColor()
                + ", iconRes=" + getIconRes()
                + "}"
                + super.toString();
    }

    @Override
    public GenericPositiveButtonItem.Holder createNewHolder(ViewParent parent) {
        // The parent view is not used; each call returns a new empty Holder.
        return new GenericPositiveButtonItem.Holder();
    }

    /**
     * No work happens before binding, so this hook is empty.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, GenericPositiveButtonItem.Holder object, final int position) {
    }

    @Override
    public void handlePostBind(GenericPositiveButtonItem.Holder object, int position) {
        // Runs after the parent has bound the holder; with no listener set, the bind ends here.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    /**
     * hide, show, layout, spanSizeOverride and the id overloads only pass through to the parent
     * and narrow the return type to this class so chains keep the concrete type; none of them
     * calls onMutation() here.
     */
    @Override
    public GenericPositiveButtonItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public GenericPositiveButtonItem_ onBind(OnModelBoundListener<GenericPositiveButtonItem_, GenericPositiveButtonItem.Holder> listener) {
        // onMutation() runs before the field changes, which lets Epoxy flag edits made after the
        // model was added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GenericPositiveButtonItem_ onUnbind(
            OnModelUnboundListener<GenericPositiveButtonItem_, GenericPositiveButtonItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GenericPositiveButtonItem_ reset() {
        // Every listener and all four item properties go back to null before the parent resets its
        // own state, so a reused model keeps nothing from its last use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setText(null);
        super.setButtonClickAction(null);
        super.setTextColor(null);
        super.setIconRes(null);
        super.reset();
        return this;
    }

    @Override
    public GenericPositiveButtonItem_ text(String text) {
        // The same order holds for each property setter below: onMutation() first, then the
        // parent's setter, then this for chaining.
        onMutation();
        super.setText(text);
        return this;
    }

    /**
     * Getter named after the property, read straight from the parent.
     */
    public String text() {
        return super.getText();
    }

    @Override
    public GenericPositiveButtonItem_ buttonClickAction(Function1<? super View, Unit> buttonClickAction) {
        onMutation();
        super.setButtonClickAction(buttonClickAction);
        return this;
    }

    public Function1<? super View, Unit> buttonClickAction() {
        return super.getButtonClickAction();
    }

    @Override
    public GenericPositiveButtonItem_ textColor(@ColorInt Integer textColor) {
        onMutation();
        super.setTextColor(textColor);
        return this;
    }

    @ColorInt
    public Integer textColor() {
        return super.getTextColor();
    }

    @Override
    public GenericPositiveButtonItem_ iconRes(@DrawableRes Integer iconRes) {
        onMutation();
        super.setIconRes(iconRes);
        return this;
    }

    @DrawableRes
    public Integer iconRes() {
        return super.getIconRes();
    }

    @Override
    public GenericPositiveButtonItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public GenericPositiveButtonItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GenericPositiveButtonItem_ show() {
        super.show();
        return this;
    }

    @Override
    public GenericPositiveButtonItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(GenericPositiveButtonItem.Holder holder) {
        // The parent's unbind runs first, so the listener sees the holder after the parent has
        // finished with it.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public GenericPositiveButtonItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GenericPositiveButtonItem_, GenericPositiveButtonItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GenericPositiveButtonItem.Holder holder) {
        // The listener hears the state before the parent's handler, the reverse of the order in
        // unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public GenericPositiveButtonItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<GenericPositiveButtonItem_, GenericPositiveButtonItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            GenericPositiveButtonItem.Holder holder) {
        // Same order as the state callback: listener first with both percentages and both pixel
        // sizes, then the parent.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public GenericPositiveButtonItem_ id(long id) {
        // Each id overload forwards its arguments unchanged and returns this; the overload chosen
        // only changes how the parent derives the id.
        super.id(id);
        return this;
    }

    @Override
    public GenericPositiveButtonItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GenericPositiveButtonItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GenericPositiveButtonItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GenericPositiveButtonItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public GenericPositiveButtonItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
