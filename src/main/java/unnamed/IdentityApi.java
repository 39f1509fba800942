package unnamed;
import kotlin.Unit;

import org.gallarel.android.sdk.internal.auth.registration.SuccessResult;
import org.gallarel.android.sdk.internal.session.identity.model.IdentityAccountResponse;
import org.gallarel.android.sdk.internal.session.identity.model.IdentityHashDetailResponse;
import org.gallarel.android.sdk.internal.session.identity.model.IdentityLookUpParams;
import org.gallarel.android.sdk.internal.session.identity.model.IdentityLookUpResponse;
import org.gallarel.android.sdk.internal.session.identity.model.IdentityRequestOwnershipParams;
import org.gallarel.android.sdk.internal.session.identity.model.IdentityRequestTokenForEmailBody;
import org.gallarel.android.sdk.internal.session.identity.model.IdentityRequestTokenForMsisdnBody;
import org.gallarel.android.sdk.internal.session.identity.model.IdentityRequestTokenResponse;

/**
 * The identity server API.
 */
public interface IdentityApi {

    /**
     * Returns the hashing parameters that v2 lookups need, so call this before lookUp.
     */
    @GetRequest("_matrix/identity/v2/hash_details")
    Object getHashDetails(SuspendCallback<? super IdentityHashDetailResponse> callback);

    /**
     * Ends the identity server session of the current access token.
     */
    @PostRequest("_matrix/identity/v2/account/logout")
    Object logout(SuspendCallback<? super Unit> callback);

    @GetRequest("_matrix/identity/v2/account")
    Object getAccount(SuspendCallback<? super IdentityAccountResponse> callback);

    /**
     * The body carries hashed addresses, built with the parameters from getHashDetails.
     */
    @PostRequest("_matrix/identity/v2/lookup")
    Object lookUp(@BodyParam IdentityLookUpParams body, SuspendCallback<? super IdentityLookUpResponse> callback);

    /**
     * Starts email ownership validation; the response identifies the session for submitToken.
     */
    @PostRequest("_matrix/identity/v2/validate/email/requestToken")
    Object requestEmailToken(@BodyParam IdentityRequestTokenForEmailBody body, SuspendCallback<? super IdentityRequestTokenResponse> callback);

    @PostRequest("_matrix/identity/v2/validate/msisdn/requestToken")
    Object requestMsisdnToken(@BodyParam IdentityRequestTokenForMsisdnBody body, SuspendCallback<? super IdentityRequestTokenResponse> callback);

    /**
     * medium is inserted into the path and should match the medium used when requesting the token,
     * "email" or "msisdn".
     */
    @PostRequest("_matrix/identity/v2/validate/{medium}/submitToken")
    Object submitToken(@PathParam("medium") String medium, @BodyParam IdentityRequestOwnershipParams body,
                       SuspendCallback<? super SuccessResult> callback);

}
