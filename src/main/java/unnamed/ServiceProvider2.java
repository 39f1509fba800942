/*
 * Dagger factory that builds one of seventeen kinds of object, chosen by a fixed index, from two
 * injected providers. Each call to get pulls fresh values from both providers (for index 15, a
 * lazy wrapper of the first) and passes them to the matching constructor or builder. The types the
 * providers are bound to must therefore match what the chosen branch casts to, or get throws
 * ClassCastException.
 */
package unnamed;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.zhuinden.monarchy.Monarchy;

import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteBackupTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupVersionTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreRoomSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadKeysTask;
import org.gallarel.android.sdk.internal.session.group.DefaultGroupService;
import org.gallarel.android.sdk.internal.session.profile.DefaultGetProfileInfoTask;
import org.gallarel.android.sdk.internal.session.pushers.DefaultRemovePushRuleTask;
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportContentTask;
import org.gallarel.android.sdk.internal.session.securestorage.SecretStoringUtils;
import org.gallarel.android.sdk.internal.session.user.UserDataSource;

public final class ServiceProvider2 implements Factory {
    /**
     * Indices 0 to 15 select explicit branches; every other value, including negatives, reaches
     * the default branch.
     */
    public final int index;
    /**
     * Supplies the first argument of each branch and the second provider the second, except in
     * case 15, where the first is unwrapped instead of being called.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ServiceProvider2(Provider provider, Provider provider2, int i) {
        this.index = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    /**
     * Every call builds a new instance; nothing is cached here. For example, index 0 needs an
     * AuditCacheDataStore from the first provider and an AuditStore from the second.
     */
    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return new AuditDataStoreFactory((AuditCacheDataStore) this.firstProvider.get(), (AuditStore) this.secondProvider.get());
            case 1:
                return new SyncService((SyncSource) this.firstProvider.get(), (AuditRepository) this.secondProvider.get());
            case 2:
                return new DefaultDeleteBackupTask((KeysBackupApi) this.firstProvider.get(), (ErrorReceiver) this.secondProvider.get());
            case 3:
                return new DefaultGetKeysBackupVersionTask((KeysBackupApi) this.firstProvider.get(), (ErrorReceiver) this.secondProvider.get());
            case 4:
                return new DefaultStoreRoomSessionsDataTask((KeysBackupApi) this.firstProvider.get(), (ErrorReceiver) this.secondProvider.get());
            case 5:
                return new DefaultDeleteDeviceTask((DeviceKeysApi) this.firstProvider.get(), (ErrorReceiver) this.secondProvider.get());
            case 6:
                return new DefaultUploadKeysTask((DeviceKeysApi) this.firstProvider.get(), (ErrorReceiver) this.secondProvider.get());
            case 7:
                // Here the first provider must supply a String, which becomes the session token
                // provider's first argument.
                String str = (String) this.firstProvider.get();
                SessionRepository sessionRepository = (SessionRepository) this.secondProvider.get();
                return new SessionTokenProvider(str, sessionRepository);
            case 8:
                return new DefaultGroupService((Monarchy) this.firstProvider.get(), (Resolver) this.secondProvider.get());
            case 9:
                OkHttpClient httpClient = (OkHttpClient) this.firstProvider.get();
                TokenProvider tokenProvider = (TokenProvider) this.secondProvider.get();
                // newBuilder starts from the shared client's settings without changing that
                // client, so the token interceptor is added only to the new client, which still
                // shares the original's connection pool and dispatcher.
                OkHttpClient.Builder builder = httpClient.newBuilder();
                Layouts.addTokenInterceptor(builder, tokenProvider);
                return new OkHttpClient(builder);
            case 10:
                return new DefaultGetProfileInfoTask((ProfileApi) this.firstProvider.get(), (ErrorReceiver) this.secondProvider.get());
            case 11:
                return new DefaultRemovePushRuleTask((PushRulesApi) this.firstProvider.get(), (ErrorReceiver) this.secondProvider.get());
            case 12:
                return new MonarchyDataSource((Monarchy) this.firstProvider.get(), (SessionRealmProvider) this.secondProvider.get());
            case 13:
                return new DefaultReportContentTask((RoomReportApi) this.firstProvider.get(), (ErrorReceiver) this.secondProvider.get());
            case 14:
                return new SecretStoringUtils((Context) this.firstProvider.get(), (SdkVersionProvider) this.secondProvider.get());
            case 15:
                // The first provider is unwrapped rather than called, so its value is not obtained
                // here; the factory receives it lazily along with a fixed base URL before the
                // TermsApi implementation is created.
                LazyValue unwrap = DependencyHelper.unwrap(this.firstProvider);
                RetrofitFactory retrofitFactory = (RetrofitFactory) this.secondProvider.get();
                Object create = retrofitFactory.createRetrofitLazy(unwrap, "https://foo.bar").create(TermsApi.class);
                return (TermsApi) create;
            default:
                // Index 16 and any other index not handled above build a UserDataSource from the
                // same two provider types as case 12.
                return new UserDataSource((Monarchy) this.firstProvider.get(), (SessionRealmProvider) this.secondProvider.get());
        }
    }
}
