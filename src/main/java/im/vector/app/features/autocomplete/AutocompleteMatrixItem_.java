/*
 * Extends AutocompleteMatrixItem into a concrete Epoxy model that holds one picker entry, an
 * avatar renderer, a sub name, a click callback and four optional lifecycle listeners. Data and
 * listener setters call onMutation before writing, so Epoxy can check that the model is not
 * changed after it has been added, and then return this for chaining. The bind, unbind and
 * visibility callbacks forward to the matching listener when one is set. equals and hashCode
 * compare the row data by value but the listeners and click callback only by whether they are
 * null, and Epoxy uses them when diffing to decide whether a row must be rebound.
 */
package im.vector.app.features.autocomplete;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.GeneratedModel;
import unnamed.PickerItem;
import unnamed.StringBuilderFactory;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class AutocompleteMatrixItem_ extends AutocompleteMatrixItem
        implements GeneratedModel<AutocompleteMatrixItem.Holder>, AutocompleteMatrixItemBuilder {
    /**
     * A null field means no listener. reset sets all four back to null.
     */
    private OnModelBoundListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder>
            onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder>
            onModelVisibilityChangedListener_epoxyGeneratedModel;

    public AutocompleteMatrixItem_() {
        super();
    }

    /**
     * Left empty, so nothing runs before Epoxy binds the holder.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final AutocompleteMatrixItem.Holder object, final int position) {
    }

    @Override
    public void handlePostBind(final AutocompleteMatrixItem.Holder object, final int position) {
        // Runs after binding and passes this model, the holder and the adapter position to the
        // bound listener, if one is set.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public AutocompleteMatrixItem_ avatarRenderer(final AvatarRenderer avatarRenderer) {
        // onMutation must come before the write so that a change to a model already in use is
        // caught before any state changes.
        onMutation();
        this.avatarRenderer = avatarRenderer;
        return this;
    }

    public AvatarRenderer avatarRenderer() {
        return this.avatarRenderer;
    }

    @Override
    public AutocompleteMatrixItem_ matrixItem(final PickerItem matrixItem) {
        onMutation();
        this.matrixItem = matrixItem;
        return this;
    }

    public PickerItem matrixItem() {
        return this.matrixItem;
    }

    @Override
    public AutocompleteMatrixItem_ subName(final String subName) {
        onMutation();
        // subName and clickListener are stored through the superclass accessors, while
        // avatarRenderer and matrixItem are assigned as fields directly. The getters below read
        // them the same way.
        super.setSubName(subName);
        return this;
    }

    public String subName() {
        return super.getSubName();
    }

    @Override
    public AutocompleteMatrixItem_ clickListener(final Function1<? super View, Unit> clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    public Function1<? super View, Unit> clickListener() {
        return super.getClickListener();
    }

    @Override
    public AutocompleteMatrixItem_ id(final long id) {
        // The id overloads call only the EpoxyModel method; the override just narrows the return
        // type so chaining keeps this class.
        super.id(id);
        return this;
    }

    @Override
    public AutocompleteMatrixItem_ id(@Nullable final Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AutocompleteMatrixItem_ id(final long id1, final long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AutocompleteMatrixItem_ id(@Nullable final CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AutocompleteMatrixItem_ id(@Nullable final CharSequence key, @Nullable final CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AutocompleteMatrixItem_ id(@Nullable final CharSequence key, final long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AutocompleteMatrixItem_ layout(@LayoutRes final int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * show and hide delegate to EpoxyModel and return this, so visibility can be set inside a
     * chain.
     */
    public AutocompleteMatrixItem_ show() {
        super.show();
        return this;
    }

    public AutocompleteMatrixItem_ show(final boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AutocompleteMatrixItem_ spanSizeOverride(@Nullable final EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public AutocompleteMatrixItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public AutocompleteMatrixItem_ onBind(final OnModelBoundListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> onModelBoundListener) {
        // Replaces any earlier bound listener. Because equality looks only at null versus
        // non-null, swapping one listener for another does not make the model unequal to its
        // previous version.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public AutocompleteMatrixItem_ onUnbind(final OnModelUnboundListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public AutocompleteMatrixItem_ onVisibilityStateChanged(final OnModelVisibilityStateChangedListener<AutocompleteMatrixItem_,
            AutocompleteMatrixItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public AutocompleteMatrixItem_ onVisibilityChanged(final OnModelVisibilityChangedListener<AutocompleteMatrixItem_,
            AutocompleteMatrixItem.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public AutocompleteMatrixItem.Holder createNewHolder(final ViewParent parent) {
        // The parent view is ignored and each call returns a fresh, empty Holder.
        return new AutocompleteMatrixItem.Holder();
    }

    @Override
    public void onVisibilityChanged(
            final float percentVisibleHeight,
            final float percentVisibleWidth,
            final int visibleHeight,
            final int visibleWidth,
            final AutocompleteMatrixItem.Holder holder) {
        // The listener runs before the superclass handler, so it sees the event before the base
        // class reacts to it.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(
            final int visibilityState,
            final AutocompleteMatrixItem.Holder holder) {
        // The same order applies here: the listener first, then the superclass.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel
                    .onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(final AutocompleteMatrixItem.Holder holder) {
        // The order is reversed from the visibility callbacks: the base unbind runs first, and the
        // unbound listener is told afterwards.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public AutocompleteMatrixItem_ reset() {
        // Clears the listeners, the data fields and the superclass-held values before super.reset,
        // so a reused model keeps nothing from its last configuration.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.avatarRenderer = null;
        this.matrixItem = null;
        super.setSubName(null);
        super.setClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity, type and superclass state are checked first, so models with different ids or
        // layouts are unequal before any field here is compared.
        if (o == this) {
            return true;
        }
        if (!(o instanceof AutocompleteMatrixItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AutocompleteMatrixItem_ that = (AutocompleteMatrixItem_) o;
        // Listeners count only by presence. Two models with different non-null lambdas compare
        // equal, so a new lambda alone does not trigger a rebind.
        if ((onModelBoundListener_epoxyGeneratedModel == null) !=
                (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) !=
                (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) !=
                (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) !=
                (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The null-safe comparison counts two null values as equal and a null and a non-null value
        // as different.
        if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
            return false;
        }
        if (matrixItem != null ? !matrixItem.equals(that.matrixItem) : that.matrixItem != null) {
            return false;
        }
        if ((getSubName() != null) ? !getSubName().equals(that.getSubName()) : that.getSubName() != null) {
            return false;
        }
        // The click callback is also compared only by presence.
        return (getClickListener() == null) == (that.getClickListener() == null);
    }

    @Override
    public int hashCode() {
        // hashCode mirrors equals field by field, so equal models always hash equal. Each listener
        // adds 1 if set and 0 if not. For example, with a starting hash of 0 and only the first
        // listener set, the result becomes 31*0+1 = 1 and is then multiplied by 31 at each later
        // step.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
        result = 31 * result + (matrixItem != null ? matrixItem.hashCode() : 0);
        result = 31 * result + (getSubName() != null ? getSubName().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The listeners and the click callback are left out of the text. The superclass's own text
        // follows the closing brace.
        return StringBuilderFactory.newBuilder("AutocompleteMatrixItem_{avatarRenderer=").append(avatarRenderer)
                .append(", matrixItem=").append(matrixItem)
                .append(", subName=").append(getSubName())
                .append("}").append(super.toString()).toString();
    }
}
