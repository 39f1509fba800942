/*
 * Creates WidgetPostAPIHandler objects from a mix of injected and caller-supplied values.
 * get(widgetId) combines the id passed in with a string provider and a session taken from the
 * stored providers. Because its get takes an argument, it does not implement Factory;
 * WidgetPostAPIHandler_Factory_Impl wraps it instead.
 */
package im.vector.app.features.widgets;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class WidgetPostAPIHandler_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public WidgetPostAPIHandler_Factory(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  public static WidgetPostAPIHandler_Factory create(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    return new WidgetPostAPIHandler_Factory(stringProvider, sessionProvider);
  }

  public static WidgetPostAPIHandler newInstance(String widgetId, StringProvider stringProvider,
      Session session) {
    return new WidgetPostAPIHandler(widgetId, stringProvider, session);
  }

  /**
   * Each call takes fresh values from both providers and builds a new handler; nothing is cached
   * per widget id.
   */
  public WidgetPostAPIHandler get(String widgetId) {
    return newInstance(widgetId, stringProvider.get(), sessionProvider.get());
  }
}
