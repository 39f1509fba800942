/*
 * Creates RoomDevToolViewModel by combining an initial state given at call time with an error
 * formatter, a string provider and a session taken from Providers. Because the state is only known
 * when the view model is built, this class has get(initialState) instead of implementing the plain
 * no-argument Factory.
 */
package im.vector.app.features.devtools;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

/**
 * Holds the three injected Providers; callers supply the fourth constructor argument, the initial
 * state, on each call.
 */
public final class RoomDevToolViewModel_Factory {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public RoomDevToolViewModel_Factory(Provider<ErrorFormatter> errorFormatterProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  public static RoomDevToolViewModel_Factory create(
      Provider<ErrorFormatter> errorFormatterProvider, Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    return new RoomDevToolViewModel_Factory(errorFormatterProvider, stringProvider, sessionProvider);
  }

  /**
   * Passes its arguments straight to the view model constructor in the same order: state, error
   * formatter, string provider, session.
   */
  public static RoomDevToolViewModel newInstance(RoomDevToolViewState initialState,
      ErrorFormatter errorFormatter, StringProvider stringProvider, Session session) {
    return new RoomDevToolViewModel(initialState, errorFormatter, stringProvider, session);
  }

  /**
   * Reads all three providers on each call, so every view model gets values taken when it is
   * built, together with the state the caller passed.
   */
  public RoomDevToolViewModel get(RoomDevToolViewState initialState) {
    return newInstance(initialState, errorFormatterProvider.get(), stringProvider.get(), sessionProvider.get());
  }
}
