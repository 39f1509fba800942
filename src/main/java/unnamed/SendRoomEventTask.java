/*
 * Declares a Task that takes an event plus an encrypt flag and yields a String; Params carries
 * those two inputs and compares by value.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.internal.task.Task;

/**
 * 发送事件任务
 */
public interface SendRoomEventTask extends Task<SendRoomEventTask.Params, String> {
    final class Params {
        public final Event event;
        public final boolean encrypt;
        public Params(
                @NonNull Event event,
                boolean encrypt
        ) {
            super();
            this.event = event;
            this.encrypt = encrypt;
        }

        @Override
        public String toString() {
            return "Params" + '('
                    + "event=" + this.event + ", "
                    + "encrypt=" + this.encrypt
                    + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Params)) return false;
            Params that = (Params) other;
            // Events are compared with a null-tolerant equality check, then the encrypt flags must
            // match too.
            if (!Intrinsics.areEqual(this.event, that.event)) return false;
            return this.encrypt == that.encrypt;
        }

        @Override
        public int hashCode() {
            // Example: an event hashing to 10 with encrypt true gives 10*31+1 = 311; with false,
            // 310.
            return this.event.hashCode() * 31 + (this.encrypt ? 1 : 0);
        }
    }
}
