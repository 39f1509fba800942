/*
 * Builds SpacePreviewViewModel objects that need a caller-supplied SpacePreviewState along with
 * injected dependencies. It does not implement Dagger's Factory, because get takes that state as
 * an argument. The ErrorFormatter and Session come from providers, and the state comes from the
 * caller.
 */
package im.vector.app.features.spaces.preview;

import im.vector.app.core.error.ErrorFormatter;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class SpacePreviewViewModel_Factory {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<Session> sessionProvider;

  public SpacePreviewViewModel_Factory(Provider<ErrorFormatter> errorFormatterProvider,
      Provider<Session> sessionProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
    this.sessionProvider = sessionProvider;
  }

  public static SpacePreviewViewModel_Factory create(Provider<ErrorFormatter> errorFormatterProvider,
      Provider<Session> sessionProvider) {
    return new SpacePreviewViewModel_Factory(errorFormatterProvider, sessionProvider);
  }

  public static SpacePreviewViewModel newInstance(SpacePreviewState initialState,
      ErrorFormatter errorFormatter, Session session) {
    return new SpacePreviewViewModel(initialState, errorFormatter, session);
  }

  /**
   * Both providers are resolved on each call. The state is passed through unchanged as the first
   * constructor argument.
   */
  public SpacePreviewViewModel get(SpacePreviewState initialState) {
    return newInstance(initialState, errorFormatterProvider.get(), sessionProvider.get());
  }
}
