/*
 * Fills the injectable fields of a KeysBackupManageActivity from six Dagger providers. The
 * providers are captured once, by the constructor or through create, and each injectMembers call
 * asks every provider for a value and writes it into the matching field of the given activity.
 * Five fields are assigned directly. The view model factory goes through the static
 * injectKeysBackupSettingsViewModelFactory helper, which can also be called on its own.
 */
package im.vector.app.features.crypto.keysbackup.settings;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KeysBackupManageActivity_MembersInjector implements MembersInjector<KeysBackupManageActivity> {

    /**
     * Each provider below supplies one activity field, and get is called on each injection, so
     * whether instances are shared depends on each provider's scope.
     */
    private final Provider<WebRtcCallManager> mCallManagerProvider;
    private final Provider<AvatarRenderer> mAvatarRendererProvider;
    private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;
    private final Provider<ChatUtils> chatUtilsProvider;
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
    private final Provider<KeysBackupSettingsViewModel.Factory> keysBackupSettingsViewModelFactoryProvider;

    public KeysBackupManageActivity_MembersInjector(
            Provider<WebRtcCallManager> mCallManagerProvider,
            Provider<AvatarRenderer> mAvatarRendererProvider,
            Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
            Provider<ChatUtils> chatUtilsProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
            Provider<KeysBackupSettingsViewModel.Factory> keysBackupSettingsViewModelFactoryProvider) {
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
        injectKeysBackupSettingsViewModelFactory(instance, keysBackupSettingsViewModelFactoryProvider.get());
    }

    /**
     * Static entry point, equal to calling the constructor with the same six providers in the same
     * order.
     */
    public static MembersInjector<KeysBackupManageActivity> create(
            Provider<WebRtcCallManager> mCallManagerProvider,
            Provider<AvatarRenderer> mAvatarRendererProvider,
            Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
            Provider<ChatUtils> chatUtilsProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
            Provider<KeysBackupSettingsViewModel.Factory> keysBackupSettingsViewModelFactoryProvider) {
        return new KeysBackupManageActivity_MembersInjector(
                mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, keysBackupSettingsViewModelFactoryProvider);
    }

    /**
     * Sets only the view model factory field, so that one dependency can be injected without
     * touching the other five.
     */
    public static void injectKeysBackupSettingsViewModelFactory(
            KeysBackupManageActivity instance, KeysBackupSettingsViewModel.Factory keysBackupSettingsViewModelFactory) {
        instance.keysBackupSettingsViewModelFactory = keysBackupSettingsViewModelFactory;
    }
}
