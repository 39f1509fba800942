/*
 * Serves homeserver capabilities from a data source and refreshes them by running a fetch task;
 * reads fall back to a default capabilities object, so getHomeServerCapabilities never returns
 * null.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilities;

public final class HomeServerCapabilitiesRepository implements HomeServerCapabilitiesProvider {
    public final CapabilitiesDataSource dataSource;
    public final GetHomeServerCapabilitiesTask fetchTask;

    public HomeServerCapabilitiesRepository(CapabilitiesDataSource homeServerCapabilitiesDataSource, GetHomeServerCapabilitiesTask getHomeServerCapabilitiesTask) {
        Intrinsics.checkNotNullParameter(homeServerCapabilitiesDataSource, "homeServerCapabilitiesDataSource");
        Intrinsics.checkNotNullParameter(getHomeServerCapabilitiesTask, "getHomeServerCapabilitiesTask");
        this.dataSource = homeServerCapabilitiesDataSource;
        this.fetchTask = getHomeServerCapabilitiesTask;
    }

    @Override
    public HomeServerCapabilities getHomeServerCapabilities() {
        HomeServerCapabilities capabilities = this.dataSource.getCapabilities();
        // Nothing stored yet: a freshly built default instance is returned and is not saved back
        // to the source.
        if (capabilities == null) {
            capabilities = new HomeServerCapabilities();
        }
        return capabilities;
    }

    @Override
    public Object fetchHomeServerCapabilities(Continuation<? super Unit> continuation) {
        // Under the Kotlin coroutine convention, a suspended task returns the COROUTINE_SUSPENDED
        // marker, which is passed up so the caller suspends too; otherwise the task's result is
        // dropped and Unit returned.
        Object result = this.fetchTask.execute(new GetHomeServerCapabilitiesTask.Params(true), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
