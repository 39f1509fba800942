package unnamed;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

import com.zhuinden.monarchy.Monarchy;

import io.realm.RealmConfiguration;

import java.util.concurrent.TimeUnit;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultGetDeviceInfoTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendToDeviceTask;
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService;
import org.gallarel.android.sdk.internal.session.events.DefaultEventService;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerPinger;
import org.gallarel.android.sdk.internal.session.presence.service.task.DefaultSetPresenceTask;
import org.gallarel.android.sdk.internal.session.profile.DefaultSetDisplayNameTask;
import org.gallarel.android.sdk.internal.session.pushers.DefaultUpdatePushRuleActionsTask;
import org.gallarel.android.sdk.internal.session.room.directory.DefaultSetRoomDirectoryVisibilityTask;
import org.gallarel.android.sdk.internal.session.room.relation.DefaultFindReactionEventForUndoTask;

/**
 * One provider class serves many bindings. caseIndex picks which object get() builds, and both
 * dependency providers are read again on every call, so each call builds a new object.
 */
public final class SdkServiceFactory implements Provider {
    public final int caseIndex;
    public final Provider firstDependency;
    public final Provider secondDependency;

    /**
     * Only indexes 0 and 7 reach this method, and it branches on the same caseIndex. Index 0
     * builds a new client, and index 7 falls into the default branch, which derives a client from
     * an existing one.
     */
    public final OkHttpClient buildHttpClient() {
        switch (this.caseIndex) {
            case 0:
                UploadInterceptor authenticationInterceptor = (UploadInterceptor) this.firstDependency.get();
                CurlLoggingInterceptor curlLoggingInterceptor = (CurlLoggingInterceptor) this.secondDependency.get();
                Intrinsics.checkNotNullParameter(authenticationInterceptor, "authenticationInterceptor");
                Intrinsics.checkNotNullParameter(curlLoggingInterceptor, "curlLoggingInterceptor");
                // Connect, read and write timeouts are each 30 seconds, and only the
                // authentication interceptor is added to the chain.
                OkHttpClient.Builder aVar = new OkHttpClient.Builder();
                Intrinsics.checkNotNullParameter(TimeUnit.SECONDS, "unit");
                aVar.connectTimeout(30L, TimeUnit.SECONDS);
                aVar.readTimeout(30L, TimeUnit.SECONDS);
                aVar.writeTimeout(30L, TimeUnit.SECONDS);
                aVar.addInterceptor(authenticationInterceptor);
                return aVar.build();
            default:
                OkHttpClient okHttpClient = (OkHttpClient) this.firstDependency.get();
                HomeServerConnectionConfig homeServerConnectionConfig = (HomeServerConnectionConfig) this.secondDependency.get();
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(homeServerConnectionConfig, "homeServerConnectionConfig");
                // The builder starts from the existing client's settings, so the connection config
                // is applied on top of them instead of replacing them.
                OkHttpClient.Builder newBuilder = okHttpClient.newBuilder();
                Layouts.applyConnectionConfig(newBuilder, homeServerConnectionConfig);
                return newBuilder.build();
        }
    }

    @Override // unnamed.Provider3
    public final Object get() {
        // Each case number must match the index its binding was registered with. Renumbering
        // silently changes what every caller receives.
        switch (this.caseIndex) {
            case 0:
                return buildHttpClient();
            case 1:
                return new SignatureHelper((Credentials) this.firstDependency.get(), (OlmDeviceWrapper) this.secondDependency.get());
            case 2:
                return new DefaultDeleteSessionsDataTask((KeysBackupApi) this.firstDependency.get(), (ErrorReceiver) this.secondDependency.get());
            case 3:
                return new DefaultGetSessionsDataTask((KeysBackupApi) this.firstDependency.get(), (ErrorReceiver) this.secondDependency.get());
            case 4:
                return new DefaultGetDeviceInfoTask((CryptoRestApi) this.firstDependency.get(), (ErrorReceiver) this.secondDependency.get());
            case 5:
                return new DefaultSendToDeviceTask((CryptoRestApi) this.firstDependency.get(), (ErrorReceiver) this.secondDependency.get());
            case 6:
                return new SessionDataService((String) this.firstDependency.get(), (SessionDataSource) this.secondDependency.get());
            case 7:
                return buildHttpClient();
            case 8:
                return new DefaultEventService((GetEventTask) this.firstDependency.get(), (EventResolver) this.secondDependency.get());
            case 9:
                return new HomeServerPinger((TaskRunner) this.firstDependency.get(), (CapabilitiesService) this.secondDependency.get());
            case 10:
                return new DefaultSetPresenceTask((PresenceRestApi) this.firstDependency.get(), (ErrorReceiver) this.secondDependency.get());
            case 11:
                return new DefaultSetDisplayNameTask((ProfileApi) this.firstDependency.get(), (ErrorReceiver) this.secondDependency.get());
            case 12:
                RoomQueryService roomQueryService = (RoomQueryService) this.firstDependency.get();
                // The argument order is swapped here: the second provider supplies the leading
                // String parameter.
                return new UserScopedTask((String) this.secondDependency.get(), roomQueryService);
            case 13:
                return new DefaultUpdatePushRuleActionsTask((PushRulesApi) this.firstDependency.get(), (ErrorReceiver) this.secondDependency.get());
            case 14:
                return new DefaultSetRoomDirectoryVisibilityTask((DirectoryRestApi) this.firstDependency.get(), (ErrorReceiver) this.secondDependency.get());
            case 15:
                return new DefaultFindReactionEventForUndoTask((Monarchy) this.firstDependency.get(), (String) this.secondDependency.get());
            case 16:
                return new RealmInstanceHolder((RealmConfiguration) this.firstDependency.get(), (DispatcherSet) this.secondDependency.get());
            case 17:
                return new CryptoServiceBundle((DefaultCryptoService) this.firstDependency.get(), (DefaultVerificationService) this.secondDependency.get());
            // Any index not listed above, including negatives and values over 17, builds
            // RoomEventHandlers.
            default:
                return new RoomEventHandlers((RoomStateHandler) this.firstDependency.get(), (RoomTimelineHandler) this.secondDependency.get());
        }
    }

    /**
     * The index comes last here but is the first field stored.
     */
    public SdkServiceFactory(Provider provider2, Provider provider22, int i) {
        this.caseIndex = i;
        this.firstDependency = provider2;
        this.secondDependency = provider22;
    }
}
