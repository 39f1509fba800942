/*
 * Declares session and login operations; methods taking a Continuation follow the Kotlin
 * suspend-function convention and return Object, while sessionFor and currentSession return
 * SessionParams directly.
 */
package unnamed;
import org.gallarel.android.sdk.api.auth.data.SessionParams;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import org.gallarel.android.sdk.api.auth.data.Credentials;

public interface SessionRepository {
    Object login(Credentials credentials, Continuation<? super Unit> continuation);
    SessionParams sessionFor(String userAddress);
    Object requestReset(String email, Continuation<? super Unit> continuation);
    Object saveSession(SessionParams sessionParams, Continuation<? super Unit> continuation);
    Object confirmReset(String tokenData, Continuation<? super Unit> continuation);
    SessionParams currentSession();
}
