/*
 * One factory class that builds one of seventeen session components, chosen by providerId, from
 * three injected javax.inject Providers. Each get() call asks the dependencies for fresh values
 * and builds its result on the spot. The factory keeps no state beyond its four final fields, so
 * it caches nothing. Which types the three Providers must supply depends entirely on providerId. A
 * mismatch shows up as a ClassCastException at the first cast in that case, not at construction.
 */
package unnamed;
import org.gallarel.android.sdk.api.auth.data.SessionParams;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

import com.zhuinden.monarchy.Monarchy;

import java.util.Set;

import org.gallarel.android.sdk.internal.session.homeserver.HomeServerPinger;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentitySubmitTokenForBindingTask;
import org.gallarel.android.sdk.internal.session.media.DefaultGetPreviewUrlTask;
import org.gallarel.android.sdk.internal.session.pushers.DefaultRemovePusherTask;
import org.gallarel.android.sdk.internal.session.room.accountdata.DefaultUpdateRoomAccountDataTask;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.room.tags.DefaultAddTagToRoomTask;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultGetEventTask;
import org.gallarel.android.sdk.internal.session.room.typing.DefaultSendTypingTask;
import org.gallarel.android.sdk.internal.session.space.DefaultJoinSpaceTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask;
import org.gallarel.android.sdk.internal.session.widgets.token.DefaultGetScalarTokenTask;
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;

public final class ServiceProviderFactory
        implements DependencyFactory {
    /**
     * Chooses the branch in get(). Values 0 to 15 each have their own case, and any other value
     * falls through to the DefaultGetScalarTokenTask branch.
     */
    public final int providerId;
    /**
     * Each case reads dependency1, dependency2 and dependency3 in fixed roles. Swapping Providers
     * at construction therefore either fails a cast or hands values to the wrong constructor
     * parameter when the types happen to coincide.
     */
    public final Provider dependency1;
    public final Provider dependency2;
    public final Provider dependency3;

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0: {
                // Case 0 builds the a class of the database package from a realm configuration, a
                // Set and the crypto package's a, in that order.
                io.realm.q realmConfig = (io.realm.q) this.dependency1.get();
                Set set = (Set) this.dependency2.get();
                org.gallarel.android.sdk.internal.crypto.a crypto = (org.gallarel.android.sdk.internal.crypto.a) this.dependency3.get();
                return new org.gallarel.android.sdk.internal.database.a(realmConfig, set, crypto);
            }
            case 1: {
                // Case 1 combines the home server pinger, the background detection observer and
                // the connectivity checker into the network package's a.
                HomeServerPinger pinger = (HomeServerPinger) this.dependency1.get();
                BackgroundDetectionObserver observer = (BackgroundDetectionObserver) this.dependency2.get();
                NetworkConnectivityChecker checker = (NetworkConnectivityChecker) this.dependency3.get();
                return new org.gallarel.android.sdk.internal.network.a(pinger, observer, checker);
            }
            case 2: {
                // Case 2 obtains the OkHttpClient through DependencyHelper.resolve rather than a
                // direct get, then null-checks all three values before using them.
                OkHttpClient okHttpClient = DependencyHelper.resolve(this.dependency1);
                SessionParams sessionParams = (SessionParams) this.dependency2.get();
                RetrofitFactory retrofitFactory = (RetrofitFactory) this.dependency3.get();
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(sessionParams, "sessionParams");
                Intrinsics.checkNotNullParameter(retrofitFactory, "retrofitFactory");
                // The base URL is the string form of the session's home server URI base. The
                // result is whatever retrofitFactory.create returns for that client and URL.
                String baseUrl = sessionParams.homeServerConfig.homeServerUriBase.toString();
                // Throws if toString produced null, using the quoted expression text in the
                // message.
                Intrinsics.checkNotNullExpressionValue(baseUrl, "sessionParams.homeServer\u2026eServerUriBase.toString()");
                return retrofitFactory.create(okHttpClient, baseUrl);
            }
            case 3: {
                // Case 3 passes a state holder, an identity lookup client and a String value, in
                // that order, to the token binding task.
                StateHolder stateHolder = (StateHolder) this.dependency1.get();
                IdentityLookupClient lookupClient = (IdentityLookupClient) this.dependency2.get();
                String value = (String) this.dependency3.get();
                return new DefaultIdentitySubmitTokenForBindingTask(stateHolder, lookupClient, value);
            }
            case 4: {
                // Case 4 feeds the media API, task executor and Monarchy to the preview URL task.
                MediaApi mediaApi = (MediaApi) this.dependency1.get();
                TaskExecutor executor = (TaskExecutor) this.dependency2.get();
                Monarchy monarchy = (Monarchy) this.dependency3.get();
                return new DefaultGetPreviewUrlTask(mediaApi, executor, monarchy);
            }
            case 5: {
                // Case 5 takes the String first, then the OpenId API and the executor, for the
                // openid package's a.
                String value = (String) this.dependency1.get();
                OpenIdApi openIdApi = (OpenIdApi) this.dependency2.get();
                TaskExecutor executor = (TaskExecutor) this.dependency3.get();
                return new org.gallarel.android.sdk.internal.session.openid.a(value, openIdApi, executor);
            }
            case 6: {
                String value = (String) this.dependency1.get();
                // The second dependency must supply a SetPresenceTask subclass.
                SetPresenceTask presenceTask = (SetPresenceTask) this.dependency2.get();
                // The third dependency supplies the GetPresenceTask, which is the last constructor
                // argument of the controller.
                GetPresenceTask coroutineTask = (GetPresenceTask) this.dependency3.get();
                return new UserPresenceController(value, presenceTask, coroutineTask);
            }
            case 7: {
                // Case 7 passes the profile API, Monarchy and executor to the profile package's a.
                ProfileApi profileApi = (ProfileApi) this.dependency1.get();
                Monarchy monarchy = (Monarchy) this.dependency2.get();
                TaskExecutor executor = (TaskExecutor) this.dependency3.get();
                return new org.gallarel.android.sdk.internal.session.profile.a(profileApi, monarchy, executor);
            }
            case 8: {
                // Case 8 builds the pusher removal task from the pushers API, Monarchy and
                // executor.
                PushersApi pushersApi = (PushersApi) this.dependency1.get();
                Monarchy monarchy = (Monarchy) this.dependency2.get();
                TaskExecutor executor = (TaskExecutor) this.dependency3.get();
                return new DefaultRemovePusherTask(pushersApi, monarchy, executor);
            }
            case 9: {
                // Cases 9, 10 and 12 read the same RoomApi, String and TaskExecutor triple in the
                // same order and differ only in which task they build.
                RoomApi roomApi = (RoomApi) this.dependency1.get();
                String value = (String) this.dependency2.get();
                TaskExecutor executor = (TaskExecutor) this.dependency3.get();
                return new DefaultUpdateRoomAccountDataTask(roomApi, value, executor);
            }
            case 10: {
                RoomApi roomApi = (RoomApi) this.dependency1.get();
                String value = (String) this.dependency2.get();
                TaskExecutor executor = (TaskExecutor) this.dependency3.get();
                return new DefaultAddTagToRoomTask(roomApi, value, executor);
            }
            case 11: {
                // Unlike the other room cases, the executor comes second and the crypto package's
                // a third.
                RoomApi roomApi = (RoomApi) this.dependency1.get();
                TaskExecutor executor = (TaskExecutor) this.dependency2.get();
                org.gallarel.android.sdk.internal.crypto.a crypto = (org.gallarel.android.sdk.internal.crypto.a) this.dependency3.get();
                return new DefaultGetEventTask(roomApi, executor, crypto);
            }
            case 12: {
                RoomApi roomApi = (RoomApi) this.dependency1.get();
                String value = (String) this.dependency2.get();
                TaskExecutor executor = (TaskExecutor) this.dependency3.get();
                return new DefaultSendTypingTask(roomApi, value, executor);
            }
            case 13: {
                // Case 13 reads the space API, realm configuration and room summary source, in
                // that order, for the space join task.
                SpaceApi spaceApi = (SpaceApi) this.dependency1.get();
                io.realm.q realmConfig = (io.realm.q) this.dependency2.get();
                RoomSummaryDataSource source = (RoomSummaryDataSource) this.dependency3.get();
                return new DefaultJoinSpaceTask(spaceApi, realmConfig, source);
            }
            case 14: {
                // Case 14 has the same layout as the room account-data case, but takes an
                // AccountDataApi.
                AccountDataApi accountDataApi = (AccountDataApi) this.dependency1.get();
                String value = (String) this.dependency2.get();
                TaskExecutor executor = (TaskExecutor) this.dependency3.get();
                return new DefaultUpdateUserAccountDataTask(accountDataApi, value, executor);
            }
            case 15: {
                // Case 15 puts Monarchy first, then the store and the mapper, for the accountdata
                // package's b.
                Monarchy monarchy = (Monarchy) this.dependency1.get();
                UserAccountDataStore store = (UserAccountDataStore) this.dependency2.get();
                AccountDataMapper mapper = (AccountDataMapper) this.dependency3.get();
                return new org.gallarel.android.sdk.internal.session.user.accountdata.b(monarchy, store, mapper);
            }
            default: {
                // Any providerId outside 0 to 15 lands here, so an out-of-range id never throws in
                // the switch but always yields a scalar token task.
                ApiClientHolder apiClientHolder = (ApiClientHolder) this.dependency1.get();
                MonarchyHolder monarchyHolder = (MonarchyHolder) this.dependency2.get();
                ScalarTokenProvider tokenProvider = (ScalarTokenProvider) this.dependency3.get();
                return new DefaultGetScalarTokenTask(apiClientHolder, monarchyHolder, tokenProvider);
            }
        }
    }

    /**
     * providerId comes last, and the Providers come in the order get() reads them. Nothing is
     * checked here, so a wrong id or Provider surfaces only on the first get().
     */
    public ServiceProviderFactory(Provider dependency1, Provider dependency2, Provider dependency3, int providerId) {
        this.providerId = providerId;
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
    }
}
