package im.vector.app.features.roomdirectory.roompreview;

import javax.inject.Provider;
import unnamed.Session2;

/**
 * This is not a Provider4. The view state is only known when a model is created, so get takes it
 * as an argument.
 */
public final class RoomPreviewViewModel_Factory {
  private final Provider<Session2> sessionProvider;

  public RoomPreviewViewModel_Factory(Provider<Session2> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static RoomPreviewViewModel_Factory create(Provider<Session2> sessionProvider) {
    return new RoomPreviewViewModel_Factory(sessionProvider);
  }

  public static RoomPreviewViewModel newInstance(RoomPreviewViewState initialState, Session2 session) {
    return new RoomPreviewViewModel(initialState, session);
  }

  /**
   * The session is fetched from its provider on every call, and initialState is passed through
   * unchanged.
   */
  public RoomPreviewViewModel get(RoomPreviewViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
