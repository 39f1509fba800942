/*
 * Looks up active calls by id and holds the call handler, a call factory dependency, the user id
 * and two insertion-ordered sets. The constructor creates the listeners set and passes that same
 * set instance to the dispatcher's constructor. getCallById reads the handler's current call list
 * and returns the first call whose id equals the key's id. When nothing matches, it logs a warning
 * and returns null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.List;

import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler;
import org.gallarel.android.sdk.internal.session.call.CallListenersDispatcher;

public final class ActiveCallManager {
    public final ActiveCallHandler activeCallHandler;
    public final String userId;
    public final SessionDependencies mxCallFactory;
    public final CallListenersDispatcher dispatcher;
    public final LinkedHashSet incomingCalls = new LinkedHashSet();
    public final LinkedHashSet listeners;

    public ActiveCallManager(ActiveCallHandler activeCallHandler, SessionDependencies mxCallFactory, String userId) {
        Intrinsics.checkNotNullParameter(activeCallHandler, "activeCallHandler");
        Intrinsics.checkNotNullParameter(mxCallFactory, "mxCallFactory");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.activeCallHandler = activeCallHandler;
        this.mxCallFactory = mxCallFactory;
        this.userId = userId;
        // One set instance serves both as the listeners field and as the dispatcher's constructor
        // argument.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.listeners = linkedHashSet;
        this.dispatcher = new CallListenersDispatcher(linkedHashSet);
    }

    /**
     * A null key id skips the search. The list is scanned in order and the first match wins, so
     * with calls A and B both carrying id "x", A is returned. The warning is logged whenever the
     * result is null, including for a null id, which produces "Call with id null is null".
     */
    public final ActiveCall getCallById(CallKey callKey) {
        ActiveCall activeCall = null;
        String callId = callKey.getId();
        if (callId != null) {
            ActiveCallHandler handler = this.activeCallHandler;
            handler.getClass();
            // The value from b() is cast to a List. If that value is null, the result stays null.
            Iterable iterable = (List) handler.b().getValue();
            if (iterable != null) {
                for (Object item : iterable) {
                    if (Intrinsics.areEqual(((ActiveCall) item).getCallId(), callId)) {
                        activeCall = (ActiveCall) item;
                        break;
                    }
                }
            }
        }
        if (activeCall == null) {
            String str = ((LogTag) LogTagHolder.instance).tag;
            AppLogger.Tree tree = AppLogger.Tree;
            tree.warn(LogMessages.prefixed(tree, str, "Call with id ").append(callKey.getId()).append(" is null").toString());
        }
        return activeCall;
    }
}
