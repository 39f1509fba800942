/*
 * Builds RoomPreviewViewModel objects whose initial state is chosen by the caller while the
 * Session comes from an injected provider; get(initialState) joins the two through newInstance.
 */
package im.vector.app.features.roomdirectory.roompreview;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class RoomPreviewViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public RoomPreviewViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static RoomPreviewViewModel_Factory create(Provider<Session> sessionProvider) {
    return new RoomPreviewViewModel_Factory(sessionProvider);
  }

  public static RoomPreviewViewModel newInstance(RoomPreviewViewState initialState, Session session) {
    return new RoomPreviewViewModel(initialState, session);
  }

  /**
   * The caller supplies the state; only the session is looked up, once per call.
   */
  public RoomPreviewViewModel get(RoomPreviewViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
