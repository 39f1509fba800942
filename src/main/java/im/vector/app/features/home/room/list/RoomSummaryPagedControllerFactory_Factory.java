package im.vector.app.features.home.room.list;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Provider for RoomSummaryPagedControllerFactory: every get() builds a new factory, while create()
 * and newInstance() let callers wire or build one directly.
 */
public final class RoomSummaryPagedControllerFactory_Factory implements Provider4<RoomSummaryPagedControllerFactory> {
  private final Provider2<RoomSummaryItemFactory> roomSummaryItemFactoryProvider;

  public RoomSummaryPagedControllerFactory_Factory(
      Provider2<RoomSummaryItemFactory> roomSummaryItemFactoryProvider) {
    this.roomSummaryItemFactoryProvider = roomSummaryItemFactoryProvider;
  }

  @Override
  public RoomSummaryPagedControllerFactory get() {
    // The item factory is fetched from its provider on each call, so successive factories share it
    // only if that provider hands back the same one.
    return newInstance(roomSummaryItemFactoryProvider.get());
  }

  public static RoomSummaryPagedControllerFactory_Factory create(
      Provider2<RoomSummaryItemFactory> roomSummaryItemFactoryProvider) {
    return new RoomSummaryPagedControllerFactory_Factory(roomSummaryItemFactoryProvider);
  }

  public static RoomSummaryPagedControllerFactory newInstance(
      RoomSummaryItemFactory roomSummaryItemFactory) {
    return new RoomSummaryPagedControllerFactory(roomSummaryItemFactory);
  }
}
