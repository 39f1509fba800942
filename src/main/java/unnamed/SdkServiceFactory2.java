package unnamed;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryMapper;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

import com.zhuinden.monarchy.Monarchy;

import java.util.ArrayList;

import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultCreateKeysBackupVersionTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreRoomSessionDataTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultClaimOneTimeKeysForUsersDevice;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSetDeviceNameTask;
import org.gallarel.android.sdk.internal.database.DatabaseCleaner;
import org.gallarel.android.sdk.internal.session.pushers.DefaultUpdatePushRuleEnableStatusTask;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomLocalAliasesTask;
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultInviteTask;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.wellknown.DefaultGetWellknownTask;

/**
 * One class serves many bindings: factoryId picks which object get() builds from providerA and
 * providerB, so each id must be paired with providers of the types its case casts to.
 */
public final class SdkServiceFactory2 implements Provider {
    public final int factoryId;
    public final Provider providerA;
    public final Provider providerB;

    @Override
    public final Object get() {
        // Any id other than 0 to 17 falls through to the default branch, so an unknown id builds a
        // DefaultGetWellknownTask instead of failing.
        switch (factoryId) {
            case 0: {
                OkHttpClient okHttpClient = (OkHttpClient) providerA.get();
                Gson gson = (Gson) providerB.get();
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(gson, "gson");
                Retrofit.Builder builder = new Retrofit.Builder();
                ResponseCallAdapterFactory factoryInstance = new ResponseCallAdapterFactory();
                // ResponseCallAdapterFactory goes into list b before the later b(...) call adds
                // the one from CoroutineUtils, so it comes first in that list.
                builder.b.add(factoryInstance);
                builder.addConverterFactory(new GsonConverterFactory(gson));
                builder.b(CoroutineUtils.createFactory(false));
                builder.a = okHttpClient;
                return builder.build();
            }
            case 1: {
                CryptoStore cryptoStore = (CryptoStore) providerA.get();
                ClaimKeysTask claimKeysTask = (ClaimKeysTask) providerB.get();
                return new EnsureOlmSessionsForDevicesAction(cryptoStore, claimKeysTask);
            }
            case 2: {
                KeysBackupApi keysBackupApi = (KeysBackupApi) providerA.get();
                TaskExecutor taskExecutor = (TaskExecutor) providerB.get();
                return new DefaultCreateKeysBackupVersionTask(keysBackupApi, taskExecutor);
            }
            case 3: {
                KeysBackupApi keysBackupApi = (KeysBackupApi) providerA.get();
                TaskExecutor taskExecutor = (TaskExecutor) providerB.get();
                return new org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.a(keysBackupApi, taskExecutor);
            }
            case 4: {
                KeysBackupApi keysBackupApi = (KeysBackupApi) providerA.get();
                TaskExecutor taskExecutor = (TaskExecutor) providerB.get();
                return new DefaultStoreRoomSessionDataTask(keysBackupApi, taskExecutor);
            }
            case 5: {
                CryptoApi cryptoApi = (CryptoApi) providerA.get();
                TaskExecutor taskExecutor = (TaskExecutor) providerB.get();
                return new DefaultClaimOneTimeKeysForUsersDevice(cryptoApi, taskExecutor);
            }
            case 6: {
                CryptoApi cryptoApi = (CryptoApi) providerA.get();
                TaskExecutor taskExecutor = (TaskExecutor) providerB.get();
                return new org.gallarel.android.sdk.internal.crypto.tasks.a(cryptoApi, taskExecutor);
            }
            case 7: {
                CryptoApi cryptoApi = (CryptoApi) providerA.get();
                TaskExecutor taskExecutor = (TaskExecutor) providerB.get();
                return new DefaultSetDeviceNameTask(cryptoApi, taskExecutor);
            }
            case 8: {
                io.realm.q realmConfiguration = (io.realm.q) providerA.get();
                DatabaseConfig databaseConfig = (DatabaseConfig) providerB.get();
                return new DatabaseCleaner(realmConfiguration, databaseConfig);
            }
            case 9: {
                OkHttpClient okHttpClient = (OkHttpClient) providerA.get();
                DownloadProgressInterceptor downloadProgressInterceptor = (DownloadProgressInterceptor) providerB.get();
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(downloadProgressInterceptor, "downloadProgressInterceptor");
                OkHttpClient.Builder builder = okHttpClient.newBuilder();
                // Move the progress interceptor in front of the existing ProceedInterceptors
                ArrayList interceptorListCopy = new ArrayList();
                // All ProceedInterceptors are collected before any are removed, then re-added
                // after the progress interceptor in their original relative order. Other
                // interceptors keep their places. Example: [A, P1, B, P2] becomes [A, B, D, P1,
                // P2], with D the progress interceptor. With no ProceedInterceptor present, D is
                // simply appended.
                for (Object obj : builder.interceptors) {
                    if (obj instanceof ProceedInterceptor) {
                        interceptorListCopy.add(obj);
                    }
                }
                builder.interceptors.removeAll(interceptorListCopy);
                builder.addInterceptor(downloadProgressInterceptor);
                for (ProceedInterceptor interceptor : (ArrayList<ProceedInterceptor>) interceptorListCopy) {
                    builder.addInterceptor(interceptor);
                }
                // The client is built from the modified builder, so only the returned client sees
                // the reordered interceptor list.
                return new OkHttpClient(builder);
            }
            case 10: {
                SessionDataSource sessionDataSource = (SessionDataSource) providerA.get();
                RefreshTask refreshTask = (RefreshTask) providerB.get();
                return new HomeServerCapabilitiesRepository(sessionDataSource, refreshTask);
            }
            case 11: {
                PushRulesApi pushRulesApi = (PushRulesApi) providerA.get();
                TaskExecutor taskExecutor = (TaskExecutor) providerB.get();
                return new DefaultUpdatePushRuleEnableStatusTask(pushRulesApi, taskExecutor);
            }
            case 12: {
                RoomApi roomApi = (RoomApi) providerA.get();
                TaskExecutor taskExecutor = (TaskExecutor) providerB.get();
                return new DefaultGetRoomLocalAliasesTask(roomApi, taskExecutor);
            }
            case 13: {
                RoomApi roomApi = (RoomApi) providerA.get();
                TaskExecutor taskExecutor = (TaskExecutor) providerB.get();
                return new DefaultInviteTask(roomApi, taskExecutor);
            }
            case 14: {
                Monarchy monarchy = (Monarchy) providerA.get();
                RoomSummaryMapper roomSummaryMapper = (RoomSummaryMapper) providerB.get();
                return new RoomSummaryDataSource(monarchy, roomSummaryMapper);
            }
            case 15: {
                // For id 15, providerA must supply the String passed as the store name.
                String name = (String) providerA.get();
                LinkedMapCache cache = (LinkedMapCache) providerB.get();
                return new KeyValueStore(name, cache);
            }
            case 16: {
                ThirdPartyProtocolsTask protocolsTask = (ThirdPartyProtocolsTask) providerA.get();
                ProtocolsCache protocolsCache = (ProtocolsCache) providerB.get();
                return new ThirdPartyProtocolsRepository(protocolsTask, protocolsCache);
            }
            case 17: {
                // providerA is handed over through DependencyHelper.lazy rather than resolved here
                // with get(), while providerB is still resolved on every call.
                HttpClientSource httpClientSource = DependencyHelper.lazy(providerA);
                RetrofitFactory retrofitFactory = (RetrofitFactory) providerB.get();
                return new ApiClientHolder(httpClientSource, retrofitFactory);
            }
            default: {
                HttpClientSource httpClientSource = DependencyHelper.lazy(providerA);
                RetrofitFactory retrofitFactory = (RetrofitFactory) providerB.get();
                return new DefaultGetWellknownTask(httpClientSource, retrofitFactory);
            }
        }
    }

    /**
     * The argument order differs from the field order: the providers come first and the id comes
     * last.
     */
    public SdkServiceFactory2(Provider providerA, Provider providerB, int factoryId) {
        this.factoryId = factoryId;
        this.providerA = providerA;
        this.providerB = providerB;
    }
}
