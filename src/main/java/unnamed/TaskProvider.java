package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.zhuinden.monarchy.Monarchy;

import org.gallarel.android.sdk.internal.session.identity.DefaultEnsureIdentityTokenTask;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultFetchTokenAndPaginateTask;

/**
 * Dagger factory whose five providers feed one of two task constructors, chosen by taskType. Type
 * 0 builds DefaultEnsureIdentityTokenTask, and every other value builds
 * DefaultFetchTokenAndPaginateTask. The provider field names therefore do not describe what each
 * one holds; the casts in get fix the expected type per branch.
 */
public final class TaskProvider implements Factory {

    public final Provider sessionProvider;
    public final Provider monarchyProvider;
    public final Provider configProvider;
    public final Provider fileProvider;
    public final Provider storeProvider;
    /**
     * 0 selects the identity token task, and any other value, negatives included, selects the
     * paginate task.
     */
    public final int taskType;

    @Override
    public final Object get() {
        switch (taskType) {
            case 0: {
                final IdentityLookupClient esteApiInterface = (IdentityLookupClient) sessionProvider.get();
                final RetrofitFactory retrofitFactory = (RetrofitFactory) monarchyProvider.get();
                // Only this dependency is passed through DependencyHelper.lazy rather than fetched
                // here.
                final LazyValue lazyValue = DependencyHelper.lazy(configProvider);
                final TokenFetchTask tokenTask = (TokenFetchTask) fileProvider.get();
                final IdentityRegistrationTask registrationTask = (IdentityRegistrationTask) storeProvider.get();
                return new DefaultEnsureIdentityTokenTask(esteApiInterface, retrofitFactory, lazyValue, tokenTask, registrationTask);
            }
            // Here the same five providers are cast to different types, so a provider of the wrong
            // kind fails with ClassCastException.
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

    public TaskProvider(final Provider a, final Provider b, final Provider c, final Provider d, final Provider e, final int taskType) {
        this.taskType = taskType;
        sessionProvider = a;
        monarchyProvider = b;
        configProvider = c;
        fileProvider = d;
        storeProvider = e;
    }

}
