/*
 * Declares the chaining setters for the contact list model. Each method returns the builder so
 * calls can be strung together, and ContactItem_ implements each one. A caller supplies the
 * contact data, the avatar renderer, an id and any lifecycle listeners before the model is given
 * to Epoxy.
 */
package im.vector.app.features.contactsbook;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.core.contacts.MappedContact;
import im.vector.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ContactItemBuilder {

    ContactItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback epoxyModelSpanSizeOverrideCallback);

    ContactItemBuilder onUnbind(OnModelUnboundListener<ContactItem_, ContactItem.Holder> listener);

    /**
     * The renderer is stored on the model and compared with equals in ContactItem_, so its
     * equality decides whether a renderer change counts as a model change.
     */
    ContactItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    ContactItemBuilder mappedContact(MappedContact mappedContact);

    ContactItemBuilder onBind(OnModelBoundListener<ContactItem_, ContactItem.Holder> listener);

    ContactItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> listener);

    ContactItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> listener);

    /**
     * All id overloads set the same Epoxy model id. The multi-value forms combine several parts
     * into one id.
     */
    ContactItemBuilder id(long id);

    ContactItemBuilder id(@Nullable Number... ids);

    ContactItemBuilder id(long id1, long id2);

    ContactItemBuilder id(@Nullable CharSequence key);

    ContactItemBuilder id(@Nullable CharSequence key, long id);

    ContactItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

    ContactItemBuilder layout(@LayoutRes int layoutId);
}
