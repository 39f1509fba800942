/*
 * Supplies the access token of one session, read fresh from the store on each call.
 */
package unnamed;
import org.gallarel.android.sdk.api.auth.data.SessionParams;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.auth.data.Credentials;

public final class SessionTokenProvider implements TokenProvider {

  public final String sessionId;

  public final SessionRepository sessionParamsStore;

  public SessionTokenProvider(String sessionId, SessionRepository sessionParamsStore) {
    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
    Intrinsics.checkNotNullParameter(sessionParamsStore, "sessionParamsStore");
    this.sessionId = sessionId;
    this.sessionParamsStore = sessionParamsStore;
  }

  @Override
  public String getToken() {
    Credentials credentials;
    // Each call queries the store again, so newly saved credentials show up without rebuilding
    // this object.
    SessionParams params = sessionParamsStore.sessionFor(sessionId);
    if (params != null) {
      credentials = params.getCredentials();
    } else {
      credentials = null;
    }
    // Returns null both when the store holds no params for the id and when the params carry no
    // credentials.
    return credentials != null ? credentials.accessToken : null;
  }
}
