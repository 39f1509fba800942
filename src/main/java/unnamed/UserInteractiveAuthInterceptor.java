package unnamed;

import kotlin.coroutines.Continuation;

import org.gallarel.android.sdk.api.auth.registration.RegistrationFlowResponse;

/**
 * Asks the user through the next stage of a homeserver's user-interactive authentication (for
 * example the password before a 3PID is added or removed). The homeserver's flows come in
 * flowResponse, errCode is set when the previous attempt failed; the implementation resumes promise
 * with the auth parameters to send, or with an exception when the user cancels.
 */
public interface UserInteractiveAuthInterceptor {
    void performStage(RegistrationFlowResponse flowResponse, String errCode, Continuation<? super ResourceAttributes> promise);
}
