/*
 * Builds one of five objects, chosen by kind, from five providers. Each provider's value is cast
 * to the type its slot needs, so the providers must be supplied in the matching order. Each get()
 * call builds a new object.
 */
package unnamed;
import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.api.auth.data.SessionParams;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.zhuinden.monarchy.Monarchy;

import java.io.File;

import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestManager;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultInitializeCrossSigningTask;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateIgnoredUserIdsTask;

public final class ServiceFactory5 implements Factory {
    /**
     * 0 to 3 pick the first four constructions; any other value, including a negative one, picks
     * the last.
     */
    public final int kind;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;

    public ServiceFactory5(final Provider first, final Provider second, final Provider third,
            final Provider fourth, final Provider fifth, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        switch (kind) {
        case 0:
            return new OutgoingGossipingRequestManager((String) this.first.get(), (CryptoStore) this.second.get(), (KeyStore) this.third.get(), (Clock) this.fourth.get(), (Scheduler) this.fifth.get());
        case 1:
            // The third provider is passed on through DependencyHelper.provider instead of being
            // resolved with get().
            return new DefaultInitializeCrossSigningTask((String) this.first.get(), (Credentials) this.second.get(), DependencyHelper.provider(this.third), (CrossSigningKeysTask) this.fourth.get(), (TaskExecutor) this.fifth.get());
        case 2:
            return new RoomFileStore((SessionParams) this.first.get(), (File) this.second.get(), (String) this.third.get(), (String) this.fourth.get(), (Context) this.fifth.get());
        case 3:
            return new org.gallarel.android.sdk.internal.session.room.send.queue.a((Context) this.first.get(), (String) this.second.get(), (QueueConfig) this.third.get(), (LocalEchoRepository) this.fourth.get(), (RetryPolicy) this.fifth.get());
        }
        // Reached for every kind outside 0 to 3.
        return new DefaultUpdateIgnoredUserIdsTask((AccountDataApi) this.first.get(), (Monarchy) this.second.get(), (FetchUsersTask) this.third.get(), (String) this.fourth.get(), (IgnoredUsersConfig) this.fifth.get());
    }

}
