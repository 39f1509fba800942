/*
 * Builds CreateSpaceViewModel, which needs a caller-supplied CreateSpaceState alongside four
 * injected services. Unlike the plain factories, it does not implement Provider. Instead, get
 * takes the initial state as an argument, resolves the session, string, task and error-formatter
 * providers, and hands all five to newInstance. CreateSpaceViewModel_Factory_Impl wraps this class
 * to expose it through CreateSpaceViewModel.Factory.
 */
package im.vector.app.features.spaces.create;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class CreateSpaceViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * Because this provider is asked inside get, each view model receives the task instance the
   * provider yields at that moment.
   */
  private final Provider<CreateSpaceViewModelTask> createSpaceViewModelTaskProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public CreateSpaceViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<CreateSpaceViewModelTask> createSpaceViewModelTaskProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.createSpaceViewModelTaskProvider = createSpaceViewModelTaskProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public static CreateSpaceViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<CreateSpaceViewModelTask> createSpaceViewModelTaskProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new CreateSpaceViewModel_Factory(sessionProvider, stringProvider, createSpaceViewModelTaskProvider, errorFormatterProvider);
  }

  public static CreateSpaceViewModel newInstance(CreateSpaceState initialState,
      Session session, StringProvider stringProvider,
      CreateSpaceViewModelTask createSpaceViewModelTask, ErrorFormatter errorFormatter) {
    return new CreateSpaceViewModel(initialState, session, stringProvider, createSpaceViewModelTask, errorFormatter);
  }

  /**
   * The state is passed through untouched as the first constructor argument; the remaining four
   * come from providers.
   */
  public CreateSpaceViewModel get(CreateSpaceState initialState) {
    return newInstance(initialState, sessionProvider.get(), stringProvider.get(), createSpaceViewModelTaskProvider.get(), errorFormatterProvider.get());
  }
}
