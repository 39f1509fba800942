package im.vector.app.features.userdirectory;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

/**
 * Builder for {@link ActionItem} models.
 */
public interface ActionItemBuilder {

    /**
     * Set the value for this property before adding it.
     *
     * @param id
     */
    ActionItemBuilder id(long id);

    /**
     * Set the value for this property before adding it.
     */
    ActionItemBuilder id(long id1, long id2);

    /**
     * Set the value for this property before adding it.
     *
     * @param id
     */
    ActionItemBuilder id(@Nullable CharSequence id);

    /**
     * Set the value for this property before adding it.
     */
    ActionItemBuilder id(@Nullable CharSequence key, long id);

    /**
     * Set the value for this property before adding it.
     */
    ActionItemBuilder id(@Nullable CharSequence id, @Nullable CharSequence... ids);

    /**
     * Set the value for this property before adding it.
     *
     */
    ActionItemBuilder id(@Nullable Number... ids);

    /**
     * Add an {@link OnModelBoundListener} that will be called when this model is bound to a view.
     *
     * @param listener A new listener, or null to remove a previously set listener
     */
    ActionItemBuilder onBind(OnModelBoundListener<ActionItem_, ActionItem.Holder> listener);

    /**
     * Add an {@link OnModelUnboundListener} that will be called when this model is unbound from a
     * view.
     *
     * @param listener A new listener, or null to remove a previously set listener
     */
    ActionItemBuilder onUnbind(OnModelUnboundListener<ActionItem_, ActionItem.Holder> listener);

    /**
     * Add an {@link OnModelVisibilityStateChangedListener} that will be called when the visibility
     * state of this model changes.
     *
     * @param listener A new listener, or null to remove a previously set listener
     */
    ActionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActionItem_, ActionItem.Holder> listener);

    /**
     * Add an {@link OnModelVisibilityChangedListener} that will be called when this model's
     * visibility changes.
     *
     * @param listener A new listener, or null to remove a previously set listener
     */
    ActionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ActionItem_, ActionItem.Holder> listener);

    /**
     * Title shown by the item. ActionItem_ compares it by value in equals and hashCode, so
     * changing the text makes the model differ from its previous copy.
     */
    ActionItemBuilder title(CharSequence title);

    /**
     * Boxed so that null can mean no icon; reset() clears it to null. Two models with the same
     * resource id compare equal on this property.
     */
    ActionItemBuilder actionIconRes(@DrawableRes Integer actionIconRes);

    /**
     * Only whether a listener is set counts in equals and hashCode. Replacing one non-null
     * listener with another leaves the model equal to its previous copy.
     */
    ActionItemBuilder clickAction(Function1<? super View,Unit>clickAction);

    /**
     * Set the layout for this model.
     *
     * @param layoutRes
     */
    ActionItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Override how much span space this model takes up.
     *
     * @param spanSizeOverride
     */
    ActionItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
