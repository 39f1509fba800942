package im.vector.app.features.settings.devtools;

import javax.inject.Provider;
import unnamed.UserSession;

/**
 * The initial state is a runtime argument, so this class offers get(initialState) instead of
 * implementing BindingFactory.
 */
public final class GossipingEventsPaperTrailViewModel_Factory {
  private final Provider<UserSession> sessionProvider;

  public GossipingEventsPaperTrailViewModel_Factory(Provider<UserSession> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static GossipingEventsPaperTrailViewModel_Factory create(Provider<UserSession> sessionProvider) {
    return new GossipingEventsPaperTrailViewModel_Factory(sessionProvider);
  }

  public static GossipingEventsPaperTrailViewModel newInstance(
      GossipingEventsPaperTrailState initialState, UserSession session) {
    return new GossipingEventsPaperTrailViewModel(initialState, session);
  }

  public GossipingEventsPaperTrailViewModel get(GossipingEventsPaperTrailState initialState) {
    // The session is fetched from the provider on each call.
    return newInstance(initialState, sessionProvider.get());
  }
}
