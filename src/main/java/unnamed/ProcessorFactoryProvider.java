/*
 * Creates a RoomProcessor for a room id, fetching the store and the config from the dependency
 * providers on each create call.
 */
package unnamed;

public final class ProcessorFactoryProvider implements RoomProcessor.Factory {
   public final RoomTaskDependencies dependencies;

   public ProcessorFactoryProvider(RoomTaskDependencies dependencies) {
      this.dependencies = dependencies;
   }

   @Override
   public final RoomProcessor create(String roomId) {
      RoomTaskDependencies deps = this.dependencies;
      // The providers are read at creation time, not in the constructor, so each processor gets
      // what they return at that moment.
      RoomStore store = (RoomStore) deps.storeProvider.get();
      RoomConfig config = (RoomConfig) deps.configProvider.get();
      return new RoomProcessor(roomId, store, config);
   }
}
