package org.gallarel.android.sdk.api.session.profile

import org.gallarel.android.sdk.api.session.identity.PendingThreePid
import org.gallarel.android.sdk.api.session.identity.ThreePid

/**
 * The e-mail addresses and phone numbers of the account on the homeserver.
 */
interface ProfileService {

    /** The third-party ids of the account, as the homeserver lists them. */
    suspend fun getThreePids(): List<ThreePid>

    /** Asks the homeserver to mail a validation link to e-mail address [email]; the address is not added yet. */
    suspend fun addEmail(email: String): PendingThreePid

    /**
     * Adds [pendingThreePid] to the account once its link was followed, proving the account with its
     * [password] (user-interactive auth).
     */
    suspend fun finalizeAddingThreePid(pendingThreePid: PendingThreePid, password: String)

    /** Removes [threePid] from the account (and from the identity server it was shared with). */
    suspend fun deleteThreePid(threePid: ThreePid)
}
