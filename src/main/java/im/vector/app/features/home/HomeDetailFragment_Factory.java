package im.vector.app.features.home;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.popup.PopupAlertManager;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a HomeDetailFragment from seven providers; every get() asks each of them again and returns
 * a new fragment.
 */
public final class HomeDetailFragment_Factory implements Factory<HomeDetailFragment> {
  private final Provider<HomeDetailViewModel.Factory> homeDetailViewModelFactoryProvider;

  private final Provider<ServerBackupStatusViewModel.Factory> serverBackupStatusViewModelFactoryProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<PopupAlertManager> alertManagerProvider;

  private final Provider<WebRtcCallManager> callManagerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public HomeDetailFragment_Factory(
      Provider<HomeDetailViewModel.Factory> homeDetailViewModelFactoryProvider,
      Provider<ServerBackupStatusViewModel.Factory> serverBackupStatusViewModelFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<ColorProvider> colorProvider,
      Provider<PopupAlertManager> alertManagerProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.homeDetailViewModelFactoryProvider = homeDetailViewModelFactoryProvider;
    this.serverBackupStatusViewModelFactoryProvider = serverBackupStatusViewModelFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.colorProvider = colorProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.callManagerProvider = callManagerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public HomeDetailFragment get() {
    return newInstance(homeDetailViewModelFactoryProvider.get(),
        serverBackupStatusViewModelFactoryProvider.get(), avatarRendererProvider.get(),
        colorProvider.get(), alertManagerProvider.get(), callManagerProvider.get(),
        vectorPreferencesProvider.get());
  }

  public static HomeDetailFragment_Factory create(
      Provider<HomeDetailViewModel.Factory> homeDetailViewModelFactoryProvider,
      Provider<ServerBackupStatusViewModel.Factory> serverBackupStatusViewModelFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<ColorProvider> colorProvider,
      Provider<PopupAlertManager> alertManagerProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new HomeDetailFragment_Factory(homeDetailViewModelFactoryProvider,
        serverBackupStatusViewModelFactoryProvider, avatarRendererProvider, colorProvider,
        alertManagerProvider, callManagerProvider, vectorPreferencesProvider);
  }

  public static HomeDetailFragment newInstance(HomeDetailViewModel.Factory homeDetailViewModelFactory,
      ServerBackupStatusViewModel.Factory serverBackupStatusViewModelFactory,
      AvatarRenderer avatarRenderer, ColorProvider colorProvider, PopupAlertManager alertManager,
      WebRtcCallManager callManager, VectorPreferences vectorPreferences) {
    return new HomeDetailFragment(homeDetailViewModelFactory, serverBackupStatusViewModelFactory,
        avatarRenderer, colorProvider, alertManager, callManager, vectorPreferences);
  }
}
