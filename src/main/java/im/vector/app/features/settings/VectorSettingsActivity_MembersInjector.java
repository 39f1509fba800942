/*
 * Fills the injectable fields of a VectorSettingsActivity from six providers. The constructor or
 * create captures the providers once. injectMembers then calls get() on each provider and assigns
 * the result directly to the matching field. The session goes through the static injectSession
 * helper, which can also be called on its own.
 */
package im.vector.app.features.settings;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class VectorSettingsActivity_MembersInjector implements MembersInjector<VectorSettingsActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches anew through get();
   * whether that yields a shared object depends on how each provider is bound.
   */
  private final Provider<WebRtcCallManager> mCallManagerProvider;

  private final Provider<AvatarRenderer> mAvatarRendererProvider;

  private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final Provider<ChatUtils> chatUtilsProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<Session> sessionProvider;

  public VectorSettingsActivity_MembersInjector(Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Session> sessionProvider) {
    this.mCallManagerProvider = mCallManagerProvider;
    this.mAvatarRendererProvider = mAvatarRendererProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<VectorSettingsActivity> create(
      Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Session> sessionProvider) {
    return new VectorSettingsActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, sessionProvider);
  }

  /**
   * Writes only the session field, leaving the other five untouched; injectMembers uses it for its
   * final assignment.
   */
  public static void injectSession(VectorSettingsActivity instance, Session session) {
    instance.session = session;
  }

  @Override
  public void injectMembers(VectorSettingsActivity instance) {
    // There is one get() per provider, in constructor-argument order; if a provider throws,
    // injection stops there and this call writes none of the later fields.
    instance.mCallManager = mCallManagerProvider.get();
    instance.mAvatarRenderer = mAvatarRendererProvider.get();
    instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
    instance.chatUtils = chatUtilsProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    injectSession(instance, sessionProvider.get());
  }
}
