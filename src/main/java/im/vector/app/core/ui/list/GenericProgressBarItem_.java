/*
 * Wraps GenericProgressBarItem as an Epoxy list model whose content is three values, progress,
 * total and an indeterminate flag, plus four optional lifecycle listeners. Each value or listener
 * setter calls onMutation() before storing its argument and returns this so a controller can chain
 * the calls. equals and hashCode, which Epoxy's diffing uses to spot changed models, compare the
 * three values exactly and the listeners only by presence. Bind, unbind and visibility events are
 * passed to whichever listener is set.
 */
package im.vector.app.core.ui.list;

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

public class GenericProgressBarItem_ extends GenericProgressBarItem
        implements GeneratedModel<GenericProgressBarItem.Holder>, GenericProgressBarItemBuilder {
    /**
     * Set through onBind, and handlePostBind calls it with this model, the holder and the
     * position; left null, binding does nothing extra.
     */
    private OnModelBoundListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    /**
     * This and the two visibility listeners below stay null until their setters run, and reset
     * clears them again.
     */
    private OnModelUnboundListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GenericProgressBarItem_)) return false;
        // The parent's equality check must pass before any field of this class is looked at.
        if (!super.equals(o)) return false;
        GenericProgressBarItem_ that = (GenericProgressBarItem_) o;
        // Listeners are compared by presence only.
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
        // The three values are primitives compared with != and have no null case; progress 3
        // against 4 with equal totals makes the models unequal.
        if (getProgress() != that.getProgress()) {
            return false;
        }
        if (getTotal() != that.getTotal()) {
            return false;
        }
        if (getIndeterminate() != that.getIndeterminate()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example, if super.hashCode() returned 0 and no listener were set: the four
        // listener steps keep 0, progress 3 gives 3, total 10 gives 31*3+10 = 103, and
        // indeterminate false gives 31*103 = 3193.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Raw int values are added in; int overflow simply wraps, and the result stays consistent
        // with equals.
        result = 31 * result + getProgress();
        result = 31 * result + getTotal();
        result = 31 * result + (getIndeterminate() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the three values; listeners are omitted and the parent's string follows the
        // closing brace.
        return "GenericProgressBarItem_{"
                + "progress=" + getProgress()
                + ", total=" + getTotal()
                + ", indeterminate=" + getIndeterminate()
                + "}"
                + super.toString();
    }

    @Override
    public GenericProgressBarItem.Holder createNewHolder(ViewParent parent) {
        // The parent view is ignored, and each call returns a new Holder.
        return new GenericProgressBarItem.Holder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, GenericProgressBarItem.Holder object, final int position) {
    }

    @Override
    public void handlePostBind(GenericProgressBarItem.Holder object, int position) {
        // Runs after the parent has bound the holder, and only when a bound listener is set.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    /**
     * hide, show, layout, spanSizeOverride and the id overloads only pass through to the parent
     * and return this as the concrete type; none of them calls onMutation() here.
     */
    @Override
    public GenericProgressBarItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public GenericProgressBarItem_ onBind(OnModelBoundListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> listener) {
        // onMutation() runs before the field changes so Epoxy can flag edits made after the model
        // was added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GenericProgressBarItem_ onUnbind(
            OnModelUnboundListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GenericProgressBarItem_ reset() {
        // Listeners become null, progress and total 0 and indeterminate false, then the parent
        // resets, so a reused model carries nothing from its previous use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setProgress(0);
        super.setTotal(0);
        super.setIndeterminate(false);
        super.reset();
        return this;
    }

    @Override
    public GenericProgressBarItem_ progress(int progress) {
        // Each value setter below follows this order: onMutation(), then the parent's setter, then
        // this for chaining.
        onMutation();
        super.setProgress(progress);
        return this;
    }

    /**
     * Getter named after the property, read straight from the parent.
     */
    public int progress() {
        return super.getProgress();
    }

    @Override
    public GenericProgressBarItem_ total(int total) {
        onMutation();
        super.setTotal(total);
        return this;
    }

    public int total() {
        return super.getTotal();
    }

    @Override
    public GenericProgressBarItem_ indeterminate(boolean indeterminate) {
        onMutation();
        super.setIndeterminate(indeterminate);
        return this;
    }

    public boolean indeterminate() {
        return super.getIndeterminate();
    }

    @Override
    public GenericProgressBarItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public GenericProgressBarItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GenericProgressBarItem_ show() {
        super.show();
        return this;
    }

    @Override
    public GenericProgressBarItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(GenericProgressBarItem.Holder holder) {
        // The parent's unbind finishes before the listener is told, so the listener sees the
        // holder after the parent is done with it.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public GenericProgressBarItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GenericProgressBarItem.Holder holder) {
        // Here the listener runs before the parent's handler, the opposite of the order in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public GenericProgressBarItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            GenericProgressBarItem.Holder holder) {
        // Listener first with both percentages and both pixel sizes, then the parent, as in the
        // state callback.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public GenericProgressBarItem_ id(long id) {
        // Each id overload forwards its arguments unchanged and returns this; the choice of
        // overload only changes how the parent builds the id.
        super.id(id);
        return this;
    }

    @Override
    public GenericProgressBarItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GenericProgressBarItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GenericProgressBarItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GenericProgressBarItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public GenericProgressBarItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
