package unnamed;
import org.gallarel.android.sdk.api.failure.GlobalError;

/**
 * Receives the failures of the SDK's requests that concern the whole session rather than one
 * request (a refused access token, terms the user has to accept), so the session can tell its
 * listeners.
 */
public interface ErrorReceiver {
    void handleGlobalError(GlobalError globalError);
}
