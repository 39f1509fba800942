/*
 * Bundles the injected providers that database-side code needs, so one object can be passed in
 * place of eleven. The holder only stores the providers. It never calls get, so nothing is built
 * until a user of a field asks for it.
 */
package unnamed;
import javax.inject.Provider;

import com.zhuinden.monarchy.Monarchy;

public final class DatabaseDependencies {
    public final Provider<Monarchy> monarchy;

    public final Provider<SessionProvider> sessionProvider;
    public final Provider<SharedPrefsProvider> sharedPrefsProvider;
    public final Provider<TimelineProvider> timelineProvider;
    public final Provider<PaginationTask> syncProvider;
    public final Provider<FetchTokenAndPaginateTask> filterProvider;
    public final Provider<org.gallarel.android.sdk.internal.database.mapper.a> entityMapper;
    public final Provider<DataSourceProvider> dataSourceProvider;
    public final Provider<QueryProvider> queryProvider;
    public final Provider<RoomProvider> roomProvider;
    public final Provider<SendStateListenerRegistry> userProvider;

    /**
     * Parameter order differs from field order, so callers passing arguments by position must
     * follow this signature. The session and entity-mapper arguments are factory types that are
     * stored straight into Provider fields, so those factories must implement the matching
     * Provider type.
     */
    public DatabaseDependencies(Provider<Monarchy> monarchy, Provider<RoomProvider> roomProvider, Provider<SendStateListenerRegistry> userProvider, ProviderFactories.SessionProviderFactory sessionProvider, Provider<SharedPrefsProvider> sharedPrefsProvider, Provider<TimelineProvider> timelineProvider, Provider<PaginationTask> syncProvider, Provider<FetchTokenAndPaginateTask> filterProvider, EntityMapperFactory entityMapper, Provider<DataSourceProvider> dataSourceProvider, Provider<QueryProvider> queryProvider) {
        this.monarchy = monarchy;
        this.roomProvider = roomProvider;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.timelineProvider = timelineProvider;
        this.syncProvider = syncProvider;
        this.filterProvider = filterProvider;
        // The entity mapper this provides is the same mapper type that timeline events use to turn
        // stored entities into results.
        this.entityMapper = entityMapper;
        this.dataSourceProvider = dataSourceProvider;
        this.queryProvider = queryProvider;
    }
}
