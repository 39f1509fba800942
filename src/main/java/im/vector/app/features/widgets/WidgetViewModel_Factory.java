/*
 * Creates WidgetViewModel objects from a caller-supplied initial WidgetViewState plus three
 * injected values: a handler factory, a string provider and a session. get(initialState) takes the
 * three from their providers on each call and passes everything to newInstance, which calls the
 * constructor. WidgetViewModel_Factory_Impl wraps this class to expose it as
 * WidgetViewModel.Factory.
 */
package im.vector.app.features.widgets;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class WidgetViewModel_Factory {
  /**
   * Yields a WidgetPostAPIHandler.Factory rather than a handler, because a handler needs a widget
   * id and this factory is never given one.
   */
  private final Provider<WidgetPostAPIHandler.Factory> widgetPostAPIHandlerFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public WidgetViewModel_Factory(
      Provider<WidgetPostAPIHandler.Factory> widgetPostAPIHandlerFactoryProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    this.widgetPostAPIHandlerFactoryProvider = widgetPostAPIHandlerFactoryProvider;
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  public static WidgetViewModel_Factory create(
      Provider<WidgetPostAPIHandler.Factory> widgetPostAPIHandlerFactoryProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new WidgetViewModel_Factory(widgetPostAPIHandlerFactoryProvider, stringProvider, sessionProvider);
  }

  public static WidgetViewModel newInstance(WidgetViewState initialState,
      WidgetPostAPIHandler.Factory widgetPostAPIHandlerFactory, StringProvider stringProvider,
      Session session) {
    return new WidgetViewModel(initialState, widgetPostAPIHandlerFactory, stringProvider, session);
  }

  /**
   * Passes the initial state through unchanged and builds a new view model on every call.
   */
  public WidgetViewModel get(WidgetViewState initialState) {
    return newInstance(initialState, widgetPostAPIHandlerFactoryProvider.get(), stringProvider.get(), sessionProvider.get());
  }
}
