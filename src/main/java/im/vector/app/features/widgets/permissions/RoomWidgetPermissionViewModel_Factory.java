package im.vector.app.features.widgets.permissions;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

/**
 * Builds RoomWidgetPermissionViewModels from an initial state supplied by the caller. The session
 * comes from its provider on every call.
 */
public final class RoomWidgetPermissionViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public RoomWidgetPermissionViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static RoomWidgetPermissionViewModel_Factory create(Provider<Session> sessionProvider) {
    return new RoomWidgetPermissionViewModel_Factory(sessionProvider);
  }

  public static RoomWidgetPermissionViewModel newInstance(
      RoomWidgetPermissionViewState initialState, Session session) {
    return new RoomWidgetPermissionViewModel(initialState, session);
  }

  public RoomWidgetPermissionViewModel get(RoomWidgetPermissionViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
