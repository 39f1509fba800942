package unnamed;

import org.gallarel.android.sdk.internal.session.account.ChangePasswordParams;
import org.gallarel.android.sdk.internal.session.account.DeactivateAccountParams;

/**
 * Each method returns Object and takes a continuation as its last parameter. Paths are relative to
 * the client base URL.
 */
public interface AccountApi {
    @RequestPath("_matrix/client/r0/account/password")
    Object changePassword(@rd ChangePasswordParams changePasswordParams, lo<? super kp2> continuation);

    @RequestPath("_matrix/client/r0/account/deactivate")
    Object deactivateAccount(@rd DeactivateAccountParams deactivateAccountParams, lo<? super kp2> continuation);
}
