package im.vector.app.features.crypto.keysbackup.settings;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;

import unnamed.MembersInjector;
import unnamed.Provider2;

/**
 * Fills the activity's fields from six providers, calling each provider's get() once per
 * injectMembers call; whether instances are shared depends on those providers.
 */
public final class KeysBackupManageActivity_MembersInjector implements MembersInjector<KeysBackupManageActivity> {

    private final Provider2<WebRtcCallManager> mCallManagerProvider;
    private final Provider2<AvatarRenderer> mAvatarRendererProvider;
    private final Provider2<ActiveSessionHolder> mActiveSessionHolderProvider;
    private final Provider2<ChatUtils> chatUtilsProvider;
    private final Provider2<ViewModelProvider.Factory> mViewModelFactoryProvider;
    private final Provider2<KeysBackupSettingsViewModel.Factory> keysBackupSettingsViewModelFactoryProvider;

    public KeysBackupManageActivity_MembersInjector(
            Provider2<WebRtcCallManager> mCallManagerProvider,
            Provider2<AvatarRenderer> mAvatarRendererProvider,
            Provider2<ActiveSessionHolder> mActiveSessionHolderProvider,
            Provider2<ChatUtils> chatUtilsProvider,
            Provider2<ViewModelProvider.Factory> mViewModelFactoryProvider,
            Provider2<KeysBackupSettingsViewModel.Factory> keysBackupSettingsViewModelFactoryProvider) {
        this.mCallManagerProvider = mCallManagerProvider;
        this.mAvatarRendererProvider = mAvatarRendererProvider;
        this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
        this.chatUtilsProvider = chatUtilsProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.keysBackupSettingsViewModelFactoryProvider = keysBackupSettingsViewModelFactoryProvider;
    }

    @Override
    public void injectMembers(KeysBackupManageActivity instance) {
        instance.mCallManager = mCallManagerProvider.get();
        instance.mAvatarRenderer = mAvatarRendererProvider.get();
        instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
        instance.chatUtils = chatUtilsProvider.get();
        instance.mViewModelFactory = mViewModelFactoryProvider.get();
        // Unlike the other fields, the view-model factory goes through the public static setter,
        // which can also be called on its own to set just this field.
        injectKeysBackupSettingsViewModelFactory(instance, keysBackupSettingsViewModelFactoryProvider.get());
    }

    public static MembersInjector<KeysBackupManageActivity> create(
            Provider2<WebRtcCallManager> mCallManagerProvider,
            Provider2<AvatarRenderer> mAvatarRendererProvider,
            Provider2<ActiveSessionHolder> mActiveSessionHolderProvider,
            Provider2<ChatUtils> chatUtilsProvider,
            Provider2<ViewModelProvider.Factory> mViewModelFactoryProvider,
            Provider2<KeysBackupSettingsViewModel.Factory> keysBackupSettingsViewModelFactoryProvider) {
        return new KeysBackupManageActivity_MembersInjector(
                mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, keysBackupSettingsViewModelFactoryProvider);
    }

    /**
     * Sets only keysBackupSettingsViewModelFactory and does not check for null.
     */
    public static void injectKeysBackupSettingsViewModelFactory(
            KeysBackupManageActivity instance, KeysBackupSettingsViewModel.Factory keysBackupSettingsViewModelFactory) {
        instance.keysBackupSettingsViewModelFactory = keysBackupSettingsViewModelFactory;
    }
}
