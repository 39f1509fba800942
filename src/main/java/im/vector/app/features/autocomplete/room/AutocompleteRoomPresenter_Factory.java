/*
 * Supplies AutocompleteRoomPresenter for Dagger. All of its constructor inputs are injected and
 * there is no room id parameter, so it implements Factory and get() takes no arguments. get draws
 * the context, the controller and the session from their providers and passes them to newInstance
 * in constructor order.
 */
package im.vector.app.features.autocomplete.room;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import org.gallarel.android.sdk.api.session.Session;

public final class AutocompleteRoomPresenter_Factory implements Factory<AutocompleteRoomPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AutocompleteRoomController> controllerProvider;

  private final Provider<Session> sessionProvider;

  public AutocompleteRoomPresenter_Factory(Provider<Context> contextProvider,
      Provider<AutocompleteRoomController> controllerProvider,
      Provider<Session> sessionProvider) {
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AutocompleteRoomPresenter get() {
    // The providers are read in the order context, controller, session, and a new presenter is
    // built on every call.
    return newInstance(contextProvider.get(), controllerProvider.get(), sessionProvider.get());
  }

  public static AutocompleteRoomPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AutocompleteRoomController> controllerProvider,
      Provider<Session> sessionProvider) {
    return new AutocompleteRoomPresenter_Factory(contextProvider, controllerProvider, sessionProvider);
  }

  /**
   * The constructor order is context, controller, session; the session comes last here, unlike in
   * the member presenter.
   */
  public static AutocompleteRoomPresenter newInstance(Context context,
      AutocompleteRoomController controller, Session session) {
    return new AutocompleteRoomPresenter(context, controller, session);
  }
}
