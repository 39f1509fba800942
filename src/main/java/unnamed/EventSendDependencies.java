/*
 * Groups the four collaborators used when sending room events: the sender processor, the event
 * factory, the crypto session info provider and the local echo repository. All four are fixed at
 * construction and read through the public final fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

public final class EventSendDependencies {

    public final CryptoSessionInfoProvider cryptoSessionInfoProvider;

    public final EventFactory eventFactory;

    public final EventSenderProcessor eventSenderProcessor;

    public final LocalEchoRepository localEchoRepository;

    /**
     * Each argument is checked for null before any field is set, so a null collaborator makes
     * construction throw and no partly filled instance is created.
     */
    public EventSendDependencies(EventSenderProcessor eventSenderProcessor, EventFactory eventFactory, CryptoSessionInfoProvider cryptoSessionInfoProvider, LocalEchoRepository localEchoRepository) {
        Intrinsics.checkNotNullParameter(eventSenderProcessor, "eventSenderProcessor");
        Intrinsics.checkNotNullParameter(eventFactory, "eventFactory");
        Intrinsics.checkNotNullParameter(cryptoSessionInfoProvider, "cryptoSessionInfoProvider");
        Intrinsics.checkNotNullParameter(localEchoRepository, "localEchoRepository");
        this.eventSenderProcessor = eventSenderProcessor;
        this.eventFactory = eventFactory;
        this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
        this.localEchoRepository = localEchoRepository;
    }
}
