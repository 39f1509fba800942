/*
 * A Provider that builds a DefaultRoomService from twelve injected dependency Providers. The
 * constructor only stores the Providers and resolves none of them. Each get call resolves every
 * Provider once, in field order, and passes the results positionally to a new DefaultRoomService.
 * Whether two services share a dependency therefore depends on the scope of that dependency's
 * Provider, not on this class.
 */
package unnamed;
import javax.inject.Provider;

import com.zhuinden.monarchy.Monarchy;

import org.gallarel.android.sdk.internal.session.room.DefaultRoomService;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

public final class RoomServiceFactory implements Provider {
    public final Provider<Monarchy> monarchyProvider;
    public final Provider<CreateRoomTask> sessionProvider;
    public final Provider<AccountDataSource> accountDataProvider;
    public final Provider<MembershipHandler> membershipProvider;
    public final Provider<CryptoHandler> cryptoProvider;
    public final Provider<EventProcessor> eventProcessorProvider;
    public final Provider<TaskExecutor> taskExecutorProvider;
    public final Provider<DeleteTagTask> deleteTagProvider;
    public final Provider<UpdateTagTask> updateTagTaskProvider;
    public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;
    public final Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;
    public final Provider<RoomGetter> roomGetterProvider;

    /**
     * Arguments are stored in the same order as DefaultRoomService's parameters, and get depends
     * on that order. Three slots take concrete factory types, which are stored as Providers.
     */
    public RoomServiceFactory(Provider monarchyProvider, Provider sessionProvider, AccountDataSourceFactory accountDataProvider, Provider membershipProvider, Provider cryptoProvider, Provider eventProcessorProvider, Provider taskExecutorProvider, Provider deleteTagProvider, Provider updateTagTaskProvider, CoroutineDispatchersFactory coroutineDispatchersProvider, RoomSummaryDataSourceFactory roomSummaryDataSourceProvider, Provider roomGetterProvider) {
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
        // Each call builds a fresh service, and every dependency is requested again from its
        // Provider.
        return new DefaultRoomService(this.monarchyProvider.get(), this.sessionProvider.get(), this.accountDataProvider.get(), this.membershipProvider.get(), this.cryptoProvider.get(), this.eventProcessorProvider.get(), this.taskExecutorProvider.get(), this.deleteTagProvider.get(), this.updateTagTaskProvider.get(), this.coroutineDispatchersProvider.get(), this.roomSummaryDataSourceProvider.get(), this.roomGetterProvider.get());
    }
}
