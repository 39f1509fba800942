package unnamed;

import com.zhuinden.monarchy.Monarchy;

/**
 * This constructor only stores the providers. Nothing is obtained from them until a field is read.
 */
public final class DatabaseDependencies {
    public final Provider2<Monarchy> monarchy;

    public final Provider2<SessionProvider> sessionProvider;
    public final Provider2<SharedPrefsProvider> sharedPrefsProvider;
    public final Provider2<TimelineProvider> timelineProvider;
    public final Provider2<PaginationTask> syncProvider;
    public final Provider2<PaginationTask2> filterProvider;
    public final Provider2<org.gallarel.android.sdk.internal.database.mapper.a> entityMapper;
    public final Provider2<DataSourceProvider> dataSourceProvider;
    public final Provider2<QueryProvider> queryProvider;
    public final Provider2<RoomProvider> roomProvider;
    public final Provider2<ListenerRegistry2> userProvider;

    /**
     * Parameter order differs from field order, so check positions when adding a dependency. The
     * two factory parameters are stored as plain providers.
     */
    public DatabaseDependencies(Provider2<Monarchy> monarchy, Provider2<RoomProvider> roomProvider, Provider2<ListenerRegistry2> userProvider, ProviderFactories.SessionProviderFactory sessionProvider, Provider2<SharedPrefsProvider> sharedPrefsProvider, Provider2<TimelineProvider> timelineProvider, Provider2<PaginationTask> syncProvider, Provider2<PaginationTask2> filterProvider, EntityMapperFactory entityMapper, Provider2<DataSourceProvider> dataSourceProvider, Provider2<QueryProvider> queryProvider) {
        this.monarchy = monarchy;
        this.roomProvider = roomProvider;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.timelineProvider = timelineProvider;
        this.syncProvider = syncProvider;
        this.filterProvider = filterProvider;
        this.entityMapper = entityMapper;
        this.dataSourceProvider = dataSourceProvider;
        this.queryProvider = queryProvider;
    }
}
