/*
 * Dagger factory that builds UserListController from four providers. get pulls one value from each
 * provider, in the order session, avatar renderer, string provider, error formatter, and passes
 * them to newInstance, which calls the constructor. create is the static way to build the factory
 * from those providers.
 */
package im.vector.app.features.userdirectory;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.session.Session;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserListController_Factory implements Factory<UserListController> {
  private final Provider<Session> sessionProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public UserListController_Factory(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider, Provider<ErrorFormatter> errorFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  /**
   * Each call builds a new controller. Whether the four arguments are shared objects depends on
   * how the providers are bound.
   */
  @Override
  public UserListController get() {
    return newInstance(sessionProvider.get(), avatarRendererProvider.get(), stringProvider.get(), errorFormatterProvider.get());
  }

  public static UserListController_Factory create(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider, Provider<ErrorFormatter> errorFormatterProvider) {
    return new UserListController_Factory(sessionProvider, avatarRendererProvider, stringProvider, errorFormatterProvider);
  }

  /**
   * Lets callers that already hold the four objects build a controller without going through any
   * providers.
   */
  public static UserListController newInstance(Session session, AvatarRenderer avatarRenderer,
      StringProvider stringProvider, ErrorFormatter errorFormatter) {
    return new UserListController(session, avatarRenderer, stringProvider, errorFormatter);
  }
}
