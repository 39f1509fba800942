package im.vector.app.core.contacts

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import androidx.annotation.WorkerThread

/**
 * Reads the device's address book. The caller must hold the READ_CONTACTS permission.
 */
class ContactsDataSource(private val context: Context) {

    /**
     * Every contact with a name, sorted by name, with its email addresses and/or phone numbers as
     * asked. Contacts left with neither are dropped. The chat accounts are not known yet, so every
     * matrixId is null.
     */
    @WorkerThread
    fun getContacts(withEmails: Boolean, withMsisdn: Boolean): List<MappedContact> {
        val contacts = LinkedHashMap<Long, MappedContact>()
        val contentResolver = context.contentResolver

        contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY, ContactsContract.Contacts.PHOTO_URI),
                null,
                null,
                ContactsContract.Contacts.SORT_KEY_PRIMARY
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                val displayName = cursor.getString(1) ?: continue
                contacts[id] = MappedContact(
                        id = id,
                        displayName = displayName,
                        photoURI = cursor.getString(2)?.let { Uri.parse(it) }
                )
            }
        }

        if (withMsisdn) {
            contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    arrayOf(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER),
                    null,
                    null,
                    null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val contactId = cursor.getLong(0)
                    val phoneNumber = cursor.getString(1) ?: continue
                    val contact = contacts[contactId] ?: continue
                    contacts[contactId] = contact.copy(msisdns = contact.msisdns + MappedMsisdn(phoneNumber, null))
                }
            }
        }

        if (withEmails) {
            contentResolver.query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    arrayOf(ContactsContract.CommonDataKinds.Email.CONTACT_ID, ContactsContract.CommonDataKinds.Email.DATA),
                    null,
                    null,
                    null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val contactId = cursor.getLong(0)
                    val email = cursor.getString(1) ?: continue
                    val contact = contacts[contactId] ?: continue
                    contacts[contactId] = contact.copy(emails = contact.emails + MappedEmail(email, null))
                }
            }
        }

        return contacts.values.filter { it.emails.isNotEmpty() || it.msisdns.isNotEmpty() }
    }
}
