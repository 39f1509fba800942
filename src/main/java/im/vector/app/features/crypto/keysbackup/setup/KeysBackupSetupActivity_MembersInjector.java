/*
 * Fills the dependency fields of a KeysBackupSetupActivity that already exists, using six Dagger
 * providers. The providers are captured once, by the constructor or by create, and kept in final
 * fields. Each injectMembers call then calls get() on every provider and writes the result into
 * the matching field of the given activity. Because the activity is built first, its dependencies
 * arrive as field writes rather than as constructor arguments.
 */
package im.vector.app.features.crypto.keysbackup.setup;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.crypto.keys.KeysExporter;
import im.vector.app.features.home.AvatarRenderer;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KeysBackupSetupActivity_MembersInjector implements MembersInjector<KeysBackupSetupActivity> {
  /**
   * The providers are held rather than their values, so each injectMembers call asks them again.
   * Whether that returns a shared object or a new one depends on how each provider was bound.
   */
  private final Provider<WebRtcCallManager> mCallManagerProvider;

  private final Provider<AvatarRenderer> mAvatarRendererProvider;

  private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final Provider<ChatUtils> chatUtilsProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<KeysExporter> keysExporterProvider;

  public KeysBackupSetupActivity_MembersInjector(Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<KeysExporter> keysExporterProvider) {
    this.mCallManagerProvider = mCallManagerProvider;
    this.mAvatarRendererProvider = mAvatarRendererProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.keysExporterProvider = keysExporterProvider;
  }

  public static MembersInjector<KeysBackupSetupActivity> create(
      Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<KeysExporter> keysExporterProvider) {
    return new KeysBackupSetupActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, keysExporterProvider);
  }

  /**
   * This public static setter writes only the keysExporter field. injectMembers uses it, and other
   * code that already holds a KeysExporter can call it directly without a provider.
   */
  public static void injectKeysExporter(KeysBackupSetupActivity instance, KeysExporter keysExporter) {
    instance.keysExporter = keysExporter;
  }

  @Override
  public void injectMembers(KeysBackupSetupActivity instance) {
    // Fields are written in a fixed order: the five base fields first, then keysExporter through
    // its setter. If a provider throws, the sequence stops and every later field stays unset.
    instance.mCallManager = mCallManagerProvider.get();
    instance.mAvatarRenderer = mAvatarRendererProvider.get();
    instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
    instance.chatUtils = chatUtilsProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    injectKeysExporter(instance, keysExporterProvider.get());
  }
}
