/*
 * Dagger factory for DisplayReadReceiptsController. It holds providers for a date formatter, the
 * session and an avatar renderer. get draws one value from each and passes them in that order to
 * newInstance, which calls the controller constructor.
 */
package im.vector.app.features.home.room.detail.readreceipts;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.features.home.AvatarRenderer;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class DisplayReadReceiptsController_Factory implements Factory<DisplayReadReceiptsController> {
  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AvatarRenderer> avatarRenderProvider;

  public DisplayReadReceiptsController_Factory(Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<Session> sessionProvider, Provider<AvatarRenderer> avatarRenderProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.sessionProvider = sessionProvider;
    this.avatarRenderProvider = avatarRenderProvider;
  }

  @Override
  public DisplayReadReceiptsController get() {
    // Nothing is cached here: each get builds a new controller. The formatter, session and
    // renderer it receives may still be shared, depending on how their providers are bound.
    return newInstance(dateFormatterProvider.get(), sessionProvider.get(), avatarRenderProvider.get());
  }

  public static DisplayReadReceiptsController_Factory create(
      Provider<VectorDateFormatter> dateFormatterProvider, Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRenderProvider) {
    return new DisplayReadReceiptsController_Factory(dateFormatterProvider, sessionProvider, avatarRenderProvider);
  }

  /**
   * The parameter order (formatter, session, renderer) must stay in step with the controller
   * constructor and with get.
   */
  public static DisplayReadReceiptsController newInstance(VectorDateFormatter dateFormatter,
      Session session, AvatarRenderer avatarRender) {
    return new DisplayReadReceiptsController(dateFormatter, session, avatarRender);
  }
}
