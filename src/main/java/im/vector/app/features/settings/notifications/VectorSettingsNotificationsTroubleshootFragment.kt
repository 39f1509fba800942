package im.vector.app.features.settings.notifications

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.settings.troubleshoot.NotificationTroubleshootTestManager
import im.vector.app.features.settings.troubleshoot.TroubleshootTest
import im.vector.app.push.fcm.NotificationTroubleshootTestManagerFactory

/**
 * Runs the notification checks one after the other and lists them with their status, their
 * description and, for a failed check that can be repaired, the quick fix button.
 */
class VectorSettingsNotificationsTroubleshootFragment(
        private val testManagerFactory: NotificationTroubleshootTestManagerFactory
) : VectorBaseFragment<FragmentGenericRecyclerBinding>() {

    private var testManager: NotificationTroubleshootTestManager? = null

    // A check that sent the user to a system screen is run again when the user comes back.
    private val testStartForActivityResult: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                testManager?.retry(launcher())
            }

    private fun launcher(): ActivityResultLauncher<Intent> = testStartForActivityResult

    private val adapter = TestAdapter()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.waitingView.root.visibility = View.GONE
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = adapter
        startDiagnostic()
    }

    private fun startDiagnostic() {
        testManager?.cancel()
        val manager = testManagerFactory.create(this)
        manager.statusListener = { adapter.update(it) }
        testManager = manager
        adapter.update(manager)
        manager.runDiagnostic(launcher())
    }

    override fun onDestroyView() {
        testManager?.cancel()
        testManager = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setTitle(R.string.settings_notification_troubleshoot)
    }

    private class TestViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.troubleshootTestTitle)
        val description: TextView = view.findViewById(R.id.troubleshootTestDescription)
        val status: TextView = view.findViewById(R.id.troubleshootTestStatus)
        val fix: Button = view.findViewById(R.id.troubleshootTestButton)
    }

    /** The tests, then a last row with the overall result and the button that runs them again. */
    private inner class TestAdapter : RecyclerView.Adapter<TestViewHolder>() {
        private var tests: List<TroubleshootTest> = emptyList()
        private var diagStatus = TroubleshootTest.TestStatus.NOT_STARTED

        fun update(manager: NotificationTroubleshootTestManager) {
            tests = manager.testList.toList()
            diagStatus = manager.diagStatus
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                TestViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_notification_troubleshoot, parent, false))

        override fun getItemCount() = tests.size + 1

        override fun onBindViewHolder(holder: TestViewHolder, position: Int) {
            val test = tests.getOrNull(position)
            if (test == null) {
                holder.title.setText(when (diagStatus) {
                    TroubleshootTest.TestStatus.SUCCESS -> R.string.settings_notification_troubleshoot_done
                    TroubleshootTest.TestStatus.FAILED  -> R.string.settings_notification_troubleshoot_failed
                    else                                -> R.string.settings_notification_troubleshoot
                })
                holder.description.visibility = View.GONE
                holder.status.visibility = View.GONE
                holder.fix.visibility = View.VISIBLE
                holder.fix.setText(R.string.settings_notification_troubleshoot_run)
                holder.fix.isEnabled = diagStatus != TroubleshootTest.TestStatus.RUNNING
                holder.fix.setOnClickListener { startDiagnostic() }
                return
            }
            holder.title.setText(test.titleResId)
            holder.description.visibility = if (test.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.description.text = test.description
            holder.status.visibility = View.VISIBLE
            holder.status.text = test.status.name
            val quickFix = test.quickFix
            if (test.status == TroubleshootTest.TestStatus.FAILED && quickFix != null) {
                holder.fix.visibility = View.VISIBLE
                holder.fix.isEnabled = true
                holder.fix.setText(quickFix.title)
                holder.fix.setOnClickListener { quickFix.doFix() }
            } else {
                holder.fix.visibility = View.GONE
                holder.fix.setOnClickListener(null)
            }
        }
    }
}
