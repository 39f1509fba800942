/*
 * Dagger factory that builds one of three session services, chosen by kind, from five injected
 * providers. Each get() call asks all five providers for their values and constructs a new service
 * from them, so any scoping is left to the providers. The meaning of each provider slot depends on
 * kind, and a value of the wrong type makes get() throw ClassCastException.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import java.io.File;

import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultEncryptEventTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendEventTask;
import org.gallarel.android.sdk.internal.session.DefaultFileService;
import org.gallarel.android.sdk.internal.session.room.membership.leaving.DefaultLeaveRoomTask;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

public final class ServiceFactory3 implements Factory {
    /**
     * 0 builds the send-event task, 1 the file service, and any other value the leave-room task.
     */
    public final /* synthetic */ int kind;
    /**
     * Slot order matters: dependency0 to dependency4 feed the constructor arguments in the order
     * shown for the chosen kind.
     */
    public final /* synthetic */ Provider dependency0;
    public final /* synthetic */ Provider dependency1;
    public final /* synthetic */ Provider dependency2;
    public final /* synthetic */ Provider dependency3;
    public final /* synthetic */ Provider dependency4;

    public ServiceFactory3(Provider dependency0, Provider dependency1, Provider dependency2, Provider dependency3, Provider dependency4, int kind) {
        this.kind = kind;
        this.dependency0 = dependency0;
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The values are resolved in slot order before construction, so each provider's
                // get() runs exactly once per call.
                LocalEchoRepository localEchoRepository = (LocalEchoRepository) dependency0.get();
                DefaultEncryptEventTask defaultEncryptEventTask = (DefaultEncryptEventTask) dependency1.get();
                RoomEncryptionChecker encryptionChecker = (RoomEncryptionChecker) dependency2.get();
                RoomApi roomApi = (RoomApi) dependency3.get();
                GlobalErrorReceiver errorReceiver = (GlobalErrorReceiver) dependency4.get();

                return new DefaultSendEventTask(localEchoRepository, defaultEncryptEventTask, encryptionChecker,
                        roomApi, errorReceiver);

            case 1:
                Context context = (Context) dependency0.get();
                File file = (File) dependency1.get();
                ContentUrlResolver contentUrlResolver = (ContentUrlResolver) dependency2.get();
                MediaHttpClient httpClient = (MediaHttpClient) dependency3.get();
                MediaFileCache fileCache = (MediaFileCache) dependency4.get();

                return new DefaultFileService(context, file, contentUrlResolver, httpClient, fileCache);

            default:
                // The leave-room kind uses the RoomApi and GlobalErrorReceiver types again, but
                // takes them from slots 0 and 1 instead of slots 3 and 4 as in kind 0.
                RoomApi leaveRoomApi = (RoomApi) dependency0.get();
                GlobalErrorReceiver leaveErrorReceiver = (GlobalErrorReceiver) dependency1.get();
                StateEventDataSource stateEventDataSource = (StateEventDataSource) dependency2.get();
                RoomSummaryDataSource roomSummaryDataSource = (RoomSummaryDataSource) dependency3.get();
                RoomSyncWaiter syncWaiter = (RoomSyncWaiter) dependency4.get();

                return new DefaultLeaveRoomTask(leaveRoomApi, leaveErrorReceiver, stateEventDataSource, roomSummaryDataSource, syncWaiter);
        }
    }
}
