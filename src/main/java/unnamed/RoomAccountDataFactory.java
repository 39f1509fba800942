/*
 * Factory that builds a RoomAccountDataTask for a given room id. On each create call it fetches a
 * data source and an update task from the injected providers.
 */
package unnamed;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.accountdata.RoomAccountDataDataSource;
import org.gallarel.android.sdk.internal.session.room.accountdata.UpdateRoomAccountDataTask;

public final class RoomAccountDataFactory implements RoomAccountDataTask.Factory
{
    public final RoomAccountDataProviders dependencies;
    
    public RoomAccountDataFactory(final RoomAccountDataProviders dependencies) {
        this.dependencies = dependencies;
    }
    
    @Override
    public final RoomAccountDataTask create(final String roomId) {
        final RoomAccountDataProviders dependencies = this.dependencies;
        // Both dependency fields are cast to javax.inject.Provider before get is called, so they
        // must hold Provider instances or a ClassCastException follows.
        final RoomAccountDataDataSource roomAccountDataDataSource = (RoomAccountDataDataSource)((Provider)dependencies.dataSourceProvider).get();
        final UpdateRoomAccountDataTask executor = (UpdateRoomAccountDataTask)((Provider)dependencies.executorProvider).get();
        // The given room id is passed to the task unchanged and unchecked.
        return new RoomAccountDataTask(roomId, roomAccountDataDataSource, executor);
    }
}
