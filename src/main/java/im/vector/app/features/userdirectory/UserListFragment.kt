package im.vector.app.features.userdirectory

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.features.homeserver.HomeServerCapabilitiesViewModel
import org.gallarel.android.sdk.api.session.user.model.User

/**
 * The user picker of its activity (new direct chat, invite, call transfer): a search field, the
 * users picked so far as chips, and the list. The activity's menu item acts on the picks; the
 * phone book and QR code shortcuts go to the activity too.
 */
class UserListFragment(
        private val userListController: UserListController,
        private val dimensionConverter: DimensionConverter,
        val homeServerCapabilitiesViewModelFactory: HomeServerCapabilitiesViewModel.Factory
) : VectorBaseFragment<ViewBinding>(),
        UserListController.Callback {

    private val viewModel: UserListViewModel by activityViewModel()
    private lateinit var sharedActionViewModel: UserListSharedActionViewModel

    private val args: UserListFragmentArgs
        get() = requireArguments().getParcelable(Mavericks.KEY_ARG)!!

    private val searchField: EditText get() = views.root.findViewById(R.id.userListSearch)
    private val chipGroup: ChipGroup get() = views.root.findViewById(R.id.chipGroup)
    private val recyclerView: RecyclerView get() = views.root.findViewById(R.id.userListRecyclerView)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_user_list, container, false)
        return ViewBinding { root }
    }

    override fun getMenuRes() = args.menuResId.takeIf { it != 0 } ?: -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedActionViewModel = (requireActivity() as AldatiaChatBaseActivity).mViewModelProvider[UserListSharedActionViewModel::class.java]
        recyclerView.setPadding(0, 0, 0, dimensionConverter.dpToPx(16))
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = userListController.adapter
        userListController.callback = this
        searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                viewModel.handle(UserListAction.SearchUsers(s?.toString().orEmpty()))
            }
        })
    }

    override fun onDestroyView() {
        userListController.callback = null
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().title = args.title
    }

    /** The menu item acts on the picks, so it waits for at least one. */
    override fun onPrepareOptionsMenu(menu: Menu) {
        withState(viewModel) { state ->
            for (index in 0 until menu.size()) {
                menu.getItem(index).isEnabled = state.pendingSelections.isNotEmpty()
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun invalidate() = withState(viewModel) { state ->
        userListController.setData(state)
        renderSelections(state.pendingSelections)
        requireActivity().invalidateOptionsMenu()
    }

    private fun renderSelections(selections: Set<PendingSelection>) {
        chipGroup.removeAllViews()
        selections.forEach { selection ->
            chipGroup.addView(Chip(requireContext()).apply {
                text = selection.getBestName()
                isCloseIconVisible = true
                setOnCloseIconClickListener { viewModel.handle(UserListAction.RemovePendingSelection(selection)) }
            })
        }
        chipGroup.visibility = if (selections.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onItemClick(user: User) {
        viewModel.handle(UserListAction.AddPendingSelection(user))
    }

    override fun onContactBookClick() {
        sharedActionViewModel.post(UserListSharedAction.OpenPhoneBook)
    }

    override fun onUseQRCode() {
        sharedActionViewModel.post(UserListSharedAction.AddByQrCode)
    }
}
