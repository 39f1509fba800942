package unnamed;
import kotlin.Unit;

import org.gallarel.android.sdk.internal.session.account.ChangePasswordParams;
import org.gallarel.android.sdk.internal.session.account.DeactivateAccountParams;

/**
 * Each method returns Object and takes a continuation as its last parameter. Paths are relative to
 * the client base URL.
 */
public interface AccountApi {
    @RequestPath("_matrix/client/r0/account/password")
    Object changePassword(@rd ChangePasswordParams changePasswordParams, kotlin.coroutines.Continuation<? super Unit> continuation);

    @RequestPath("_matrix/client/r0/account/deactivate")
    Object deactivateAccount(@rd DeactivateAccountParams deactivateAccountParams, kotlin.coroutines.Continuation<? super Unit> continuation);
}
