/*
 * Builds SpaceInviteBottomSheetViewModel instances by pairing an initial state supplied by the
 * caller with a Session and an ErrorFormatter taken from providers. create only wraps the two
 * providers. get resolves them and forwards everything to newInstance, which calls the constructor
 * directly.
 */
package im.vector.app.features.spaces.invite;

import im.vector.app.core.error.ErrorFormatter;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class SpaceInviteBottomSheetViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public SpaceInviteBottomSheetViewModel_Factory(Provider<Session> sessionProvider,
                                                 Provider<ErrorFormatter> errorFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public static SpaceInviteBottomSheetViewModel_Factory create(Provider<Session> sessionProvider,
                                                               Provider<ErrorFormatter> errorFormatterProvider) {
    return new SpaceInviteBottomSheetViewModel_Factory(sessionProvider, errorFormatterProvider);
  }

  public static SpaceInviteBottomSheetViewModel newInstance(
      SpaceInviteBottomSheetState initialState, Session session, ErrorFormatter errorFormatter) {
    return new SpaceInviteBottomSheetViewModel(initialState, session, errorFormatter);
  }

  public SpaceInviteBottomSheetViewModel get(SpaceInviteBottomSheetState initialState) {
    // Both providers are resolved on each call, not when the factory is built, so each view model
    // gets whatever the providers return at that moment.
    return newInstance(initialState, sessionProvider.get(), errorFormatterProvider.get());
  }
}
