package im.vector.app.features.home;

import dagger.internal.Factory;
import im.vector.app.features.settings.VectorPreferences;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

/**
 * Builds a new HomeDrawerFragment on every get, from the session, preferences and avatar renderer.
 */
public final class HomeDrawerFragment_Factory implements Factory<HomeDrawerFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public HomeDrawerFragment_Factory(Provider<Session> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.sessionProvider = sessionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public HomeDrawerFragment get() {
    return newInstance(sessionProvider.get(), vectorPreferencesProvider.get(), avatarRendererProvider.get());
  }

  public static HomeDrawerFragment_Factory create(Provider<Session> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new HomeDrawerFragment_Factory(sessionProvider, vectorPreferencesProvider, avatarRendererProvider);
  }

  public static HomeDrawerFragment newInstance(Session session, VectorPreferences vectorPreferences,
      AvatarRenderer avatarRenderer) {
    return new HomeDrawerFragment(session, vectorPreferences, avatarRenderer);
  }
}
