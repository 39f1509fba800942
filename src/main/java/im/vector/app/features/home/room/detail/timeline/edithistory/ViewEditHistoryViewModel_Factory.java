/*
 * Creates the edit-history view model from a starting state chosen by the caller plus a session
 * supplied by a provider. Because the state is only known at call time, get takes it as an
 * argument instead of having no parameters.
 */
package im.vector.app.features.home.room.detail.timeline.edithistory;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class ViewEditHistoryViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public ViewEditHistoryViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static ViewEditHistoryViewModel_Factory create(Provider<Session> sessionProvider) {
    return new ViewEditHistoryViewModel_Factory(sessionProvider);
  }

  public static ViewEditHistoryViewModel newInstance(ViewEditHistoryViewState initialState,
      Session session) {
    return new ViewEditHistoryViewModel(initialState, session);
  }

  public ViewEditHistoryViewModel get(ViewEditHistoryViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
