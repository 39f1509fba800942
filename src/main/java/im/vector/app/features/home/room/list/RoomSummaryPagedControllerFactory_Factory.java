/*
 * Builds RoomSummaryPagedControllerFactory objects for Dagger injection. Each get() call asks the
 * stored provider for a RoomSummaryItemFactory and passes it to newInstance, so every call returns
 * a new controller factory. create wraps a provider, and newInstance builds directly from an item
 * factory already in hand.
 */
package im.vector.app.features.home.room.list;

import dagger.internal.Factory;

public final class RoomSummaryPagedControllerFactory_Factory implements Factory<RoomSummaryPagedControllerFactory> {
  private final javax.inject.Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider;

  public RoomSummaryPagedControllerFactory_Factory(
      javax.inject.Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider) {
    this.roomSummaryItemFactoryProvider = roomSummaryItemFactoryProvider;
  }

  @Override
  public RoomSummaryPagedControllerFactory get() {
    return newInstance(roomSummaryItemFactoryProvider.get());
  }

  public static RoomSummaryPagedControllerFactory_Factory create(
      javax.inject.Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider) {
    return new RoomSummaryPagedControllerFactory_Factory(roomSummaryItemFactoryProvider);
  }

  public static RoomSummaryPagedControllerFactory newInstance(
      RoomSummaryItemFactory roomSummaryItemFactory) {
    return new RoomSummaryPagedControllerFactory(roomSummaryItemFactory);
  }
}
