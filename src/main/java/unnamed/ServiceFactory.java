/*
 * Dagger factory that builds one of eight task or service objects, chosen by the variant fixed at
 * construction. It reads three providers whose meaning and expected types change with the variant.
 * Each get call asks the providers again and constructs a new object.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.zhuinden.monarchy.Monarchy;

import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;
import org.gallarel.android.sdk.internal.session.account.DefaultChangePasswordTask;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomIdByAliasTask;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.session.room.version.DefaultRoomVersionUpgradeTask;

public final class ServiceFactory implements Factory {
    public final int variant;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;

    /**
     * Any variant outside 0 to 6 selects the default branch. The providers must supply the types
     * cast for that variant, or get throws ClassCastException.
     */
    public ServiceFactory(Provider first, Provider second, Provider third, int variant) {
        this.variant = variant;
        this.provider1 = first;
        this.provider2 = second;
        this.provider3 = third;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // Example: variant 0 passes provider1's value as a CryptoStore, provider2's as a
                // String and provider3's as a DefaultKeysBackupService to KeysBackupTask.
                return new KeysBackupTask((CryptoStore) this.provider1.get(), (String) this.provider2.get(), (DefaultKeysBackupService) this.provider3.get());
            case 1:
                return new GlobalErrorHandler((ErrorNotifier) this.provider1.get(), (SessionRepository) this.provider2.get(), (String) this.provider3.get());
            case 2:
                return new DefaultChangePasswordTask((AccountApi) this.provider1.get(), (ErrorReceiver) this.provider2.get(), (String) this.provider3.get());
            case 3:
                // Here provider2 itself is passed rather than its value, so it is not resolved
                // during this call.
                return new org.gallarel.android.sdk.internal.session.permalinks.c((String) this.provider1.get(), this.provider2, (StateEventDataSource) this.provider3.get());
            case 4:
                return new DefaultGetRoomIdByAliasTask((Monarchy) this.provider1.get(), (AliasLookupApi) this.provider2.get(), (ErrorReceiver) this.provider3.get());
            case 5:
                return new DefaultRoomVersionUpgradeTask((RoomApi) this.provider1.get(), (ErrorReceiver) this.provider2.get(), (io.realm.q) this.provider3.get());
            case 6:
                return new SessionCleanupTask((SessionDataStore) this.provider1.get(), (SessionComponent) this.provider2.get(), (SessionRepository) this.provider3.get());
            default:
                // As in variant 3, provider3 is handed over unresolved.
                return new org.gallarel.android.sdk.internal.session.widgets.a((org.gallarel.android.sdk.internal.session.widgets.b) this.provider1.get(), (RequestSender) this.provider2.get(), this.provider3);
        }
    }
}
