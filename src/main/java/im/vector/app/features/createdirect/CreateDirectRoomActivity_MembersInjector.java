/*
 * Fills the injectable fields of a CreateDirectRoomActivity from nine providers. The constructor
 * and the static create only store the providers. injectMembers then calls get() on each provider
 * in declaration order and writes the result into the activity. The first five fields are assigned
 * directly, and the last four go through public static inject helpers, which other code can also
 * call to set one field with a value it already has. Each injectMembers call fetches values again,
 * so injecting the same activity twice overwrites all nine fields.
 */
package im.vector.app.features.createdirect;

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

public final class CreateDirectRoomActivity_MembersInjector implements MembersInjector<CreateDirectRoomActivity> {
    /**
     * This provider and the four after it feed fields that injectMembers assigns directly, so they
     * have no static helper here.
     */
    private final Provider<WebRtcCallManager> mCallManagerProvider;

    private final Provider<AvatarRenderer> mAvatarRendererProvider;

    private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;

    private final Provider<ChatUtils> chatUtilsProvider;

    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    /**
     * This provider and the three below it reach the activity through the static inject helpers at
     * the end of the class.
     */
    private final Provider<UserListViewModel.Factory> userListViewModelFactoryProvider;

    private final Provider<CreateDirectRoomViewModel.Factory> createDirectRoomViewModelFactoryProvider;

    private final Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider;

    private final Provider<ErrorFormatter> errorFormatterProvider;

    /**
     * Only stores the providers. No provider is called until injectMembers runs, so building the
     * injector resolves no dependency.
     */
    public CreateDirectRoomActivity_MembersInjector(Provider<WebRtcCallManager> mCallManagerProvider,
                                                    Provider<AvatarRenderer> mAvatarRendererProvider,
                                                    Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
                                                    Provider<ChatUtils> chatUtilsProvider,
                                                    Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
                                                    Provider<UserListViewModel.Factory> userListViewModelFactoryProvider,
                                                    Provider<CreateDirectRoomViewModel.Factory> createDirectRoomViewModelFactoryProvider,
                                                    Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider,
                                                    Provider<ErrorFormatter> errorFormatterProvider) {
        this.mCallManagerProvider = mCallManagerProvider;
        this.mAvatarRendererProvider = mAvatarRendererProvider;
        this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
        this.chatUtilsProvider = chatUtilsProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.userListViewModelFactoryProvider = userListViewModelFactoryProvider;
        this.createDirectRoomViewModelFactoryProvider = createDirectRoomViewModelFactoryProvider;
        this.contactsBookViewModelFactoryProvider = contactsBookViewModelFactoryProvider;
        this.errorFormatterProvider = errorFormatterProvider;
    }

    @Override
    public void injectMembers(CreateDirectRoomActivity instance) {
        instance.mCallManager = mCallManagerProvider.get();
        instance.mAvatarRenderer = mAvatarRendererProvider.get();
        instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
        instance.chatUtils = chatUtilsProvider.get();
        instance.mViewModelFactory = mViewModelFactoryProvider.get();
        // These helper calls perform the same single-field write as the direct assignments above.
        injectUserListViewModelFactory(instance, userListViewModelFactoryProvider.get());
        injectCreateDirectRoomViewModelFactory(instance, createDirectRoomViewModelFactoryProvider.get());
        injectContactsBookViewModelFactory(instance, contactsBookViewModelFactoryProvider.get());
        injectErrorFormatter(instance, errorFormatterProvider.get());
    }

    /**
     * Does the same as the constructor but returns the MembersInjector interface, so callers
     * depend only on injectMembers.
     */
    public static MembersInjector<CreateDirectRoomActivity> create(Provider<WebRtcCallManager> mCallManagerProvider,
                                                                   Provider<AvatarRenderer> mAvatarRendererProvider,
                                                                   Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
                                                                   Provider<ChatUtils> chatUtilsProvider,
                                                                   Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
                                                                   Provider<UserListViewModel.Factory> userListViewModelFactoryProvider,
                                                                   Provider<CreateDirectRoomViewModel.Factory> createDirectRoomViewModelFactoryProvider,
                                                                   Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider,
                                                                   Provider<ErrorFormatter> errorFormatterProvider) {
        return new CreateDirectRoomActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, userListViewModelFactoryProvider, createDirectRoomViewModelFactoryProvider, contactsBookViewModelFactoryProvider, errorFormatterProvider);
    }

    /**
     * Sets only this one field and leaves the rest of the activity untouched. It can be used on
     * its own with any factory value, not just one taken from a provider.
     */
    public static void injectContactsBookViewModelFactory(CreateDirectRoomActivity instance,
                                                          ContactsBookViewModel.Factory contactsBookViewModelFactory) {
        instance.contactsBookViewModelFactory = contactsBookViewModelFactory;
    }

    public static void injectCreateDirectRoomViewModelFactory(CreateDirectRoomActivity instance,
                                                              CreateDirectRoomViewModel.Factory createDirectRoomViewModelFactory) {
        instance.createDirectRoomViewModelFactory = createDirectRoomViewModelFactory;
    }

    /**
     * Like the other helpers, this assigns the given value as is.
     */
    public static void injectErrorFormatter(CreateDirectRoomActivity instance, ErrorFormatter errorFormatter) {
        instance.errorFormatter = errorFormatter;
    }

    public static void injectUserListViewModelFactory(CreateDirectRoomActivity instance,
                                                      UserListViewModel.Factory userListViewModelFactory) {
        instance.userListViewModelFactory = userListViewModelFactory;
    }
}
