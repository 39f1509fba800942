/*
 * Shows the data sources of one study as a list grouped by category, with a switch for each local
 * stream and a grant or revoke button for each category that holds cloud-based streams. Refreshes
 * start from onResume and from task status changes through maybeRefresh. That method either
 * rebuilds the list at once or asks the view model for a cloud status update, and the observer set
 * up in onCreateView rebuilds the list when a non-loading result arrives. The refreshInProgress
 * flag is set in maybeRefresh and cleared in showErrorState, which keeps refreshes from
 * overlapping.
 */
package com.aldatia.base_app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager

import com.aldatia.audit.Audit
import com.aldatia.base_app.R
import com.aldatia.base_app.data.Stream
import com.aldatia.base_app.data.StreamManager
import com.aldatia.base_app.databinding.DataSourcesFragmentBinding
import com.aldatia.base_app.databinding.*
import com.aldatia.base_app.features.cloud_datasource.ui.CloudDataSourceViewModel
import com.aldatia.base_app.task.DataCollectionStatus
import com.aldatia.base_app.task.TaskManager
import com.aldatia.base_app.tools.CloudBasedPermissionWebClient
import com.aldatia.base_app.tools.Period
import com.aldatia.base_app.ui.base_fragments.TaskManagingFragment
import com.aldatia.base_app.ui.setting.SettingsActivity
import com.aldatia.base_app.ui.utility.ViewUtils
import com.google.android.material.button.MaterialButton
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.widget.IconTextView
import com.loopj.android.http.AsyncHttpResponseHandler

import cz.msebera.android.httpclient.Header

import im.vector.app.VectorApplication

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.ClickDispatcher3
import unnamed.DeviceUtils
import unnamed.Resource

class DataSourcesFragment : TaskManagingFragment() {

    lateinit var binding: DataSourcesFragmentBinding

    /**
     * Saved in onAttach, which runs before onCreateView, so the colour lookups there and in
     * populateDataSources can use it.
     */
    lateinit var attachedContext: Context

    val viewModel: CloudDataSourceViewModel by viewModels()

    var refreshInProgress = false

    /** Data source ID reported in the revoke access logs.  */
    var dataSourceId = 0

    /**
     * Handles the result of a revoke request. Both branches log with dataSourceId and then stop if
     * the fragment is no longer added, so no view or lifecycle work runs after it is detached.
     */
    val revokePermissionResponseHandler: AsyncHttpResponseHandler = object : AsyncHttpResponseHandler() {
        override fun onSuccess(statusCode: Int, headers: Array<Header>?, response: ByteArray?) {
            Audit.aldatiaLog.info("Successfully sent revoke access for data source $dataSourceId")
            if (!isAdded) {
                return
            }

            // Refresh the cloud data source status after a delay
            lifecycleScope.launch {
                showLoadingState()
                // Waits 10000 ms, that is 10 seconds, with the progress bar shown before asking
                // for the status. The coroutine belongs to lifecycleScope, so it is cancelled if
                // the fragment's lifecycle is destroyed during the wait.
                delay(10000)
                viewModel.cloudDataSourceStatusUpdate()
            }
        }

        override fun onFailure(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?, error: Throwable?) {
            Audit.aldatiaLog.error("Failed to revoke data source permission. Status code: $statusCode Report: ${error?.message} DS ID: $dataSourceId")
            if (!isAdded) {
                return
            }

            // Clears refreshInProgress and shows the list again, so the screen does not stay in
            // the loading state.
            showErrorState()
            Toast.makeText(VectorApplication.getAppContext(), R.string.generic_error_msg, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        /** The companion, under the name the study screen reaches it by. */
        @JvmField
        val companion = this
    }

    override fun onTaskStatusChanged(status: DataCollectionStatus) {
        // Reads the shared TaskManager.status. A refresh is tried only once that status is neither
        // UNKNOWN nor LOADING.
        if (TaskManager.status != DataCollectionStatus.UNKNOWN && TaskManager.status != DataCollectionStatus.LOADING) {
            maybeRefresh()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        attachedContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If there are no arguments, studyId keeps its prior value. If the key is missing it gets
        // -1, which makes maybeRefresh return early.
        arguments?.run {
            studyId = getInt("study_id", -1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.data_sources_fragment, null, false)

        binding = DataSourcesFragmentBinding.bind(view)

        if (activity is SettingsActivity) {
            binding.root.setBackgroundColor(ContextCompat.getColor(attachedContext, R.color.background))
        }

        // Receives each state of the status update. Error shows a toast and Loading is skipped.
        // Every other state, Error included, refreshes the onboarding alert for cloud streams and
        // rebuilds the list, and the end of that rebuild clears refreshInProgress.
        viewModel.cloudDataSourceUpdateState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    if (!isAdded) {
                        return@observe
                    }

                    Toast.makeText(VectorApplication.getAppContext(), R.string.generic_error_msg, Toast.LENGTH_LONG)
                        .show()
                }
            }

            if (it is Resource.Loading) {
                return@observe
            }

            TaskManager.getInstance().useCaseProvider.onboardingCenter.updateOnBoardingAlertForCloudBaseStreams()
            populateDataSources()
        }

        binding.dataSourcesWebview.setNestedScrollingEnabled(true)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        maybeRefresh()
    }

    @SuppressLint("SetTextI18n")
    fun maybeRefresh() {
        // refreshInProgress is cleared by showErrorState, which populateDataSources calls at its
        // end, or at once when the study is not found yet.
        if (studyId == -1 || !isAttachedAndReady() || refreshInProgress) {
            return
        }

        // Becomes false only when a cloud status update is started. In that case the observer
        // builds the list later instead of this method.
        var shouldPopulate = true
        refreshInProgress = true
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(VectorApplication.getAppContext())
        // When no study has a cloud-based stream, the flag is cleared so later refreshes skip this
        // scan. When there are cloud streams but no network, the list is built from current data
        // and the flag stays set.
        if (sharedPreferences.getBoolean("sp_should_update_cds_status", false)) {
            var hasCloudStreams = false
            for (studyStream in StreamManager.studyStreams.values) {
                // Skips null entries and entries with null streams.
                val stream = studyStream?.streams ?: continue

                if (stream.any { it.isCloudBased }) {
                    hasCloudStreams = true
                    break
                }
            }

            if (!hasCloudStreams) {
                PreferenceManager.getDefaultSharedPreferences(VectorApplication.getAppContext()).edit {
                    putBoolean("sp_should_update_cds_status", false)
                }
            } else if (DeviceUtils.isNetworkAvailable()) {
                shouldPopulate = false
                showLoadingState()
                viewModel.cloudDataSourceStatusUpdate()
            }
        }

        if (shouldPopulate) {
            populateDataSources()
        }
    }

    /**
     * This is the normal list state: list and scroll view visible, web view and progress bar
     * hidden, and the refresh flag cleared.
     */
    fun showErrorState() {
        refreshInProgress = false
        binding.dataSourcesWebview.visibility = View.GONE
        binding.dataSourcesProgressbar.visibility = View.GONE
        binding.dataSourceList.visibility = View.VISIBLE
        binding.dataSourceScrollview.visibility = View.VISIBLE
    }

    /**
     * Hides everything except the progress bar. It leaves refreshInProgress unchanged.
     */
    fun showLoadingState() {
        binding.dataSourcesWebview.visibility = View.GONE
        binding.dataSourcesProgressbar.visibility = View.VISIBLE
        binding.dataSourceList.visibility = View.GONE
        binding.dataSourceScrollview.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    fun populateDataSources() {
        // If no study matches studyId, nothing is drawn and showErrorState ends the refresh at
        // once.
        val study = TaskManager.getInstance().findStudy(studyId) ?: return showErrorState()
        val isPastStudy = study.period == Period.Past

        val streamCategories = StreamManager.getStreamsByCategory(studyId)

        binding.dataSourceList.removeAllViews()

        var streamCount = 0

        StreamManager.studyStreams[studyId]?.groupByCategory()

        for (streamCategory in streamCategories.keys) {
            // The count is taken before the null check, so it is the 1-based position of this
            // category among all keys. With 3 categories it is 1, 2 and 3, and the divider below
            // is added after the first two only.
            streamCount++
            val streams = streamCategories[streamCategory] ?: continue

            val title = layoutInflater.inflate(R.layout.data_sources_category_view, binding.dataSourceList, false) as RelativeLayout
            binding.dataSourceList.addView(title)

            (title.findViewById<View>(R.id.ds_category_title) as TextView).text = streamCategory.label
            val grantAccessButton = title.findViewById<View>(R.id.grant_access) as MaterialButton

            for (stream in streams) {
                // These flags are only ORed in and never reset here. A category ends up hidden if
                // any of its streams is cloud-based, and selected if any of its streams has
                // access.
                streamCategory.hidden = streamCategory.hidden or stream.isCloudBased
                streamCategory.selected = streamCategory.selected or stream.hasAccess()

                val view = layoutInflater.inflate(R.layout.data_sources_view, binding.dataSourceList, false) as RelativeLayout
                binding.dataSourceList.addView(view)

                val dataSourceIcon = view.findViewById<View>(R.id.data_source_icon) as IconTextView
                val dataSourceTitle = view.findViewById<View>(R.id.data_source_title) as TextView
                val switchButton = view.findViewById<View>(R.id.is_active) as SwitchCompat
                val dataSourceDescription = view.findViewById<View>(R.id.data_source_desc) as TextView

                // Fall back to a generic icon when Iconify does not resolve the icon name
                var icon = streamCategory.icon
                // Iconify.compute turns a resolved "{name}" into a single glyph. A result longer
                // than one character means the name was not resolved, so the question-circle icon
                // is used instead.
                if (Iconify.compute(activity!!, "{$icon}").length > 1) {
                    icon = "fa-question-circle"
                }

                dataSourceIcon.text = "{$icon}"
                dataSourceTitle.text = stream.getLabelText()
                dataSourceDescription.text = stream.descriptionText.toString()

                // Switches appear only for studies that are not past, and only for streams that
                // are neither cloud-based nor mandatory. The stream is stored in the tag so
                // switchListener can find it, and a null type shows the switch as off.
                if (!isPastStudy && !stream.isCloudBased && !stream.mandatory) {
                    switchButton.visibility = View.VISIBLE
                    switchButton.tag = stream
                    switchButton.isChecked = stream.type?.isActive ?: false
                    switchButton.isEnabled = !stream.mandatory

                    switchButton.setOnCheckedChangeListener(switchListener)
                    // Every row shares the is_active id, so restoring saved state would give all
                    // switches one value. Turning saving off keeps the value set from the stream.
                    switchButton.setSaveEnabled(false)
                } else {
                    switchButton.visibility = View.GONE
                }
            }

            if (streamCount < streamCategories.size) {
                val border = View(context)

                border.setBackgroundColor(ContextCompat.getColor(attachedContext, R.color.gray_4))

                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(1))
                params.setMargins(0, ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8))

                border.layoutParams = params

                binding.dataSourceList.addView(border)
            }

            // A grant or revoke button appears only for categories with a cloud-based stream in a
            // study that is not past. If the category is selected, the button shows revoke text in
            // the error colour; otherwise it shows grant text in secondary_1. The category goes in
            // the tag for the click handler.
            if (streamCategory.hidden && !isPastStudy) {
                grantAccessButton.visibility = View.VISIBLE

                grantAccessButton.text = if (streamCategory.selected) {
                    getString(R.string.study_datasources_revoke_access).uppercase()
                } else {
                    getString(R.string.study_datasources_grant_access).uppercase()
                }

                grantAccessButton.setTextColor(if (streamCategory.selected) {
                    ContextCompat.getColor(attachedContext, R.color.error)
                } else {
                    ContextCompat.getColor(attachedContext, R.color.secondary_1)
                })

                grantAccessButton.tag = streamCategory
                grantAccessButton.setOnClickListener(ClickDispatcher3(this, 1))
            } else {
                grantAccessButton.visibility = View.GONE
            }
        }

        // Every completed build ends here, showing the list and clearing refreshInProgress.
        showErrorState()
    }

    /**
     * Passes the stream's id and the new checked state to the active task use case. It is attached
     * after isChecked is set, so building the list does not fire it.
     */
    @SuppressLint("StringFormatMatches")
    val switchListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        TaskManager.getInstance().useCaseProvider.activeTaskUseCase.setStreamActive(
            (buttonView.tag as Stream).streamId, isChecked)
    }

    /**
     * Installs a new permission web client on the data sources web view, with callbacks that point
     * back at this fragment. It does not load a page.
     */
    val grantButtonListener = View.OnClickListener {
        val permissionWebClient = CloudBasedPermissionWebClient(RequestAccessPermissionCallbacks(this))

        binding.dataSourcesWebview.webViewClient = permissionWebClient
    }

}
