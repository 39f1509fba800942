package im.vector.app.features.autocomplete.room;

import android.content.Context;

import unnamed.Provider2;
import unnamed.Provider4;
import unnamed.Session2;

/**
 * Unlike the member presenter, it needs no room id, so it can act as a plain Provider4.
 */
public final class AutocompleteRoomPresenter_Factory implements Provider4<AutocompleteRoomPresenter> {
  private final Provider2<Context> contextProvider;

  private final Provider2<AutocompleteRoomController> controllerProvider;

  private final Provider2<Session2> sessionProvider;

  public AutocompleteRoomPresenter_Factory(Provider2<Context> contextProvider,
      Provider2<AutocompleteRoomController> controllerProvider,
      Provider2<Session2> sessionProvider) {
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AutocompleteRoomPresenter get() {
    // Each call queries every provider once, so each presenter gets whatever controller and
    // session the providers return at that moment.
    return newInstance(contextProvider.get(), controllerProvider.get(), sessionProvider.get());
  }

  public static AutocompleteRoomPresenter_Factory create(Provider2<Context> contextProvider,
      Provider2<AutocompleteRoomController> controllerProvider,
      Provider2<Session2> sessionProvider) {
    return new AutocompleteRoomPresenter_Factory(contextProvider, controllerProvider, sessionProvider);
  }

  /**
   * The order here is context, controller, session, which differs from the member presenter's
   * constructor order.
   */
  public static AutocompleteRoomPresenter newInstance(Context context,
      AutocompleteRoomController controller, Session2 session) {
    return new AutocompleteRoomPresenter(context, controller, session);
  }
}
