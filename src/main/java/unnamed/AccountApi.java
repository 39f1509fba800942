/*
 * Retrofit interface for two Matrix client account endpoints, written as Kotlin suspend functions:
 * each POSTs its parameter object as the request body and resumes the continuation with Unit.
 */
package unnamed;
import kotlin.Unit;
import retrofit2.http.Body;
import retrofit2.http.POST;

import org.gallarel.android.sdk.internal.session.account.ChangePasswordParams;
import org.gallarel.android.sdk.internal.session.account.DeactivateAccountParams;

public interface AccountApi {
    /**
     * The return type is Object because a suspend call may return a suspension marker instead of a
     * value, and the real outcome arrives through the continuation.
     */
    @POST("_matrix/client/r0/account/password")
    Object changePassword(@Body ChangePasswordParams changePasswordParams, kotlin.coroutines.Continuation<? super Unit> continuation);

    @POST("_matrix/client/r0/account/deactivate")
    Object deactivateAccount(@Body DeactivateAccountParams deactivateAccountParams, kotlin.coroutines.Continuation<? super Unit> continuation);
}
