/*
 * Builds one of nine session-related objects, picked by caseIndex, from three injected providers.
 * get switches on the index and reads firstDependency, secondDependency and thirdDependency in
 * that order. It casts each value to the type the chosen constructor or builder needs and returns
 * what that case builds. Indexes 0 to 7 have their own cases, and every other value falls to the
 * widget URL formatter. Nothing is cached, so each get call queries the providers again and builds
 * afresh.
 */
package unnamed;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

import com.aldatia.audit.AuditServiceImp;
import com.aldatia.audit.domain.usecase.SyncAuditUseCase;
import com.aldatia.audit.domain.usecase.SyncFailedAuditUseCase;
import com.zhuinden.monarchy.Monarchy;

import io.realm.RealmConfiguration;

import java.io.File;

import org.gallarel.android.sdk.internal.crypto.OneTimeKeysUploader;
import org.gallarel.android.sdk.internal.session.identity.db.IdentityRealmModule;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager;
import org.gallarel.android.sdk.internal.session.profile.DefaultUnbindThreePidsTask;
import org.gallarel.android.sdk.internal.session.room.accountdata.RoomAccountDataDataSource;
import org.gallarel.android.sdk.internal.session.room.notification.DefaultSetRoomNotificationStateTask;
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetURLFormatter;

public final class MiscServiceFactory implements Provider {
    /**
     * Chooses the branch in get; it is fixed at construction, so one instance always builds the
     * same kind of object.
     */
    public final int caseIndex;
    public final Provider firstDependency;
    public final Provider secondDependency;
    public final Provider thirdDependency;

    @Override // unnamed.Provider3
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                return new AuditServiceImp((AuditRepository) this.firstDependency.get(), (SyncAuditUseCase) this.secondDependency.get(), (SyncFailedAuditUseCase) this.thirdDependency.get());
            case 1:
                return new OneTimeKeysUploader((OlmDeviceWrapper) this.firstDependency.get(), (SignatureHelper) this.secondDependency.get(), (KeysUploadTask) this.thirdDependency.get());
            case 2:
                // The first provider is passed on wrapped rather than read, so this case never
                // calls its get directly.
                LazyValue lazyClient = DependencyHelper.lazy(this.firstDependency);
                SessionConfig sessionParams = (SessionConfig) this.secondDependency.get();
                RetrofitFactory retrofitFactory = (RetrofitFactory) this.thirdDependency.get();
                Intrinsics.checkNotNullParameter(lazyClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(sessionParams, "sessionParams");
                Intrinsics.checkNotNullParameter(retrofitFactory, "retrofitFactory");
                // The Retrofit instance targets the session's homeServerUrl and yields a
                // FederationVersionApi implementation.
                Object api = retrofitFactory.createRetrofitLazy(lazyClient, sessionParams.homeServerUrl).create(FederationVersionApi.class);
                Intrinsics.checkNotNullExpressionValue(api, "retrofitFactory.create(o…ederationAPI::class.java)");
                return (FederationVersionApi) api;
            case 3:
                RealmKeysHelper realmKeysUtils = (RealmKeysHelper) this.firstDependency.get();
                File directory = (File) this.secondDependency.get();
                String userMd5 = (String) this.thirdDependency.get();
                Intrinsics.checkNotNullParameter(realmKeysUtils, "realmKeysUtils");
                Intrinsics.checkNotNullParameter(directory, "directory");
                Intrinsics.checkNotNullParameter(userMd5, "userMd5");
                // Configures the identity database as a fixed-name file inside the injected
                // directory, with encryption set up by realmKeysUtils, schema version 1 and the
                // identity migration.
                RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
                builder.directory(directory);
                builder.name("matrix-sdk-identity.realm");
                // With userMd5 equal to "abc" the name passed is "session_db_abc", so each user
                // hash gets its own name.
                realmKeysUtils.configureEncryption(builder, "session_db_".concat(userMd5));
                builder.schemaVersion(1L);
                builder.a_11 = Layouts.identityRealmMigration;
                builder.a_14 = true;
                builder.d(new Object[0], new IdentityRealmModule());
                return builder.build();
            case 4:
                return new DefaultUnbindThreePidsTask((ProfileApi) this.firstDependency.get(), (IdentityLookupClient) this.secondDependency.get(), (ErrorReceiver) this.thirdDependency.get());
            case 5:
                return new org.gallarel.android.sdk.internal.session.pushers.a((PushRulesApi) this.firstDependency.get(), (GetPushRulesTask) this.secondDependency.get(), (ErrorReceiver) this.thirdDependency.get());
            case 6:
                return new RoomAccountDataDataSource((Monarchy) this.firstDependency.get(), (SessionRealmProvider) this.secondDependency.get(), (AccountDataConverter) this.thirdDependency.get());
            case 7:
                return new DefaultSetRoomNotificationStateTask((Monarchy) this.firstDependency.get(), (NotificationRuleMapper) this.secondDependency.get(), (NotificationRuleTask) this.thirdDependency.get());
            // Any index outside 0 to 7, negative ones included, lands here instead of failing.
            default:
                return new DefaultWidgetURLFormatter((IntegrationManager) this.firstDependency.get(), (ScalarTokenTask) this.secondDependency.get(), (TextResources) this.thirdDependency.get());
        }
    }

    /**
     * Argument order differs from field order: the three providers come first and the case index
     * comes last.
     */
    public MiscServiceFactory(Provider provider2, Provider provider22, Provider provider23, int i) {
        this.caseIndex = i;
        this.firstDependency = provider2;
        this.secondDependency = provider22;
        this.thirdDependency = provider23;
    }
}
