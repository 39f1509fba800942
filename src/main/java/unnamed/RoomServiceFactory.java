package unnamed;

import com.zhuinden.monarchy.Monarchy;

import org.gallarel.android.sdk.internal.session.room.DefaultRoomService;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

/**
 * Builds a new DefaultRoomService on every get(), reading each dependency from its provider at
 * that moment, so the providers decide whether dependencies are shared.
 */
public final class RoomServiceFactory implements InstanceProvider {
    public final DependencyProvider<Monarchy> monarchyProvider;
    public final DependencyProvider<StringTask> sessionProvider;
    public final DependencyProvider<AccountDataSource> accountDataProvider;
    public final DependencyProvider<MembershipHandler> membershipProvider;
    public final DependencyProvider<CryptoHandler> cryptoProvider;
    public final DependencyProvider<EventProcessor> eventProcessorProvider;
    public final DependencyProvider<TaskExecutor> taskExecutorProvider;
    public final DependencyProvider<DeleteTagTask> deleteTagProvider;
    public final DependencyProvider<UpdateTagTask> updateTagTaskProvider;
    public final DependencyProvider<CoroutineDispatchers> coroutineDispatchersProvider;
    public final DependencyProvider<RoomSummaryDataSource> roomSummaryDataSourceProvider;
    public final DependencyProvider<RoomGetter> roomGetterProvider;

    /**
     * Three parameters are typed as concrete factories but are stored in DependencyProvider
     * fields, so those factory types must implement DependencyProvider.
     */
    public RoomServiceFactory(DependencyProvider monarchyProvider, DependencyProvider sessionProvider, AccountDataSourceFactory accountDataProvider, DependencyProvider membershipProvider, DependencyProvider cryptoProvider, DependencyProvider eventProcessorProvider, DependencyProvider taskExecutorProvider, DependencyProvider deleteTagProvider, DependencyProvider updateTagTaskProvider, CoroutineDispatchersFactory coroutineDispatchersProvider, RoomSummaryDataSourceFactory roomSummaryDataSourceProvider, DependencyProvider roomGetterProvider) {
        this.monarchyProvider = monarchyProvider;
        this.sessionProvider = sessionProvider;
        this.accountDataProvider = accountDataProvider;
        this.membershipProvider = membershipProvider;
        this.cryptoProvider = cryptoProvider;
        this.eventProcessorProvider = eventProcessorProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.deleteTagProvider = deleteTagProvider;
        this.updateTagTaskProvider = updateTagTaskProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
        this.roomGetterProvider = roomGetterProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match the DefaultRoomService constructor; changing a field or
        // parameter means changing this call in step.
        return new DefaultRoomService(this.monarchyProvider.get(), this.sessionProvider.get(), this.accountDataProvider.get(), this.membershipProvider.get(), this.cryptoProvider.get(), this.eventProcessorProvider.get(), this.taskExecutorProvider.get(), this.deleteTagProvider.get(), this.updateTagTaskProvider.get(), this.coroutineDispatchersProvider.get(), this.roomSummaryDataSourceProvider.get(), this.roomGetterProvider.get());
    }
}
