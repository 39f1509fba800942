/*
 * Builds RoomDirectoryViewModel objects from a caller-supplied initial PublicRoomsViewState plus
 * three dependencies taken from Providers. The constructor only stores the Providers.
 * get(initialState) resolves all three at call time and passes them with the state to newInstance,
 * which calls the view model's constructor. It implements no factory interface itself;
 * RoomDirectoryViewModel_Factory_Impl adapts it to RoomDirectoryViewModel.Factory.
 */
package im.vector.app.features.roomdirectory;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class RoomDirectoryViewModel_Factory {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ExplicitTermFilter> explicitTermFilterProvider;

  public RoomDirectoryViewModel_Factory(Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<Session> sessionProvider,
      Provider<ExplicitTermFilter> explicitTermFilterProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.explicitTermFilterProvider = explicitTermFilterProvider;
  }

  public static RoomDirectoryViewModel_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<Session> sessionProvider,
      Provider<ExplicitTermFilter> explicitTermFilterProvider) {
    return new RoomDirectoryViewModel_Factory(vectorPreferencesProvider, sessionProvider, explicitTermFilterProvider);
  }

  public static RoomDirectoryViewModel newInstance(PublicRoomsViewState initialState,
      VectorPreferences vectorPreferences, Session session, ExplicitTermFilter explicitTermFilter) {
    return new RoomDirectoryViewModel(initialState, vectorPreferences, session, explicitTermFilter);
  }

  /**
   * The initial state is the one input no Provider can supply, so it is the parameter here; each
   * call creates a separate view model.
   */
  public RoomDirectoryViewModel get(PublicRoomsViewState initialState) {
    return newInstance(initialState, vectorPreferencesProvider.get(), sessionProvider.get(), explicitTermFilterProvider.get());
  }
}
