package im.vector.app.features.invite;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.contactsbook.ContactsBookViewModel;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.userdirectory.UserListViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Field injector for the activity: the five shared activity fields, then the three view model
 * factories and the error formatter.
 */
public final class InviteUsersToRoomActivity_MembersInjector implements MembersInjector<InviteUsersToRoomActivity> {
    private final Provider<WebRtcCallManager> mCallManagerProvider;
    private final Provider<AvatarRenderer> mAvatarRendererProvider;
    private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;
    private final Provider<ChatUtils> chatUtilsProvider;
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
    private final Provider<UserListViewModel.Factory> userListViewModelFactoryProvider;
    private final Provider<InviteUsersToRoomViewModel.Factory> inviteUsersToRoomViewModelFactoryProvider;
    private final Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider;
    private final Provider<ErrorFormatter> errorFormatterProvider;

    public InviteUsersToRoomActivity_MembersInjector(Provider<WebRtcCallManager> mCallManagerProvider,
                                                     Provider<AvatarRenderer> mAvatarRendererProvider,
                                                     Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
                                                     Provider<ChatUtils> chatUtilsProvider,
                                                     Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
                                                     Provider<UserListViewModel.Factory> userListViewModelFactoryProvider,
                                                     Provider<InviteUsersToRoomViewModel.Factory> inviteUsersToRoomViewModelFactoryProvider,
                                                     Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider,
                                                     Provider<ErrorFormatter> errorFormatterProvider) {
        this.mCallManagerProvider = mCallManagerProvider;
        this.mAvatarRendererProvider = mAvatarRendererProvider;
        this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
        this.chatUtilsProvider = chatUtilsProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.userListViewModelFactoryProvider = userListViewModelFactoryProvider;
        this.inviteUsersToRoomViewModelFactoryProvider = inviteUsersToRoomViewModelFactoryProvider;
        this.contactsBookViewModelFactoryProvider = contactsBookViewModelFactoryProvider;
        this.errorFormatterProvider = errorFormatterProvider;
    }

    @Override
    public void injectMembers(InviteUsersToRoomActivity instance) {
        instance.mCallManager = mCallManagerProvider.get();
        instance.mAvatarRenderer = mAvatarRendererProvider.get();
        instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
        instance.chatUtils = chatUtilsProvider.get();
        instance.mViewModelFactory = mViewModelFactoryProvider.get();
        injectUserListViewModelFactory(instance, userListViewModelFactoryProvider.get());
        injectInviteUsersToRoomViewModelFactory(instance, inviteUsersToRoomViewModelFactoryProvider.get());
        injectContactsBookViewModelFactory(instance, contactsBookViewModelFactoryProvider.get());
        injectErrorFormatter(instance, errorFormatterProvider.get());
    }

    public static MembersInjector<InviteUsersToRoomActivity> create(Provider<WebRtcCallManager> mCallManagerProvider,
                                                                    Provider<AvatarRenderer> mAvatarRendererProvider,
                                                                    Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
                                                                    Provider<ChatUtils> chatUtilsProvider,
                                                                    Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
                                                                    Provider<UserListViewModel.Factory> userListViewModelFactoryProvider,
                                                                    Provider<InviteUsersToRoomViewModel.Factory> inviteUsersToRoomViewModelFactoryProvider,
                                                                    Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider,
                                                                    Provider<ErrorFormatter> errorFormatterProvider) {
        return new InviteUsersToRoomActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, userListViewModelFactoryProvider, inviteUsersToRoomViewModelFactoryProvider, contactsBookViewModelFactoryProvider, errorFormatterProvider);
    }

    public static void injectUserListViewModelFactory(InviteUsersToRoomActivity instance,
                                                      UserListViewModel.Factory userListViewModelFactory) {
        instance.userListViewModelFactory = userListViewModelFactory;
    }

    public static void injectInviteUsersToRoomViewModelFactory(InviteUsersToRoomActivity instance,
                                                               InviteUsersToRoomViewModel.Factory inviteUsersToRoomViewModelFactory) {
        instance.inviteUsersToRoomViewModelFactory = inviteUsersToRoomViewModelFactory;
    }

    public static void injectContactsBookViewModelFactory(InviteUsersToRoomActivity instance,
                                                          ContactsBookViewModel.Factory contactsBookViewModelFactory) {
        instance.contactsBookViewModelFactory = contactsBookViewModelFactory;
    }

    public static void injectErrorFormatter(InviteUsersToRoomActivity instance, ErrorFormatter errorFormatter) {
        instance.errorFormatter = errorFormatter;
    }
}
