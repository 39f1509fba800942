package im.vector.app.features.userdirectory;

import android.view.View;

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
 * Builder for {@link ContactDetailItem} models.
 */
public interface ContactDetailItemBuilder {

    /**
     * Set the value for this property before adding it.
     *
     * @param id
     */
    ContactDetailItemBuilder id(long id);

    /**
     * Set the value for this property before adding it.
     */
    ContactDetailItemBuilder id(long id1, long id2);

    /**
     * Set the value for this property before adding it.
     *
     * @param id
     */
    ContactDetailItemBuilder id(@Nullable CharSequence id);

    /**
     * Set the value for this property before adding it.
     */
    ContactDetailItemBuilder id(@Nullable CharSequence key, long id);

    /**
     * Set the value for this property before adding it.
     */
    ContactDetailItemBuilder id(@Nullable CharSequence id, @Nullable CharSequence... ids);

    /**
     * Set the value for this property before adding it.
     *
     */
    ContactDetailItemBuilder id(@Nullable Number... ids);

    /**
     * Add an {@link OnModelBoundListener} that will be called when this model is bound to a view.
     *
     * @param listener A new listener, or null to remove a previously set listener
     */
    ContactDetailItemBuilder onBind(OnModelBoundListener<ContactDetailItem_, ContactDetailItem.Holder> listener);

    /**
     * Add an {@link OnModelUnboundListener} that will be called when this model is unbound from a
     * view.
     *
     * @param listener A new listener, or null to remove a previously set listener
     */
    ContactDetailItemBuilder onUnbind(OnModelUnboundListener<ContactDetailItem_, ContactDetailItem.Holder> listener);

    /**
     * Add an {@link OnModelVisibilityStateChangedListener} that will be called when the visibility
     * state of this model changes.
     *
     * @param listener A new listener, or null to remove a previously set listener
     */
    ContactDetailItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener);

    /**
     * Add an {@link OnModelVisibilityChangedListener} that will be called when this model's
     * visibility changes.
     *
     * @param listener A new listener, or null to remove a previously set listener
     */
    ContactDetailItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener);

    /**
     * Only whether a listener is set counts in ContactDetailItem_.equals and hashCode. Replacing
     * one listener with another leaves the model equal to its previous copy.
     */
    ContactDetailItemBuilder clickListener(Function1<? super View,Unit>clickListener);

    /**
     * Compared by value in equals and hashCode, so a different id makes the model differ. reset()
     * sets it back to null.
     */
    ContactDetailItemBuilder matrixId(String matrixId);

    /**
     * Written straight to the inherited field rather than through a setter. It is still compared
     * by value in equals and hashCode and cleared by reset().
     */
    ContactDetailItemBuilder threePid(String threePid);

    /**
     * Set the layout for this model.
     *
     * @param layoutRes
     */
    ContactDetailItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Override how much span space this model takes up.
     *
     * @param spanSizeOverride
     */
    ContactDetailItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
