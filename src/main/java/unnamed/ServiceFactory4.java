/*
 * Serves as one Provider class for six kinds of object. The index fixed at construction picks
 * which constructor get() calls, and the three wrapped providers supply its arguments in order.
 * Every get() calls each wrapped provider once and builds a new object; nothing is cached here.
 * The casts fix which type each provider must yield for a given index, and a mismatch shows up as
 * a ClassCastException only when get() runs.
 */
package unnamed;
import javax.inject.Provider;

import com.zhuinden.monarchy.Monarchy;

import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction;
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityBulkLookupTask;
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker;

public final class ServiceFactory4 implements Provider {
    /**
     * Values 0 to 4 choose a specific kind; any other value, negatives included, takes the default
     * branch.
     */
    public final int index;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                // Arguments are always taken from the first, second and third providers in that
                // order, so the providers passed to the constructor must line up with each target
                // constructor's parameters.
                return new org.gallarel.android.sdk.internal.crypto.b((CryptoStore)firstProvider.get(), (CryptoConfig)secondProvider.get(), (Clock)thirdProvider.get());
            case 1:
                return new OlmSessionsTask((SessionClient)firstProvider.get(), (CryptoStore)secondProvider.get(), (EnsureOlmSessionsForDevicesAction)thirdProvider.get());
            case 2:
                return new ActiveCallManager((ActiveCallHandler)firstProvider.get(), (SessionDependencies)secondProvider.get(), (String)thirdProvider.get());
            case 3:
                return new DefaultIdentityBulkLookupTask((StateHolder)firstProvider.get(), (IdentityLookupClient)secondProvider.get(), (String)thirdProvider.get());
            case 4:
                return new org.gallarel.android.sdk.internal.session.pushers.b((PushersApi)firstProvider.get(), (Monarchy)secondProvider.get(), (TaskExecutor)thirdProvider.get());
            default:
                return new RoomAliasAvailabilityChecker((String)firstProvider.get(), (RoomDirectoryApi)secondProvider.get(), (TaskExecutor)thirdProvider.get());
        }
    }

    /**
     * The selecting index comes last, after the providers. For example, new ServiceFactory4(a, b,
     * c, 2) yields an ActiveCallManager built from a, b and c on each get().
     */
    public ServiceFactory4(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
