/*
 * Dagger factory for AutocompleteGroupPresenter, which takes all three dependencies through its
 * constructor: an Android Context, an AutocompleteGroupController and a Session. It keeps one
 * provider per dependency and asks each for a value on every get(), so whether a fresh controller
 * or session is made depends on how those providers are scoped.
 */
package im.vector.app.features.autocomplete.group;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class AutocompleteGroupPresenter_Factory implements Factory<AutocompleteGroupPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AutocompleteGroupController> controllerProvider;

  private final Provider<Session> sessionProvider;

  public AutocompleteGroupPresenter_Factory(Provider<Context> contextProvider,
      Provider<AutocompleteGroupController> controllerProvider,
      Provider<Session> sessionProvider) {
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AutocompleteGroupPresenter get() {
    // Values are fetched in constructor order: context, controller, session. If the controller
    // provider is backed by AutocompleteGroupController_Factory, the controller already has its
    // avatar renderer.
    return newInstance(contextProvider.get(), controllerProvider.get(), sessionProvider.get());
  }

  public static AutocompleteGroupPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AutocompleteGroupController> controllerProvider,
      Provider<Session> sessionProvider) {
    return new AutocompleteGroupPresenter_Factory(contextProvider, controllerProvider, sessionProvider);
  }

  /**
   * Builds the presenter from values the caller already holds, without going through any provider.
   */
  public static AutocompleteGroupPresenter newInstance(Context context,
      AutocompleteGroupController controller, Session session) {
    return new AutocompleteGroupPresenter(context, controller, session);
  }
}
