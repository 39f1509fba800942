package im.vector.app.features.contactsbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentContactsBookBinding
import com.google.android.material.textfield.TextInputEditText
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.userdirectory.UserListSharedAction
import im.vector.app.features.userdirectory.UserListSharedActionViewModel

/**
 * The device's address book in a user picker: a search field, a switch to keep only the addresses
 * that belong to a chat account, and the contacts. A picked address goes to the picker's activity.
 */
class ContactsBookFragment(
        val contactsBookViewModelFactory: ContactsBookViewModel.Factory,
        private val contactsBookController: ContactsBookController
) : VectorBaseFragment<FragmentContactsBookBinding>(), ContactsBookController.Callback {

    private val viewModel: ContactsBookViewModel by fragmentViewModel()
    private lateinit var sharedActionViewModel: UserListSharedActionViewModel

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentContactsBookBinding {
        // The binding has no inflate(): the layout is inflated here and its views handed over.
        val root = inflater.inflate(R.layout.fragment_contacts_book, container, false) as CoordinatorLayout
        return FragmentContactsBookBinding(
                root,
                ViewCompat.requireViewById<ImageView>(root, R.id.emptyImage),
                ViewCompat.requireViewById<TextInputEditText>(root, R.id.searchEditText),
                ViewCompat.requireViewById<CheckBox>(root, R.id.selectionCheckBox),
                ViewCompat.requireViewById<RecyclerView>(root, R.id.contactsRecycler),
                ViewCompat.requireViewById<Button>(root, R.id.inviteButton)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedActionViewModel = (requireActivity() as AldatiaChatBaseActivity).mViewModelProvider[UserListSharedActionViewModel::class.java]
        views.contactsRecycler.layoutManager = LinearLayoutManager(requireContext())
        views.contactsRecycler.adapter = contactsBookController.adapter
        contactsBookController.callback = this
        views.searchEditText.doAfterTextChanged { text ->
            viewModel.handle(ContactsBookAction.FilterWith(text?.toString().orEmpty()))
        }
        views.selectionCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.handle(ContactsBookAction.OnlyBoundContacts(isChecked))
        }
        views.inviteButton.setOnClickListener {
            sharedActionViewModel.post(UserListSharedAction.GoBack)
        }
    }

    override fun onDestroyView() {
        contactsBookController.callback = null
        views.contactsRecycler.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.selectionCheckBox.isChecked = state.onlyBoundContacts
        val contacts = state.mappedContacts
        views.emptyImage.visibility = if (contacts is Success && contacts.invoke().isEmpty()) View.VISIBLE else View.GONE
        contactsBookController.setData(state)
    }

    override fun onMatrixIdClick(matrixId: String) {
        sharedActionViewModel.post(UserListSharedAction.ContactSelected(matrixId, matrixId))
        sharedActionViewModel.post(UserListSharedAction.GoBack)
    }

    override fun onThreePidClick(threePid: String) {
        sharedActionViewModel.post(UserListSharedAction.ContactSelected(null, threePid))
        sharedActionViewModel.post(UserListSharedAction.GoBack)
    }

    override fun onRetryClick() {
        viewModel.handle(ContactsBookAction.LoadContacts)
    }
}
