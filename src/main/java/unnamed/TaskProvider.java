package unnamed;

import com.zhuinden.monarchy.Monarchy;

import org.gallarel.android.sdk.internal.session.identity.DefaultEnsureIdentityTokenTask;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultFetchTokenAndPaginateTask;

public final class TaskProvider implements Provider4 {

    public final Provider2 sessionProvider;
    public final Provider2 monarchyProvider;
    public final Provider2 configProvider;
    public final Provider2 fileProvider;
    public final Provider2 storeProvider;
    /**
     * 0 builds the identity token task; any other value builds the fetch-and-paginate task.
     */
    public final int taskType;

    @Override
    public final Object get() {
        // Both cases cast the same five providers to different types. The providers must be passed
        // in the order the chosen taskType expects, or a ClassCastException follows.
        switch (taskType) {
            case 0: {
                final IdentityLookupClient esteApiInterface = (IdentityLookupClient) sessionProvider.get();
                final RetrofitFactory retrofitFactory = (RetrofitFactory) monarchyProvider.get();
                // configProvider is wrapped instead of resolved here, so it is not fetched during
                // construction.
                final LazyValue lazyValue = DependencyHelper.lazy(configProvider);
                final TokenFetchTask tokenTask = (TokenFetchTask) fileProvider.get();
                final IdentityRegistrationTask registrationTask = (IdentityRegistrationTask) storeProvider.get();
                return new DefaultEnsureIdentityTokenTask(esteApiInterface, retrofitFactory, lazyValue, tokenTask, registrationTask);
            }
            default: {
                final RoomEndpoint roomEndpoint = (RoomEndpoint) sessionProvider.get();
                final Monarchy monarchy = (Monarchy) monarchyProvider.get();
                final FilterSource filterSource = (FilterSource) configProvider.get();
                final PaginationTask paginationTask = (PaginationTask) fileProvider.get();
                final ErrorSink errorSink = (ErrorSink) storeProvider.get();
                return new DefaultFetchTokenAndPaginateTask(roomEndpoint, monarchy, filterSource, paginationTask, errorSink);
            }
        }
    }

    /**
     * Arguments a to e fill the five provider fields in order.
     */
    public TaskProvider(final Provider2 a, final Provider2 b, final Provider2 c, final Provider2 d, final Provider2 e, final int taskType) {
        this.taskType = taskType;
        sessionProvider = a;
        monarchyProvider = b;
        configProvider = c;
        fileProvider = d;
        storeProvider = e;
    }

}
