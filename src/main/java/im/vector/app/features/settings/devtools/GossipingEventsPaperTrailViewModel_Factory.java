/*
 * Creates GossipingEventsPaperTrailViewModel by joining a caller-given
 * GossipingEventsPaperTrailState with a Session from the provider; the _Impl class wraps it to
 * serve GossipingEventsPaperTrailViewModel.Factory.
 */
package im.vector.app.features.settings.devtools;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class GossipingEventsPaperTrailViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public GossipingEventsPaperTrailViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static GossipingEventsPaperTrailViewModel_Factory create(Provider<Session> sessionProvider) {
    return new GossipingEventsPaperTrailViewModel_Factory(sessionProvider);
  }

  public static GossipingEventsPaperTrailViewModel newInstance(
      GossipingEventsPaperTrailState initialState, Session session) {
    return new GossipingEventsPaperTrailViewModel(initialState, session);
  }

  /**
   * The state must come from the caller because no provider holds it; the session is fetched per
   * call.
   */
  public GossipingEventsPaperTrailViewModel get(GossipingEventsPaperTrailState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
