package org.gallarel.android.sdk.api.session.identity

/** An e-mail address or phone number of the account: [medium] is "email" or "msisdn". */
data class ThreePid(
        val medium: String,
        val address: String
)

/**
 * An e-mail address the homeserver is validating: it mailed a link for validation session [sid]; once the
 * user followed it, the address can be added to the account.
 */
data class PendingThreePid(
        val threePid: ThreePid,
        val clientSecret: String,
        val sid: String
)
