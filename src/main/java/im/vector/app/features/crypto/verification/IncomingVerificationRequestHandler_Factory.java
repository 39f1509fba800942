/*
 * Builds IncomingVerificationRequestHandler objects for Dagger from three providers. A Context and
 * a PopupAlertManager are resolved on each get() call and passed in as values. The AvatarRenderer
 * provider itself is passed in, so the handler can resolve the renderer later rather than at
 * construction time. The static create and newInstance methods let other wiring code build the
 * factory or the handler directly.
 */
package im.vector.app.features.crypto.verification;

import android.content.Context;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.popup.PopupAlertManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IncomingVerificationRequestHandler_Factory implements Factory<IncomingVerificationRequestHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<PopupAlertManager> popupAlertManagerProvider;

  public IncomingVerificationRequestHandler_Factory(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider) {
    this.contextProvider = contextProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.popupAlertManagerProvider = popupAlertManagerProvider;
  }

  @Override
  public IncomingVerificationRequestHandler get() {
    // The avatar renderer provider goes through without calling get(), unlike the other two, so no
    // AvatarRenderer is resolved here.
    return newInstance(contextProvider.get(), avatarRendererProvider, popupAlertManagerProvider.get());
  }

  public static IncomingVerificationRequestHandler_Factory create(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider) {
    return new IncomingVerificationRequestHandler_Factory(contextProvider, avatarRendererProvider, popupAlertManagerProvider);
  }

  /**
   * The argument order must match the handler constructor: context, then the AvatarRenderer
   * provider, then the popup manager.
   */
  public static IncomingVerificationRequestHandler newInstance(Context context,
      Provider<AvatarRenderer> avatarRendererProvider, PopupAlertManager popupAlertManager) {
    return new IncomingVerificationRequestHandler(context, avatarRendererProvider, popupAlertManager);
  }
}
