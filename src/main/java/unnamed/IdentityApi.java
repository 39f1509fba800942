/*
 * Declares the identity server endpoints as Retrofit calls. In each method the trailing
 * Continuation lets a Kotlin coroutine suspend until the HTTP response body is decoded into the
 * declared type. The relative paths resolve against the Retrofit base URL, and @Body parameters
 * are serialized as the request body.
 */
package unnamed;
import kotlin.Unit;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Body;
import kotlin.coroutines.Continuation;

import org.gallarel.android.sdk.internal.auth.registration.SuccessResult;
import org.gallarel.android.sdk.internal.session.identity.model.IdentityAccountResponse;
import org.gallarel.android.sdk.internal.session.identity.model.IdentityHashDetailResponse;
import org.gallarel.android.sdk.internal.session.identity.model.IdentityLookUpParams;
import org.gallarel.android.sdk.internal.session.identity.model.IdentityLookUpResponse;
import org.gallarel.android.sdk.internal.session.identity.model.IdentityRegisterResponse;
import org.gallarel.android.sdk.internal.session.identity.model.IdentityRequestOwnershipParams;
import org.gallarel.android.sdk.internal.session.identity.model.IdentityRequestTokenForEmailBody;
import org.gallarel.android.sdk.internal.session.identity.model.IdentityRequestTokenForMsisdnBody;
import org.gallarel.android.sdk.internal.session.identity.model.IdentityRequestTokenResponse;
import org.gallarel.android.sdk.internal.session.openid.OpenIdToken;

/**
 * The identity server API.
 */
public interface IdentityApi {

    @GET("_matrix/identity/v2/hash_details")
    Object getHashDetails(Continuation<? super IdentityHashDetailResponse> callback);

    /**
     * Sends a POST with no body, and the Unit result carries no data, so success shows only as the
     * absence of an exception.
     */
    @POST("_matrix/identity/v2/account/logout")
    Object logout(Continuation<? super Unit> callback);

    @GET("_matrix/identity/v2/account")
    Object getAccount(Continuation<? super IdentityAccountResponse> callback);

    /**
     * Trades an OpenID token of the homeserver for an access token of the identity server, which the other calls take.
     */
    @POST("_matrix/identity/v2/account/register")
    Object register(@Body OpenIdToken body, Continuation<? super IdentityRegisterResponse> callback);

    /**
     * The IdentityLookUpParams body is serialized and sent, and the reply is decoded as
     * IdentityLookUpResponse.
     */
    @POST("_matrix/identity/v2/lookup")
    Object lookUp(@Body IdentityLookUpParams body, Continuation<? super IdentityLookUpResponse> callback);

    /**
     * The email and msisdn token requests differ only in path and body type and share
     * IdentityRequestTokenResponse.
     */
    @POST("_matrix/identity/v2/validate/email/requestToken")
    Object requestEmailToken(@Body IdentityRequestTokenForEmailBody body, Continuation<? super IdentityRequestTokenResponse> callback);

    @POST("_matrix/identity/v2/validate/msisdn/requestToken")
    Object requestMsisdnToken(@Body IdentityRequestTokenForMsisdnBody body, Continuation<? super IdentityRequestTokenResponse> callback);

    /**
     * Retrofit URL-encodes the medium argument into {medium}, so this one method serves every
     * validation medium.
     */
    @POST("_matrix/identity/v2/validate/{medium}/submitToken")
    Object submitToken(@Path("medium") String medium, @Body IdentityRequestOwnershipParams body,
                       Continuation<? super SuccessResult> callback);

}
