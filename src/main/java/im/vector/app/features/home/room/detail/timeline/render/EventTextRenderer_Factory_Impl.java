package im.vector.app.features.home.room.detail.timeline.render;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Adapts the delegate to EventTextRenderer.Factory so that callers can create a renderer from a
 * room id alone.
 */
public final class EventTextRenderer_Factory_Impl implements EventTextRenderer.Factory {
  private final EventTextRenderer_Factory delegateFactory;

  public EventTextRenderer_Factory_Impl(EventTextRenderer_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EventTextRenderer create(String roomId) {
    return delegateFactory.get(roomId);
  }

  public static Provider<EventTextRenderer.Factory> create(
      EventTextRenderer_Factory delegateFactory) {
    return InstanceFactory.create(new EventTextRenderer_Factory_Impl(delegateFactory));
  }
}
