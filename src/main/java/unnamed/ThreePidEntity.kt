package unnamed

/**
 * A third-party id of the user, known to the identity server: an email address or a phone number
 * (msisdn). Tasks' params compare and hash it, so both kinds are data classes.
 */
sealed class ThreePidEntity {
    data class Email(val email: String) : ThreePidEntity()

    data class Msisdn(val msisdn: String) : ThreePidEntity()
}
