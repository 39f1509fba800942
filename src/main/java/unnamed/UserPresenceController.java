/*
 * A PresenceService whose constructor only rejects null arguments and keeps none of them.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class UserPresenceController implements PresenceService {

    public UserPresenceController(String userId, SetPresenceTask setPresenceTask, GetPresenceTask getPresenceTask) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(setPresenceTask, "setPresenceTask");
        Intrinsics.checkNotNullParameter(getPresenceTask, "getPresenceTask");
    }
}
