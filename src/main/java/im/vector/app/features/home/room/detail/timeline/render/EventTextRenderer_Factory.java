package im.vector.app.features.home.room.detail.timeline.render;

import android.content.Context;
import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.home.AvatarRenderer;
import javax.inject.Provider;

/**
 * Each renderer needs the room id, known only when a timeline opens. The other dependencies are
 * fetched from their providers again on each get(roomId).
 */
public final class EventTextRenderer_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public EventTextRenderer_Factory(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.contextProvider = contextProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  public EventTextRenderer get(String roomId) {
    return newInstance(roomId, contextProvider.get(), avatarRendererProvider.get(), activeSessionHolderProvider.get());
  }

  public static EventTextRenderer_Factory create(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new EventTextRenderer_Factory(contextProvider, avatarRendererProvider, activeSessionHolderProvider);
  }

  public static EventTextRenderer newInstance(String roomId, Context context,
      AvatarRenderer avatarRenderer, ActiveSessionHolder activeSessionHolder) {
    return new EventTextRenderer(roomId, context, avatarRenderer, activeSessionHolder);
  }
}
