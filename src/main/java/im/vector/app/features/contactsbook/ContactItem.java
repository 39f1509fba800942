package im.vector.app.features.contactsbook;

import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import im.vector.app.core.contacts.MappedContact;
import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.features.home.AvatarRenderer;
import unnamed.PickerItem;

/**
 * Header row of a device contact: its photo (or initials) and its name. The contact's emails and
 * phone numbers follow as ContactDetailItem rows.
 */
public abstract class ContactItem extends VectorEpoxyModel<ContactItem.Holder> {
    public AvatarRenderer avatarRenderer;
    public MappedContact mappedContact;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_contact_main;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getNameView().setText(mappedContact.getDisplayName());
        // The initials stand in while the address book photo loads, or when there is none.
        PickerItem placeholderItem = new PickerItem.UserItem(String.valueOf(mappedContact.getId()), mappedContact.getDisplayName(), (String) null);
        if (mappedContact.getPhotoURI() == null) {
            avatarRenderer.render(placeholderItem, holder.getAvatarImageView());
        } else {
            Glide.with(holder.getAvatarImageView())
                    .load(mappedContact.getPhotoURI())
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(avatarRenderer.getPlaceholderDrawable(placeholderItem))
                    .into(holder.getAvatarImageView());
        }
    }

    @Override
    public void unbind(Holder holder) {
        avatarRenderer.clear(holder.getAvatarImageView());
        super.unbind(holder);
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getNameView() {
            return findView(R.id.contactDisplayName);
        }

        public final ImageView getAvatarImageView() {
            return findView(R.id.contactAvatar);
        }
    }
}
