/*
 * Builds RoomMemberProfileViewModel objects from a caller-chosen initial state plus a
 * StringProvider and a Session fetched from providers. It does not implement Dagger's Factory,
 * since creation needs the state argument that a no-argument get() cannot take;
 * RoomMemberProfileViewModel_Factory_Impl adapts it to the view model's own Factory interface.
 */
package im.vector.app.features.roommemberprofile;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class RoomMemberProfileViewModel_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public RoomMemberProfileViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  public static RoomMemberProfileViewModel_Factory create(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    return new RoomMemberProfileViewModel_Factory(stringProvider, sessionProvider);
  }

  public static RoomMemberProfileViewModel newInstance(RoomMemberProfileViewState initialState,
      StringProvider stringProvider, Session session) {
    return new RoomMemberProfileViewModel(initialState, stringProvider, session);
  }

  /**
   * Resolves both providers on every call, so each view model created here gets its own lookup of
   * the string provider and session.
   */
  public RoomMemberProfileViewModel get(RoomMemberProfileViewState initialState) {
    return newInstance(initialState, stringProvider.get(), sessionProvider.get());
  }
}
