package im.vector.app.features.userdirectory;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.core.contacts.MappedContact;
import im.vector.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for {@link ContactItem} models.
 */
public interface ContactItemBuilder {

    /**
     * Set the value for this property before adding it.
     *
     * @param id
     */
    ContactItemBuilder id(long id);

    /**
     * Set the value for this property before adding it.
     */
    ContactItemBuilder id(long id1, long id2);

    /**
     * Set the value for this property before adding it.
     *
     * @param id
     */
    ContactItemBuilder id(@Nullable CharSequence id);

    /**
     * Set the value for this property before adding it.
     */
    ContactItemBuilder id(@Nullable CharSequence key, long id);

    /**
     * Set the value for this property before adding it.
     */
    ContactItemBuilder id(@Nullable CharSequence id, @Nullable CharSequence... ids);

    /**
     * Set the value for this property before adding it.
     *
     */
    ContactItemBuilder id(@Nullable Number... ids);

    /**
     * Add an {@link OnModelBoundListener} that will be called when this model is bound to a view.
     *
     * @param listener A new listener, or null to remove a previously set listener
     */
    ContactItemBuilder onBind(OnModelBoundListener<ContactItem_, ContactItem.Holder> listener);

    /**
     * Add an {@link OnModelUnboundListener} that will be called when this model is unbound from a
     * view.
     *
     * @param listener A new listener, or null to remove a previously set listener
     */
    ContactItemBuilder onUnbind(OnModelUnboundListener<ContactItem_, ContactItem.Holder> listener);

    /**
     * Add an {@link OnModelVisibilityStateChangedListener} that will be called when the visibility
     * state of this model changes.
     *
     * @param listener A new listener, or null to remove a previously set listener
     */
    ContactItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> listener);

    /**
     * Add an {@link OnModelVisibilityChangedListener} that will be called when this model's
     * visibility changes.
     *
     * @param listener A new listener, or null to remove a previously set listener
     */
    ContactItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> listener);

    /**
     * Contact shown by this row. Like every method here, it returns the builder, so calls can be
     * chained before the model is added.
     */
    ContactItemBuilder mappedContact(MappedContact mappedContact);

    /**
     * Renderer handed to the item for drawing the contact's avatar. Like the other properties, it
     * should be set before the model is added.
     */
    ContactItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    /**
     * Set the layout for this model.
     *
     * @param layoutRes
     */
    ContactItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Override how much span space this model takes up.
     *
     * @param spanSizeOverride
     */
    ContactItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
