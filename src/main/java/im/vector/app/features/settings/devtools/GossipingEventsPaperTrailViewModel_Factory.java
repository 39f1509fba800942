package im.vector.app.features.settings.devtools;

import unnamed.DependencyProvider;
import unnamed.UserSession;

/**
 * The initial state is a runtime argument, so this class offers get(initialState) instead of
 * implementing BindingFactory.
 */
public final class GossipingEventsPaperTrailViewModel_Factory {
  private final DependencyProvider<UserSession> sessionProvider;

  public GossipingEventsPaperTrailViewModel_Factory(DependencyProvider<UserSession> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static GossipingEventsPaperTrailViewModel_Factory create(DependencyProvider<UserSession> sessionProvider) {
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
