package im.vector.app.features.contactsbook

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.core.contacts.MappedContact

/**
 * The device's contacts as read, the ones the search and the "only contacts with an account"
 * switch leave, and those two filters.
 */
data class ContactsBookViewState(
        val mappedContacts: Async<List<MappedContact>> = Uninitialized,
        val filteredMappedContacts: List<MappedContact> = emptyList(),
        val searchTerm: String = "",
        val onlyBoundContacts: Boolean = false
) : MavericksState
