package im.vector.app.features.contactsbook

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.aldatia.base_app.R
import im.vector.app.core.contacts.MappedContact
import im.vector.app.core.epoxy.ErrorWithRetryItem_
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.epoxy.NoResultItem_
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer

/**
 * One header row per contact, then one row per email address and phone number, each with the
 * chat account it belongs to when known. Clicking an address hands it to the callback.
 */
class ContactsBookController(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        private val errorFormatter: ErrorFormatter
) : EpoxyController() {

    interface Callback {
        fun onMatrixIdClick(matrixId: String)
        fun onThreePidClick(threePid: String)
        fun onRetryClick()
    }

    var callback: Callback? = null
    private var state: ContactsBookViewState? = null

    fun setData(state: ContactsBookViewState) {
        this.state = state
        requestModelBuild()
    }

    override fun buildModels() {
        val currentState = state ?: return
        when (val contacts = currentState.mappedContacts) {
            is Uninitialized -> Unit
            is Loading       -> LoadingItem_()
                    .id("loading")
                    .loadingText(stringProvider.getString(R.string.loading))
                    .addTo(this)
            is Fail          -> ErrorWithRetryItem_()
                    .id("error")
                    .text(errorFormatter.toHumanReadable(contacts.error))
                    .listener { callback?.onRetryClick() }
                    .addTo(this)
            is Success       -> renderContacts(currentState.filteredMappedContacts)
        }
    }

    private fun renderContacts(contacts: List<MappedContact>) {
        if (contacts.isEmpty()) {
            NoResultItem_()
                    .id("noResult")
                    .text(stringProvider.getString(R.string.no_result_placeholder))
                    .addTo(this)
            return
        }
        val host = this
        contacts.forEach { contact ->
            ContactItem_()
                    .id(contact.id)
                    .mappedContact(contact)
                    .avatarRenderer(avatarRenderer)
                    .addTo(this)
            contact.emails.forEach { email ->
                ContactDetailItem_()
                        .id("${contact.id}-e-${email.email}")
                        .threePid(email.email)
                        .matrixId(email.matrixId)
                        .clickListener { host.onAddressClick(email.matrixId, email.email) }
                        .addTo(this)
            }
            contact.msisdns.forEach { msisdn ->
                ContactDetailItem_()
                        .id("${contact.id}-m-${msisdn.phoneNumber}")
                        .threePid(msisdn.phoneNumber)
                        .matrixId(msisdn.matrixId)
                        .clickListener { host.onAddressClick(msisdn.matrixId, msisdn.phoneNumber) }
                        .addTo(this)
            }
        }
    }

    private fun onAddressClick(matrixId: String?, threePid: String) {
        if (matrixId != null) {
            callback?.onMatrixIdClick(matrixId)
        } else {
            callback?.onThreePidClick(threePid)
        }
    }
}
