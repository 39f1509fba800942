/*
 * Fills the injectable fields of a UserCodeActivity that already exists, drawing on six providers.
 * Callers get an injector through create and then call injectMembers on an activity they built
 * themselves; the injector never constructs one. Each injectMembers call asks every provider for a
 * value once and writes it into the matching field. Calling it again can overwrite those fields
 * with different objects if the providers hand out new ones.
 */
package im.vector.app.features.usercode;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class UserCodeActivity_MembersInjector implements MembersInjector<UserCodeActivity> {
    private final Provider<WebRtcCallManager> mCallManagerProvider;

    private final Provider<AvatarRenderer> mAvatarRendererProvider;

    private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;

    private final Provider<ChatUtils> chatUtilsProvider;

    /**
     * Supplies the androidx ViewModelProvider.Factory. This is separate from
     * viewModelFactoryProvider below, which supplies UserCodeSharedViewModel.Factory.
     */
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    private final Provider<UserCodeSharedViewModel.Factory> viewModelFactoryProvider;

    public UserCodeActivity_MembersInjector(Provider<WebRtcCallManager> mCallManagerProvider,
            Provider<AvatarRenderer> mAvatarRendererProvider,
            Provider<ActiveSessionHolder> mActiveSessionHolderProvider, Provider<ChatUtils> chatUtilsProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
            Provider<UserCodeSharedViewModel.Factory> viewModelFactoryProvider) {
        this.mCallManagerProvider = mCallManagerProvider;
        this.mAvatarRendererProvider = mAvatarRendererProvider;
        this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
        this.chatUtilsProvider = chatUtilsProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(UserCodeActivity userCodeActivity) {
        // The activity fields are assigned directly, so they must not be private and must be
        // reachable from this package.
        userCodeActivity.mCallManager = mCallManagerProvider.get();
        userCodeActivity.mAvatarRenderer = mAvatarRendererProvider.get();
        userCodeActivity.mActiveSessionHolder = mActiveSessionHolderProvider.get();
        userCodeActivity.chatUtils = chatUtilsProvider.get();
        userCodeActivity.mViewModelFactory = mViewModelFactoryProvider.get();
        // This one field goes through the static helper, which lets a caller set the shared view
        // model factory on its own without the other providers.
        injectViewModelFactory(userCodeActivity, viewModelFactoryProvider.get());
    }

    public static MembersInjector<UserCodeActivity> create(Provider<WebRtcCallManager> mCallManagerProvider,
            Provider<AvatarRenderer> mAvatarRendererProvider,
            Provider<ActiveSessionHolder> mActiveSessionHolderProvider, Provider<ChatUtils> chatUtilsProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
            Provider<UserCodeSharedViewModel.Factory> viewModelFactoryProvider) {
        return new UserCodeActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(UserCodeActivity instance,
            UserCodeSharedViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
