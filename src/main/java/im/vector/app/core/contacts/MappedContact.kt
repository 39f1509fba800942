package im.vector.app.core.contacts

import android.net.Uri

/**
 * An email address of a device contact, with the chat account it belongs to once known.
 */
data class MappedEmail(
        val email: String,
        val matrixId: String?
)

/**
 * A phone number of a device contact, with the chat account it belongs to once known.
 */
data class MappedMsisdn(
        val phoneNumber: String,
        val matrixId: String?
)

/**
 * A contact of the device's address book with the email addresses and phone numbers it has.
 */
data class MappedContact(
        val id: Long,
        val displayName: String,
        val photoURI: Uri? = null,
        val emails: List<MappedEmail> = emptyList(),
        val msisdns: List<MappedMsisdn> = emptyList()
)
