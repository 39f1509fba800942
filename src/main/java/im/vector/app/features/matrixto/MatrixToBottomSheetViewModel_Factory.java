package im.vector.app.features.matrixto;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.createdirect.DirectRoomHelper;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

/**
 * This is not a plain Factory, because the view model needs an initial state that is only known
 * when get is called.
 */
public final class MatrixToBottomSheetViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public MatrixToBottomSheetViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider, Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public static MatrixToBottomSheetViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider, Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new MatrixToBottomSheetViewModel_Factory(sessionProvider, stringProvider, directRoomHelperProvider, errorFormatterProvider);
  }

  public static MatrixToBottomSheetViewModel newInstance(MatrixToBottomSheetState initialState,
      Session session, StringProvider stringProvider, DirectRoomHelper directRoomHelper,
      ErrorFormatter errorFormatter) {
    return new MatrixToBottomSheetViewModel(initialState, session, stringProvider, directRoomHelper, errorFormatter);
  }

  /**
   * The initial state comes from the caller; the other dependencies are fetched from their
   * providers on each call.
   */
  public MatrixToBottomSheetViewModel get(MatrixToBottomSheetState initialState) {
    return newInstance(initialState, sessionProvider.get(), stringProvider.get(), directRoomHelperProvider.get(), errorFormatterProvider.get());
  }
}
