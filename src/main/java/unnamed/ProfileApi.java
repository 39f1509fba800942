/*
 * Retrofit description of the Matrix client-server profile and third-party identifier (3PID)
 * endpoints, with each method in Kotlin suspend form: the trailing Continuation receives the
 * decoded response body, or Unit where the body is ignored. Adding a 3PID runs in order: request
 * an email or msisdn token, let the user prove ownership (possibly through submitValidationCode),
 * then call finalizeAddThreePid. Bind and unbind use the unstable prefix rather than r0. Paths are
 * relative and resolve against the Retrofit base URL, except submitValidationCode, which posts to
 * the full URL it is given.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import retrofit2.http.Url;
import retrofit2.http.PUT;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Body;
import retrofit2.Retrofit;
import kotlin.Unit;

import java.util.Map;

import org.gallarel.android.sdk.internal.auth.registration.SuccessResult;
import org.gallarel.android.sdk.internal.auth.registration.ValidationCodeBody;
import org.gallarel.android.sdk.internal.session.profile.AccountThreePidsResponse;
import org.gallarel.android.sdk.internal.session.profile.AddEmailBody;
import org.gallarel.android.sdk.internal.session.profile.AddEmailResponse;
import org.gallarel.android.sdk.internal.session.profile.AddMsisdnBody;
import org.gallarel.android.sdk.internal.session.profile.AddMsisdnResponse;
import org.gallarel.android.sdk.internal.session.profile.BindThreePidBody;
import org.gallarel.android.sdk.internal.session.profile.DeleteThreePidBody;
import org.gallarel.android.sdk.internal.session.profile.DeleteThreePidResponse;
import org.gallarel.android.sdk.internal.session.profile.FinalizeAddThreePidBody;
import org.gallarel.android.sdk.internal.session.profile.SetAvatarUrlBody;
import org.gallarel.android.sdk.internal.session.profile.SetDisplayNameBody;
import org.gallarel.android.sdk.internal.session.profile.UnbindThreePidBody;
import org.gallarel.android.sdk.internal.session.profile.UnbindThreePidResponse;

public interface ProfileApi {

    /**
     * Get the profile information of the given user.
     */
    @GET("_matrix/client/r0/profile/{userId}")
    Object getProfile(@Path("userId") String userId, Continuation<? super Map<String, Object>> continuation);

    /**
     * Set the display name of the provided user.
     */
    @PUT("_matrix/client/r0/profile/{userId}/displayname")
    Object updateDisplayName(@Path("userId") String userId, @Body SetDisplayNameBody setDisplayNameParams, Continuation<? super Unit> continuation);

    /**
     * Sets the avatar URL in the given user's profile with a PUT, like updateDisplayName, and
     * discards the response body as Unit.
     */
    @PUT("_matrix/client/r0/profile/{userId}/avatar_url")
    Object updateAvatarUrl(@Path("userId") String userId, @Body SetAvatarUrlBody setAvatarUrlBody, Continuation<? super Unit> continuation);

    /**
     * Gets the ThreePids of the current user.
     */
    @GET("_matrix/client/r0/account/3pid")
    Object getThreePids(Continuation<? super AccountThreePidsResponse> continuation);

    /**
     * This endpoint deletes a 3PID from the user's account on the server.
     */
    @POST("_matrix/client/r0/account/3pid/delete")
    Object deleteThreePid(@Body DeleteThreePidBody params, Continuation<? super DeleteThreePidResponse> continuation);

    /**
     * Requests an email validation token.
     */
    @POST("_matrix/client/r0/account/3pid/email/requestToken")
    Object requestEmailToken(@Body AddEmailBody addEmailBody, Continuation<? super AddEmailResponse> continuation);

    /**
     * Requests an msisdn validation token.
     */
    @POST("_matrix/client/r0/account/3pid/msisdn/requestToken")
    Object requestMsisdnToken(@Body AddMsisdnBody addMsisdnBody, Continuation<? super AddMsisdnResponse> continuation);

    /**
     * Completes adding a 3PID. It must come after ownership has been validated for the token
     * session opened by requestEmailToken or requestMsisdnToken.
     */
    @POST("_matrix/client/r0/account/3pid/add")
    Object finalizeAddThreePid(@Body FinalizeAddThreePidBody finalizeAddThreePidBody, Continuation<? super Unit> continuation);

    /**
     * Binds an already added 3PID to an identity server; because it uses the unstable prefix, the
     * homeserver must serve that path.
     */
    @POST("_matrix/client/unstable/account/3pid/bind")
    Object bindThreePid(@Body BindThreePidBody params, Continuation<? super Unit> continuation);

    /**
     * Reverses bindThreePid and returns the server's UnbindThreePidResponse.
     */
    @POST("_matrix/client/unstable/account/3pid/unbind")
    Object unbindThreePid(@Body UnbindThreePidBody params, Continuation<? super UnbindThreePidResponse> continuation);

    /**
     * Submit a 3PID ownership validation token code to the given url.
     */
    @POST
    Object submitValidationCode(@Url String url,
                                @Body ValidationCodeBody params,
                                Continuation<? super SuccessResult> continuation);
}
