/*
 * Declares a task whose input is a home-server connection configuration and whose result is a
 * Boolean. The nested Params wraps that one configuration and derives its equality, hash code and
 * text form from it alone, so two Params built from equal configurations act as the same key.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.internal.task.Task;

public interface CheckHomeServerTask extends Task<CheckHomeServerTask.Params, Boolean> {
    final class Params {
        public final HomeServerConnectionConfig homeServerConnectionConfig;

        public Params(HomeServerConnectionConfig homeServerConnectionConfig) {
            this.homeServerConnectionConfig = homeServerConnectionConfig;
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilders.of("Params(homeServerConnectionConfig=");
            sb.append(this.homeServerConnectionConfig);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // Using the configuration's own hash keeps this in step with equals, which compares
            // only that field.
            return this.homeServerConnectionConfig.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Params) && Intrinsics.areEqual(this.homeServerConnectionConfig, ((Params) obj).homeServerConnectionConfig);
            } else {
                return true;
            }
        }
    }
}
