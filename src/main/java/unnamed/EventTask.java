/*
 * Declares a Task that takes Params and yields a String; Params wraps a single Event and compares
 * by that event.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.internal.task.Task;

public interface EventTask extends Task<EventTask.Params, String> {

    public final class Params {
        public final Event event;

        public Params(Event event) {
            this.event = event;
        }

        @Override
        public final String toString() {
            // Renders as Params(event=<the event's toString>).
            StringBuilder builder = StringBuilderFactory.create("Params(event=");
            builder.append(this.event);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            // Intrinsics.areEqual treats two null events as equal.
            return Intrinsics.areEqual(this.event, ((Params) obj).event);
        }

        @Override
        public final int hashCode() {
            // Equal Params hold equal events, so hashing the event keeps hashCode consistent with
            // equals.
            return this.event.hashCode();
        }
    }
}
