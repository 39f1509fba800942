package im.vector.app.features.auth;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;

import unnamed.AuthenticationService;
import unnamed.Injector;
import unnamed.Provider2;

/**
 * Fills the injectable fields of a ReAuthActivity from the seven providers given at construction.
 * The fields must be assignable from this package, because they are written directly.
 */
public final class ReAuthActivity_MembersInjector implements Injector<ReAuthActivity> {
  private final Provider2<WebRtcCallManager> mCallManagerProvider;

  private final Provider2<AvatarRenderer> mAvatarRendererProvider;

  private final Provider2<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final Provider2<ChatUtils> chatUtilsProvider;

  private final Provider2<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider2<AuthenticationService> authenticationServiceProvider;

  private final Provider2<ReAuthViewModel.Factory> reAuthViewModelFactoryProvider;

  /**
   * Providers are only stored here. Nothing is fetched until injectMembers runs.
   */
  public ReAuthActivity_MembersInjector(Provider2<WebRtcCallManager> mCallManagerProvider,
      Provider2<AvatarRenderer> mAvatarRendererProvider,
      Provider2<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider2<ChatUtils> chatUtilsProvider,
      Provider2<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider2<AuthenticationService> authenticationServiceProvider,
      Provider2<ReAuthViewModel.Factory> reAuthViewModelFactoryProvider) {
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
    instance.mCallManager = mCallManagerProvider.get();
    instance.mAvatarRenderer = mAvatarRendererProvider.get();
    instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
    instance.chatUtils = chatUtilsProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    // The last two fields go through the public static setters below, which can also set either
    // field on its own.
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectReAuthViewModelFactory(instance, reAuthViewModelFactoryProvider.get());
  }

  /**
   * Static entry point. It is the same as calling the constructor.
   */
  public static Injector<ReAuthActivity> create(
      Provider2<WebRtcCallManager> mCallManagerProvider,
      Provider2<AvatarRenderer> mAvatarRendererProvider,
      Provider2<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider2<ChatUtils> chatUtilsProvider,
      Provider2<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider2<AuthenticationService> authenticationServiceProvider,
      Provider2<ReAuthViewModel.Factory> reAuthViewModelFactoryProvider) {
    return new ReAuthActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, authenticationServiceProvider, reAuthViewModelFactoryProvider);
  }

  public static void injectAuthenticationService(ReAuthActivity instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectReAuthViewModelFactory(ReAuthActivity instance,
      ReAuthViewModel.Factory reAuthViewModelFactory) {
    instance.reAuthViewModelFactory = reAuthViewModelFactory;
  }
}
