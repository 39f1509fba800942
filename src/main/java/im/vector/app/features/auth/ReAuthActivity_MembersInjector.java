/*
 * Fills the dependency fields of a ReAuthActivity from seven providers under the Dagger
 * MembersInjector contract. The constructor or the static create method only stores the providers.
 * injectMembers then calls get() on each provider once for each activity it is given and writes
 * the result into that activity. Whether two activities share an instance depends on each
 * provider, because nothing is read until injection time. The two static inject helpers set a
 * single field and can also be called on their own.
 */
package im.vector.app.features.auth;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.auth.AuthenticationService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReAuthActivity_MembersInjector implements MembersInjector<ReAuthActivity> {
  private final Provider<WebRtcCallManager> mCallManagerProvider;

  private final Provider<AvatarRenderer> mAvatarRendererProvider;

  private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final Provider<ChatUtils> chatUtilsProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ReAuthViewModel.Factory> reAuthViewModelFactoryProvider;

  /**
   * Stores the providers without calling them and without null checks, so a null provider fails
   * only later, inside injectMembers.
   */
  public ReAuthActivity_MembersInjector(Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ReAuthViewModel.Factory> reAuthViewModelFactoryProvider) {
    this.mCallManagerProvider = mCallManagerProvider;
    this.mAvatarRendererProvider = mAvatarRendererProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.reAuthViewModelFactoryProvider = reAuthViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ReAuthActivity instance) {
    // Direct field writes need these fields to be visible from this package. Each get() runs here,
    // in declaration order.
    instance.mCallManager = mCallManagerProvider.get();
    instance.mAvatarRenderer = mAvatarRendererProvider.get();
    instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
    instance.chatUtils = chatUtilsProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    // If any provider throws, injection stops: the fields assigned before it stay set and the
    // later ones keep their old values.
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectReAuthViewModelFactory(instance, reAuthViewModelFactoryProvider.get());
  }

  /**
   * Same as calling the constructor; the arguments must come in the constructor's order, or two
   * providers of compatible types could be swapped silently.
   */
  public static MembersInjector<ReAuthActivity> create(
      Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ReAuthViewModel.Factory> reAuthViewModelFactoryProvider) {
    return new ReAuthActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, authenticationServiceProvider, reAuthViewModelFactoryProvider);
  }

  /**
   * Writes the value as given with no check, so a null argument leaves the field null.
   */
  public static void injectAuthenticationService(ReAuthActivity instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectReAuthViewModelFactory(ReAuthActivity instance,
      ReAuthViewModel.Factory reAuthViewModelFactory) {
    instance.reAuthViewModelFactory = reAuthViewModelFactory;
  }
}
