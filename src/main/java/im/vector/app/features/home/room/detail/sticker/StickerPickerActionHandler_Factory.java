package im.vector.app.features.home.room.detail.sticker;

import unnamed.am1;
import unnamed.ea0;
import unnamed.j62;

/**
 * Builds a StickerPickerActionHandler from the session held by sessionProvider. Every get() call
 * constructs a new handler, and none is cached.
 */
public final class StickerPickerActionHandler_Factory implements ea0<StickerPickerActionHandler> {
  private final am1<j62> sessionProvider;

  public StickerPickerActionHandler_Factory(am1<j62> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public StickerPickerActionHandler get() {
    return newInstance(sessionProvider.get());
  }

  public static StickerPickerActionHandler_Factory create(am1<j62> sessionProvider) {
    return new StickerPickerActionHandler_Factory(sessionProvider);
  }

  public static StickerPickerActionHandler newInstance(j62 session) {
    return new StickerPickerActionHandler(session);
  }
}
