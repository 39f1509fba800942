package unnamed;
import kotlin.jvm.functions.Function1;

import com.aldatia.base_app.features.chat.unread_messages.ui.ChatUnreadMessageCountViewModel;

import im.vector.app.features.home.UnreadMessagesSharedViewModel;
import im.vector.app.features.home.room.detail.RoomDetailFragment;
import im.vector.app.features.home.room.detail.RoomDetailViewModel;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsViewModel;
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsViewModel;
import im.vector.app.features.permalink.PermalinkHandler;
import im.vector.app.features.roommemberprofile.RoomMemberProfileViewModel;
import im.vector.app.features.settings.devices.DevicesViewModel;
import im.vector.app.features.widgets.WidgetViewModel;
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel;
import im.vector.app.features.workers.signout.SignoutCheckViewModel;

/**
 * One MapFunction class whose fixed `id` picks which target's mapWith handles the input.
 */
public final class ViewModelFactory implements MapFunction {
    public final int id;
    public final Function1 argument;

    public ViewModelFactory(int id, Function1 argument) {
        this.id = id;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object argument) {
        // Ids 0 to 10 each select one target. Any other id, including a negative one, falls to
        // SignoutCheckViewModel. Renumbering cases changes where existing ids go.
        switch (id) {
            case 0:
            // The parameter `argument` shadows the field. The input is passed first, and the
            // ClickListener given at construction is passed second.
            return ChatUnreadMessageCountViewModel.mapWith(argument, this.argument);
            case 1:
            return UnreadMessagesSharedViewModel.mapWith(argument, this.argument);
            case 2:
            return RoomDetailFragment.mapWith(argument, this.argument);
            case 3:
            return RoomDetailViewModel.mapWith(argument, this.argument);
            case 4:
            return MessageActionsViewModel.mapWith(argument, this.argument);
            case 5:
            return ViewReactionsViewModel.mapWith(argument, this.argument);
            case 6:
            return PermalinkHandler.mapWith(argument, this.argument);
            case 7:
                return RoomMemberProfileViewModel.mapWith(argument, this.argument);
            case 8:
            return DevicesViewModel.mapWith(argument, this.argument);
            case 9:
            return WidgetViewModel.mapWith(argument, this.argument);
            case 10:
            return RoomWidgetPermissionViewModel.mapWith(argument, this.argument);
            default:
            return SignoutCheckViewModel.mapWith(argument, this.argument);
        }
    }
}
