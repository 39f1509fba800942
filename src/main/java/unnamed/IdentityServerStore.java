/*
 * Declares operations over ThreePidEntity values, an enabled flag and a server URL. Kotlin suspend
 * functions appear here in Java form, each taking a trailing Continuation, alongside plain
 * synchronous calls.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import im.vector.app.features.discovery.DiscoverySettingsViewModel$identityServerManagerListener$1;

import java.io.Serializable;
import java.util.List;

public interface IdentityServerStore {
    /**
     * As with the other Continuation-taking methods, the Object result is either the finished
     * value (Unit here) or Kotlin's coroutine-suspended marker.
     */
    Object refreshToken(ThreePidEntity threePidEntity, Continuation<? super Unit> continuation);

    void setEnabled(boolean enabled);

    void addListener(DiscoverySettingsViewModel$identityServerManagerListener$1 listener);

    Object fetchTerms(ThreePidEntity threePidEntity, Continuation<? super Unit> continuation);

    Unit lookupSession(ThreePidEntity threePidEntity);

    boolean isEnabled();

    Object updateAccount(ThreePidEntity.Msisdn msisdn, String value, Continuation continuation);

    Object deleteAccount(ThreePidEntity threePidEntity, Continuation<? super Unit> continuation);

    Serializable serializeItems(List items, Continuation continuation);

    String getServerUrl();
}
