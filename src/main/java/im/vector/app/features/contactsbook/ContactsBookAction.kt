package im.vector.app.features.contactsbook

import im.vector.app.core.platform.VectorViewModelAction

sealed class ContactsBookAction : VectorViewModelAction {
    /** Keep the contacts whose name, email or phone number contains [filter]. */
    data class FilterWith(val filter: String) : ContactsBookAction()

    /** Keep only the addresses that belong to a chat account, or show them all again. */
    data class OnlyBoundContacts(val onlyBoundContacts: Boolean) : ContactsBookAction()

    /** Read the address book again, e.g. after the permission was granted. */
    object LoadContacts : ContactsBookAction()
}
