package unnamed;
import kotlin.jvm.functions.Function1;

import com.aldatia.base_app.features.chat.unread_messages.ui.ChatUnreadMessageCountViewModel;

import im.vector.app.core.platform.VectorBaseFragment;
import im.vector.app.core.rx.RxConfig;
import im.vector.app.features.contactsbook.ContactsBookFragment;
import im.vector.app.features.createdirect.CreateDirectRoomActivity;
import im.vector.app.features.crypto.recover.BootstrapEnterPassphraseFragment;
import im.vector.app.features.discovery.change.SetIdentityServerFragment;
import im.vector.app.features.home.HomeActivity;
import im.vector.app.features.home.ShortcutsHandler;
import im.vector.app.features.home.room.detail.RoomDetailFragment;
import im.vector.app.features.home.room.detail.RoomDetailViewModel;
import im.vector.app.features.invite.InviteUsersToRoomActivity;
import im.vector.app.features.reactions.EmojiReactionPickerActivity;
import im.vector.app.features.roomdirectory.PublicRoomsFragment;
import im.vector.app.features.roomdirectory.createroom.CreateRoomFragment;
import im.vector.app.features.roomprofile.RoomProfileActivity;
import im.vector.app.features.settings.VectorSettingsGeneralFragment;
import im.vector.app.features.settings.devices.DevicesViewModel;
import im.vector.app.features.spaces.SpacesListViewModel;
import im.vector.app.features.spaces.explore.SpaceDirectoryViewModel;

/**
 * Runs one of twenty forwarding calls, chosen once by selector, passing the consumed value and the
 * stored target. Renumbering cases changes what existing instances do.
 */
public final class SwitchConsumer implements ThrowingConsumer {
    public final int selector;
    public final Function1 target;

    public SwitchConsumer(int i, Function1 receiver) {
        selector = i;
        target = receiver;
    }

    @Override
    public final void accept(Object param) {
        // Selector never changes after construction, so each instance always takes the same
        // branch.
        switch (selector) {
            case 0:
                ChatUnreadMessageCountViewModel.consumeRoomChange(param, target);
                return;
            case 1:
                VectorBaseFragment.forwardToListener(param, target);
                return;
            case 2:
                RxConfig.forwardToListener(param, target);
                return;
            case 3:
                ContactsBookFragment.forwardToListener(param, target);
                return;
            case 4:
                CreateDirectRoomActivity.forwardToListener(param, target);
                return;
            case 5:
                BootstrapEnterPassphraseFragment.forwardToListener(param, target);
                return;
            case 6:
                SetIdentityServerFragment.forwardToListener(param, target);
                return;
            case 7:
                HomeActivity.forwardToListener(param, target);
                return;
            case 8:
                ShortcutsHandler.forwardToListener(param, target);
                return;
            case 9:
                RoomDetailFragment.forwardToListener(param, target);
                return;
            // Same class as case 9 but a different method, forwardToCallback; the two numbers are
            // not interchangeable.
            case 10:
                RoomDetailFragment.forwardToCallback(param, target);
                return;
            case 11:
                RoomDetailViewModel.forwardToListener(param, target);
                return;
            case 12:
                InviteUsersToRoomActivity.forwardToListener(param, target);
                return;
            case 13:
                EmojiReactionPickerActivity.forwardToListener(param, target);
                return;
            case 14:
                PublicRoomsFragment.forwardToListener(param, target);
                return;
            case 15:
                CreateRoomFragment.forwardToListener(param, target);
                return;
            case 16:
                RoomProfileActivity.forwardToListener(param, target);
                return;
            case 17:
                VectorSettingsGeneralFragment.forwardToListener(param, target);
                return;
            case 18:
                DevicesViewModel.forwardToListener(param, target);
                return;
            case 19:
                SpacesListViewModel.forwardToListener(param, target);
                return;
            // Any selector outside 0 to 19, including negatives, ends up here.
            default:
                SpaceDirectoryViewModel.forwardToListener(param, target);
                return;
        }
    }
}
