package im.vector.app.features.roommemberprofile;

import im.vector.app.core.resources.StringProvider;

import unnamed.Provider2;
import unnamed.Provider4;
import unnamed.Session2;

/**
 * Each get() builds a new RoomMemberProfileController, reading both providers at that moment.
 */
public final class RoomMemberProfileController_Factory implements Provider4<RoomMemberProfileController> {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<Session2> sessionProvider;

  public RoomMemberProfileController_Factory(Provider2<StringProvider> stringProvider,
      Provider2<Session2> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomMemberProfileController get() {
    return newInstance(stringProvider.get(), sessionProvider.get());
  }

  public static RoomMemberProfileController_Factory create(Provider2<StringProvider> stringProvider,
      Provider2<Session2> sessionProvider) {
    return new RoomMemberProfileController_Factory(stringProvider, sessionProvider);
  }

  /**
   * Arguments go in the order stringProvider then session, matching the controller constructor.
   * Neither is checked before use.
   */
  public static RoomMemberProfileController newInstance(StringProvider stringProvider, Session2 session) {
    return new RoomMemberProfileController(stringProvider, session);
  }
}
