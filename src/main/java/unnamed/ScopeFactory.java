package unnamed;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Builds coroutine scopes from a dispatcher provider; caseIndex picks the binding. Index 0 is the
 * application scope: a supervisor job, so one failed child does not cancel the others, on the
 * given dispatcher. It lives as long as the process.
 */
public final class ScopeFactory implements Provider {
    public final int caseIndex;
    public final Provider dispatcherProvider;

    public ScopeFactory(Provider dispatcherProvider, int i) {
        this.caseIndex = i;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.dispatcherProvider.get();
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
            default:
                throw new IllegalArgumentException("No scope binding " + this.caseIndex);
        }
    }
}
