package im.vector.app.features.contactsbook

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.contacts.ContactsDataSource
import im.vector.app.core.contacts.MappedContact
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.identity.ThreePid

/**
 * Reads the device's address book off the main thread, looks its addresses up on the account's identity
 * server, and filters it by the search text and by whether an address belongs to a chat account. The
 * user's own account is left out.
 */
class ContactsBookViewModel(
        initialState: ContactsBookViewState,
        private val contactsDataSource: ContactsDataSource,
        private val session: Session
) : VectorViewModel<ContactsBookViewState, ContactsBookAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: ContactsBookViewState): ContactsBookViewModel
    }

    companion object : MavericksViewModelFactory<ContactsBookViewModel, ContactsBookViewState> {
        override fun create(viewModelContext: ViewModelContext, state: ContactsBookViewState): ContactsBookViewModel {
            val fragment: ContactsBookFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.contactsBookViewModelFactory.create(state)
        }

        private const val MEDIUM_EMAIL = "email"
        private const val MEDIUM_MSISDN = "msisdn"
    }

    private var allContacts: List<MappedContact> = emptyList()

    init {
        loadContacts()
    }

    override fun handle(action: ContactsBookAction) {
        when (action) {
            is ContactsBookAction.FilterWith        -> {
                setState { copy(searchTerm = action.filter) }
                updateFilteredContacts()
            }
            is ContactsBookAction.OnlyBoundContacts -> {
                setState { copy(onlyBoundContacts = action.onlyBoundContacts) }
                updateFilteredContacts()
            }
            ContactsBookAction.LoadContacts         -> loadContacts()
        }
    }

    private fun loadContacts() {
        setState { copy(mappedContacts = Loading()) }
        viewModelScope.launch {
            val result = runCatching {
                val contacts = withContext(Dispatchers.IO) {
                    contactsDataSource.getContacts(withEmails = true, withMsisdn = true)
                }
                val threePids = contacts.flatMap { contact ->
                    contact.emails.map { ThreePid(MEDIUM_EMAIL, it.email) } + contact.msisdns.map { ThreePid(MEDIUM_MSISDN, it.phoneNumber) }
                }
                val matrixIds = session.identityService().lookUp(threePids)
                contacts.map { contact ->
                    contact.copy(
                            emails = contact.emails.map { it.copy(matrixId = matrixIds[ThreePid(MEDIUM_EMAIL, it.email)]) },
                            msisdns = contact.msisdns.map { it.copy(matrixId = matrixIds[ThreePid(MEDIUM_MSISDN, it.phoneNumber)]) }
                    )
                }
            }
            result.fold(
                    { contacts ->
                        allContacts = contacts.map { it.withoutOwnAccount() }
                        setState { copy(mappedContacts = Success(allContacts)) }
                        updateFilteredContacts()
                    },
                    { setState { copy(mappedContacts = Fail(it)) } }
            )
        }
    }

    private fun MappedContact.withoutOwnAccount(): MappedContact {
        val myUserId = session.myUserId
        return copy(
                emails = emails.filter { it.matrixId != myUserId },
                msisdns = msisdns.filter { it.matrixId != myUserId }
        )
    }

    private fun updateFilteredContacts() = withState { state ->
        val search = state.searchTerm.trim().lowercase()
        val filtered = allContacts
                .map { contact ->
                    if (state.onlyBoundContacts) {
                        contact.copy(
                                emails = contact.emails.filter { it.matrixId != null },
                                msisdns = contact.msisdns.filter { it.matrixId != null }
                        )
                    } else {
                        contact
                    }
                }
                .filter { contact -> contact.emails.isNotEmpty() || contact.msisdns.isNotEmpty() }
                .filter { contact ->
                    search.isEmpty() ||
                            contact.displayName.lowercase().contains(search) ||
                            contact.emails.any { it.email.lowercase().contains(search) } ||
                            contact.msisdns.any { it.phoneNumber.contains(search) }
                }
        setState { copy(filteredMappedContacts = filtered) }
    }
}
