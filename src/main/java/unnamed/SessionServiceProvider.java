/*
 * Factory that, on each get, builds a new object chosen by serviceId from four injected providers:
 * 0 gives an OkHttpClient, 1 a DefaultValidateSmsCodeTask, 2 a DefaultPaginationTask and any other
 * id a SyncThread. The providers are untyped and cast at use, so for a given id each one must
 * supply the type its position expects, or get throws ClassCastException.
 */
package unnamed;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

import com.zhuinden.monarchy.Monarchy;

import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler;
import org.gallarel.android.sdk.internal.session.profile.DefaultValidateSmsCodeTask;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultPaginationTask;
import org.gallarel.android.sdk.internal.session.room.timeline.TokenChunkEventPersistor;
import org.gallarel.android.sdk.internal.session.sync.job.SyncThread;
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;

public final class SessionServiceProvider implements ObjectProvider {
   public final Provider firstProvider;
   public final Provider secondProvider;
   public final Provider thirdProvider;
   public final Provider fourthProvider;
   public final int serviceId;

   @Override
   public final Object get() {
      switch (this.serviceId) {
         case 0:
            OkHttpClient client = (OkHttpClient) this.firstProvider.get();
            TokenProvider tokenProvider = (TokenProvider) this.secondProvider.get();
            this.thirdProvider.get();
            Cancellable cancellable = (Cancellable) this.fourthProvider.get();
            // The new client starts from the injected client's builder, so it keeps that client's
            // settings before AppContextHolder.configure applies the token provider.
            OkHttpClient.Builder builder = client.newBuilder();
            AppContextHolder.configure(builder, tokenProvider);
            // The fourth provider may yield null; only a non-null Cancellable is cancelled and
            // then set on the builder.
            if (cancellable != null) {
               cancellable.cancel();
               builder.setCancellable(cancellable);
            }

            return new OkHttpClient(builder);
         case 1:
            return new DefaultValidateSmsCodeTask((ProfileApi) this.firstProvider.get(), (Monarchy) this.secondProvider.get(), (AccountDataMapper) this.thirdProvider.get(), (TaskExecutor) this.fourthProvider.get());
         case 2:
            return new DefaultPaginationTask((PaginationService) this.firstProvider.get(), (EventRepository) this.secondProvider.get(), (TokenChunkEventPersistor) this.thirdProvider.get(), (TaskExecutor) this.fourthProvider.get());
         // Every id other than 0, 1 and 2 lands here, negative ids included.
         default:
            return new SyncThread((SyncService) this.firstProvider.get(), (SyncTokenStore) this.secondProvider.get(), (BackgroundDetectionObserver) this.thirdProvider.get(), (ActiveCallHandler) this.fourthProvider.get());
      }
   }

   public SessionServiceProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int serviceId) {
      super();
      this.serviceId = serviceId;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
   }
}
