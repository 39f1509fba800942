/*
 * Supplies RoomMemberProfileController objects through Dagger's Factory interface: get() resolves
 * a StringProvider and a Session from the stored providers and passes them to newInstance, which
 * calls the controller constructor. The static create() and newInstance() let callers build the
 * factory or a controller without going through an instance.
 */
package im.vector.app.features.roommemberprofile;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import dagger.internal.Factory;
import org.gallarel.android.sdk.api.session.Session;

public final class RoomMemberProfileController_Factory implements Factory<RoomMemberProfileController> {
  /**
   * Despite its name this holds a Provider of StringProvider; get() must call get() on it to
   * obtain the StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public RoomMemberProfileController_Factory(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomMemberProfileController get() {
    return newInstance(stringProvider.get(), sessionProvider.get());
  }

  public static RoomMemberProfileController_Factory create(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    return new RoomMemberProfileController_Factory(stringProvider, sessionProvider);
  }

  public static RoomMemberProfileController newInstance(StringProvider stringProvider, Session session) {
    return new RoomMemberProfileController(stringProvider, session);
  }
}
