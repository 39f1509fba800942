/*
 * Builds StickerPickerActionHandler objects from a Session supplied through a Provider: create
 * wraps the provider in a new factory, and get() reads a session from it and passes that session
 * to newInstance, which calls the constructor.
 */
package im.vector.app.features.home.room.detail.sticker;

import javax.inject.Provider;
import dagger.internal.Factory;
import org.gallarel.android.sdk.api.session.Session;

public final class StickerPickerActionHandler_Factory implements Factory<StickerPickerActionHandler> {
  private final Provider<Session> sessionProvider;

  public StickerPickerActionHandler_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public StickerPickerActionHandler get() {
    // The provider is read again on every call, so each handler gets whatever session the provider
    // returns at that moment.
    return newInstance(sessionProvider.get());
  }

  public static StickerPickerActionHandler_Factory create(Provider<Session> sessionProvider) {
    return new StickerPickerActionHandler_Factory(sessionProvider);
  }

  public static StickerPickerActionHandler newInstance(Session session) {
    return new StickerPickerActionHandler(session);
  }
}
