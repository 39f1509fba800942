/*
 * Immutable bundle of a key, a user id and four collaborators: the local echo event factory, event
 * sender, SDK configuration and profile lookup task. The constructor rejects null for every
 * argument except key, so key is the only field that may hold null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SessionDependencies {
    public final String key;
    public final EchoEventFactory localEchoEventFactory;
    public final EventSender eventSenderProcessor;
    public final SdkConfiguration matrixConfiguration;
    public final GetProfileInfoTask getProfileInfoTask;
    public final String userId;

    public SessionDependencies(
            String key,
            EchoEventFactory localEchoEventFactory,
            EventSender eventSenderProcessor,
            SdkConfiguration matrixConfiguration,
            GetProfileInfoTask getProfileInfoTask,
            String userId) {
        // All checks run before any field is assigned, so a null argument throws before the object
        // is populated.
        Intrinsics.checkNotNullParameter(localEchoEventFactory, "localEchoEventFactory");
        Intrinsics.checkNotNullParameter(eventSenderProcessor, "eventSenderProcessor");
        Intrinsics.checkNotNullParameter(matrixConfiguration, "matrixConfiguration");
        Intrinsics.checkNotNullParameter(getProfileInfoTask, "getProfileInfoTask");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.key = key;
        this.localEchoEventFactory = localEchoEventFactory;
        this.eventSenderProcessor = eventSenderProcessor;
        this.matrixConfiguration = matrixConfiguration;
        this.getProfileInfoTask = getProfileInfoTask;
        this.userId = userId;
    }
}
