package im.vector.app.features.settings.devtools

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentDevtoolKeyrequestsBinding
import com.google.android.material.tabs.TabLayoutMediator
import im.vector.app.core.platform.VectorBaseFragment

/**
 * Devtools: tabs for the outgoing and incoming room key requests and the gossiping trail; the
 * menu exports the open requests as a tab-separated audit file.
 */
class KeyRequestsFragment(
        val viewModelFactory: KeyRequestViewModel.Factory
) : VectorBaseFragment<FragmentDevtoolKeyrequestsBinding>() {

    private val viewModel: KeyRequestViewModel by fragmentViewModel()

    private var pendingAudit: String? = null

    private val saveAuditLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument()) { uri: Uri? ->
        val raw = pendingAudit
        pendingAudit = null
        if (uri != null && raw != null) saveAudit(uri, raw)
    }

    private val tabs = listOf(
            R.string.devtools_outgoing_key_requests to OutgoingKeyRequestListFragment::class.java,
            R.string.devtools_incoming_key_requests to IncomingKeyRequestListFragment::class.java,
            R.string.devtools_gossiping_trail to GossipingEventsPaperTrailFragment::class.java
    )

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDevtoolKeyrequestsBinding {
        // The binding class of this layout has no inflate(): the views are looked up by id.
        val root = inflater.inflate(R.layout.fragment_devtool_keyrequests, container, false) as ConstraintLayout
        return FragmentDevtoolKeyrequestsBinding(root, root.findViewById(R.id.viewPager), root.findViewById(R.id.tabLayout), root.findViewById(R.id.progressBar))
    }

    override fun getMenuRes() = R.menu.menu_devtools_keyrequests

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pendingAudit = savedInstanceState?.getString("pendingAudit") ?: pendingAudit
        views.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size

            // The tab fragments take constructor arguments: the fragment factory of the screen builds them.
            override fun createFragment(position: Int): Fragment =
                    childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, tabs[position].second.name)
        }
        TabLayoutMediator(views.tabLayout, views.viewPager) { tab, position ->
            tab.setText(tabs[position].first)
        }.attach()
        viewModel.observeViewEvents { event ->
            when (event) {
                is KeyRequestEvents.SaveAudit -> {
                    pendingAudit = event.raw
                    saveAuditLauncher.launch("key-requests-audit.txt")
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pendingAudit?.let { outState.putString("pendingAudit", it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.audit_export) {
            viewModel.handle(KeyRequestAction.ExportAudit)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun saveAudit(uri: Uri, raw: String) {
        val saved = runCatching {
            requireContext().contentResolver.openOutputStream(uri)?.use { it.write(raw.toByteArray()) } ?: error("Cannot open $uri")
        }
        Toast.makeText(requireContext(),
                if (saved.isSuccess) R.string.devtools_export_key_requests_done else R.string.devtools_export_key_requests_failed,
                Toast.LENGTH_SHORT).show()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.progressBar.visibility = if (state.exporting is Loading<*>) View.VISIBLE else View.GONE
    }
}
