package im.vector.app.features.spaces.create;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;

import unnamed.Provider2;
import unnamed.Session2;

/**
 * This class does not implement Provider3, because the view model needs a CreateSpaceState from
 * the caller. Only the other four dependencies come from providers.
 * CreateSpaceViewModel_Factory_Impl wraps this class.
 */
public final class CreateSpaceViewModel_Factory {
  private final Provider2<Session2> sessionProvider;

  private final Provider2<StringProvider> stringProvider;

  private final Provider2<CreateSpaceViewModelTask> createSpaceViewModelTaskProvider;

  private final Provider2<ErrorFormatter> errorFormatterProvider;

  public CreateSpaceViewModel_Factory(Provider2<Session2> sessionProvider,
      Provider2<StringProvider> stringProvider,
      Provider2<CreateSpaceViewModelTask> createSpaceViewModelTaskProvider,
      Provider2<ErrorFormatter> errorFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.createSpaceViewModelTaskProvider = createSpaceViewModelTaskProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public static CreateSpaceViewModel_Factory create(Provider2<Session2> sessionProvider,
      Provider2<StringProvider> stringProvider,
      Provider2<CreateSpaceViewModelTask> createSpaceViewModelTaskProvider,
      Provider2<ErrorFormatter> errorFormatterProvider) {
    return new CreateSpaceViewModel_Factory(sessionProvider, stringProvider, createSpaceViewModelTaskProvider, errorFormatterProvider);
  }

  public static CreateSpaceViewModel newInstance(CreateSpaceState initialState,
      Session2 session, StringProvider stringProvider,
      CreateSpaceViewModelTask createSpaceViewModelTask, ErrorFormatter errorFormatter) {
    return new CreateSpaceViewModel(initialState, session, stringProvider, createSpaceViewModelTask, errorFormatter);
  }

  /**
   * initialState is passed through unchanged. The four providers are read again on each call, and
   * each call returns a new CreateSpaceViewModel.
   */
  public CreateSpaceViewModel get(CreateSpaceState initialState) {
    return newInstance(initialState, sessionProvider.get(), stringProvider.get(), createSpaceViewModelTaskProvider.get(), errorFormatterProvider.get());
  }
}
