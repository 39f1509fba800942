package im.vector.app.features.settings.devtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.platform.VectorBaseFragment
import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent
import org.gallarel.android.sdk.internal.di.MoshiProvider

/**
 * Devtools: the account data entries of the user. A tap shows an entry's content as JSON, from
 * where it can be deleted.
 */
class AccountDataFragment(
        val viewModelFactory: AccountDataViewModel.Factory,
        private val epoxyController: AccountDataEpoxyController
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(), AccountDataEpoxyController.InteractionListener {

    private val viewModel: AccountDataViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.waitingView.root.visibility = View.GONE
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        epoxyController.interactionListener = this
        viewModel.observeViewEvents { event ->
            when (event) {
                is AccountDataViewEvents.Failure ->
                    Toast.makeText(requireContext(), event.throwable.localizedMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroyView() {
        epoxyController.interactionListener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        epoxyController.setData(state)
    }

    override fun didTap(data: UserAccountDataEvent) {
        val json = MoshiProvider.providesMoshi().adapter(Map::class.java).indent("  ").toJson(data.content)
        AlertDialog.Builder(requireContext())
                .setTitle(data.type)
                .setMessage(json)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(R.string.devtools_account_data_delete) { _, _ -> confirmDelete(data) }
                .show()
    }

    private fun confirmDelete(data: UserAccountDataEvent) {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.devtools_account_data_delete)
                .setMessage(getString(R.string.devtools_delete_account_data_confirmation, data.type))
                .setPositiveButton(R.string.devtools_account_data_delete) { _, _ -> viewModel.handle(AccountDataAction.DeleteAccountData(data.type)) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }
}
