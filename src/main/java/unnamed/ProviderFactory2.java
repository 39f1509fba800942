/*
 * Dagger factory that builds one of twenty-two bindings chosen by index, each from the single
 * value its provider supplies. Most cases wrap that value in a task, store, mapper or data source.
 * Others return the credentials held in session params, derive a string from a user id, create a
 * Monarchy over a Realm configuration, or produce Retrofit API interfaces. get queries the
 * provider again on every call and caches nothing here.
 */
package unnamed;
import org.gallarel.android.sdk.api.auth.data.SessionParams;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.zhuinden.monarchy.Monarchy;

import io.realm.RealmConfiguration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.internal.session.call.TurnServerDataSource;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager;
import org.gallarel.android.sdk.internal.session.room.timeline.TokenChunkEventPersistor;
import org.gallarel.android.sdk.internal.session.securestorage.SecretStoringUtils;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultSaveIgnoredUsersTask;
import org.gallarel.android.sdk.internal.util.HashKt;

public final class ProviderFactory2 implements Factory {
   /**
    * Picks the branch in get. Values 0 to 20 each have their own case; any other value, negative
    * ones included, falls to the default.
    */
   public final int index;
   public final Provider provider;

   public ProviderFactory2(Provider provider, int index) {
      this.index = index;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      switch(this.index) {
      case 0:
         AuditEventStore store = (AuditEventStore)this.provider.get();
         return new AuditCacheDataStore(store);
      case 1:
         BackendService backendService = (BackendService)this.provider.get();
         return new BackendServiceTask(backendService);
      case 2:
         // Cases 2 and 3 both take a Moshi instance but build different mappers from it.
         com.squareup.moshi.Moshi moshi = (com.squareup.moshi.Moshi)this.provider.get();
         return new KeyInfoMapper(moshi);
      case 3:
         com.squareup.moshi.Moshi pMoshi = (com.squareup.moshi.Moshi)this.provider.get();
         return new JsonMapper(pMoshi);
      case 4:
         ResourceSource resourceSource = (ResourceSource)this.provider.get();
         return new ResourceTask(resourceSource);
      case 5:
         SessionParams sessionParams = (SessionParams)this.provider.get();
         // The given name is the one reported in the exception if the provided params are null.
         Intrinsics.checkNotNullParameter(sessionParams, "sessionParams");
         Credentials credentials = sessionParams.credentials;
         // The credentials themselves are the binding, not wrapped in anything.
         AuditUtils.checkNotNull(credentials);
         return credentials;
      case 6:
         RealmConfiguration conf = (RealmConfiguration)this.provider.get();
         Intrinsics.checkNotNullParameter(conf, "realmConfiguration");
         // Each call creates a new single-thread executor, which becomes the Monarchy's executor.
         ExecutorService executorService = Executors.newSingleThreadExecutor();
         // Waits until the shared Realm lock is free before building Monarchy
         synchronized(io.realm.o.a_13) {
         }

         return new Monarchy(conf, executorService);
      case 7:
         String userId = (String)this.provider.get();
         // The provided user id must be non-null before a string is derived from it; that string
         // is the binding.
         Intrinsics.checkNotNullParameter(userId, "userId");
         String string = HashKt.a(userId);
         AuditUtils.checkNotNull(string);
         return string;
      case 8:
         // Cases 8, 11, 14, 15 and 17 each pass the provided Retrofit and an API interface class
         // to the same helper, then cast the result to that interface.
         Object voipApi = FcmTokenDeleteFailureListener.getNonNull((Retrofit)this.provider.get(), "retrofit", VoipApi.class, "retrofit.create(VoipApi::class.java)");
         return (VoipApi)voipApi;
      case 9:
         GetTurnServerTask baseTask = (GetTurnServerTask)this.provider.get();
         return new TurnServerDataSource(baseTask);
      case 10:
         HomeServerConnectionConfig config = (HomeServerConnectionConfig)this.provider.get();
         return new HomeServerConfigTask(config);
      case 11:
         Object filterApi = FcmTokenDeleteFailureListener.getNonNull((Retrofit)this.provider.get(), "retrofit", FilterApi.class, "retrofit.create(FilterApi::class.java)");
         return (FilterApi)filterApi;
      case 12:
         IntegrationManager integrationManager = (IntegrationManager)this.provider.get();
         return new AllowedWidgetsStore(integrationManager);
      case 13:
         // Cases 13, 18 and the default all take a Monarchy but build different objects from it.
         Monarchy monarchy = (Monarchy)this.provider.get();
         return new org.gallarel.android.sdk.internal.session.media.a(monarchy);
      case 14:
         Object openIdApi = FcmTokenDeleteFailureListener.getNonNull((Retrofit)this.provider.get(), "retrofit", OpenIdApi.class, "retrofit.create(OpenIdAPI::class.java)");
         return (OpenIdApi)openIdApi;
      case 15:
         Object presenceApi = FcmTokenDeleteFailureListener.getNonNull((Retrofit)this.provider.get(), "retrofit", PresenceApi.class, "retrofit.create(PresenceAPI::class.java)");
         return (PresenceApi)presenceApi;
      case 16:
         SpaceDataSource spaceDataSource = (SpaceDataSource)this.provider.get();
         return new SpaceSummaryProvider(spaceDataSource);
      case 17:
         Object roomApi = FcmTokenDeleteFailureListener.getNonNull((Retrofit)this.provider.get(), "retrofit", RoomApi.class, "retrofit.create(RoomAPI::class.java)");
         return (RoomApi)roomApi;
      case 18:
         Monarchy roomMonarchy = (Monarchy)this.provider.get();
         return new TokenChunkEventPersistor(roomMonarchy);
      case 19:
         SecretStoringUtils secretStoringUtils = (SecretStoringUtils)this.provider.get();
         return new SecretStorageTask(secretStoringUtils);
      case 20:
         StoreSource storeSource = (StoreSource)this.provider.get();
         return new StoreTask(storeSource);
      // Reached for index 21 and for any value outside 0 to 20.
      default:
         Monarchy ignoredUsersMonarchy = (Monarchy)this.provider.get();
         return new DefaultSaveIgnoredUsersTask(ignoredUsersMonarchy);
      }
   }
}
