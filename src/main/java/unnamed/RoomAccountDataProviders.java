package unnamed;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.accountdata.RoomAccountDataDataSource;
import org.gallarel.android.sdk.internal.session.room.accountdata.UpdateRoomAccountDataTask;

/**
 * The providers RoomAccountDataFactory draws from for every room: the account data source and the
 * task that updates a room's account data. Nothing is obtained from them here.
 */
public final class RoomAccountDataProviders {
    public final Provider<RoomAccountDataDataSource> dataSourceProvider;
    public final Provider<UpdateRoomAccountDataTask> executorProvider;

    public RoomAccountDataProviders(final Provider<RoomAccountDataDataSource> dataSourceProvider, final Provider<UpdateRoomAccountDataTask> executorProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.executorProvider = executorProvider;
    }
}
