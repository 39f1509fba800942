/*
 * Creates AutocompleteMemberPresenter objects, which need a room id that is only known when one is
 * asked for. get(roomId) takes a context, a session and a controller from their providers on each
 * call. It passes them, together with the caller's room id, to newInstance. This class does not
 * implement Dagger's Factory because get takes an argument;
 * AutocompleteMemberPresenter_Factory_Impl exposes it through the presenter's Factory interface.
 */
package im.vector.app.features.autocomplete.member;

import android.content.Context;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class AutocompleteMemberPresenter_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AutocompleteMemberController> controllerProvider;

  public AutocompleteMemberPresenter_Factory(Provider<Context> contextProvider,
      Provider<Session> sessionProvider,
      Provider<AutocompleteMemberController> controllerProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Each call builds a new presenter with fresh provider values, so presenters for two rooms share
   * a controller only if that provider returns the same one.
   */
  public AutocompleteMemberPresenter get(String roomId) {
    return newInstance(contextProvider.get(), roomId, sessionProvider.get(), controllerProvider.get());
  }

  public static AutocompleteMemberPresenter_Factory create(Provider<Context> contextProvider,
      Provider<Session> sessionProvider,
      Provider<AutocompleteMemberController> controllerProvider) {
    return new AutocompleteMemberPresenter_Factory(contextProvider, sessionProvider, controllerProvider);
  }

  /**
   * The constructor order is context, roomId, session, controller, which puts the caller's room id
   * second, between injected values.
   */
  public static AutocompleteMemberPresenter newInstance(Context context, String roomId,
      Session session, AutocompleteMemberController controller) {
    return new AutocompleteMemberPresenter(context, roomId, session, controller);
  }
}
