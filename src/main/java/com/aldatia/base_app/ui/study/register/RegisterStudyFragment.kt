/*
 * Runs the study registration screen inside its host activity, turning view-model states into UI
 * changes or a finished activity. The binding lambda inflates the layout and looks up every
 * required child, failing with the missing resource name. observeViewModel assigns the view model
 * and renders each state, and onViewReady reads a StudyModel from the activity's intent and asks
 * for its details. Loading and Idle switch between the progress bar and the content, StudyInfo
 * fills the text views, EligibilityRequired opens the survey, and the confirmed, canceled and
 * error states end the activity with result 1 or 0.
 */
package com.aldatia.base_app.ui.study.register

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.viewbinding.ViewBindings
import com.aldatia.base_app.R
import com.aldatia.base_app.activities.survey.SurveyActivity
import com.aldatia.base_app.databinding.AboutFragmentBinding
import com.aldatia.base_app.databinding.RegisterStudyFragmentBinding
import com.aldatia.base_app.tools.AldatiaActivityResult
import com.aldatia.base_app.ui.base.BaseActivity
import com.aldatia.base_app.ui.base.BaseFragment
import com.aldatia.base_app.ui.study.StudyModel
import com.aldatia.base_app.ui.study.binding
import unnamed.ActivityCallbackHub
import unnamed.FragmentClickAdapter
import unnamed.ViewClickListener

class RegisterStudyFragment :
    BaseFragment<RegisterStudyFragmentBinding>({ layoutInflater ->
        val root = layoutInflater.inflate(R.layout.register_study_fragment, null) as RelativeLayout

        // Looks up a required child view, failing with the missing view's resource name
        fun <T : View> View.findChildViewByIdOrThrow(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        /**
         * The arguments follow the binding's constructor order, with the about section wrapped by
         * its own binding built from the about container.
         */
        RegisterStudyFragmentBinding(
            root,
            AboutFragmentBinding.bind(root.findChildViewByIdOrThrow(R.id.about)),
            root.findChildViewByIdOrThrow(R.id.cancel),
            root.findChildViewByIdOrThrow(R.id.main_content),
            root.findChildViewByIdOrThrow(R.id.progressbar),
            root.findChildViewByIdOrThrow(R.id.register),
            root.findChildViewByIdOrThrow(R.id.study_name)
        )
    }) {
    // Assigned in observeViewModel, so that hook has to run before onViewReady submits an action.
    lateinit var viewModel: RegisterStudyViewModel

    private val registerClickListener = FragmentClickAdapter(this, 11)

    private val cancelClickListener = ViewClickListener(this, 14)

    companion object {
        const val requestCode = 0

        /** Ends the registration screen with [resultCode]: 1 registered, 0 canceled or failed. */
        fun navigateBack(fragment: RegisterStudyFragment, resultCode: Int) {
            // When the fragment is detached, activity is null and neither the result nor finish
            // happens.
            fragment.activity?.apply {
                setResult(resultCode)
                finish()
            }
        }
    }

    override fun onViewReady() {
        val extras = activity?.intent?.extras
        val studyModel = extras?.let {
            // API 33 and later use the typed getParcelable. Older versions cast with as?, so a
            // value of another type becomes null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("ET:args", StudyModel::class.java)
            } else {
                it.getParcelable<Parcelable>("ET:args") as? StudyModel
            }
        }
        // Without extras or a valid model, no action is sent and the screen stays in whatever
        // state the view model is in.
        if (studyModel != null) {
            viewModel.submitAction(RegisterStudyAction.GetStudyInfo(studyModel))
        }
    }

    override fun hideProgressDialog() {
        binding.progressbar.visibility = View.GONE
        binding.mainContent.visibility = View.VISIBLE
    }

    override fun observeViewModel() {
        viewModel = viewModelProvider.get(RegisterStudyViewModel::class.java)
        observeState(viewModel) { state ->
            when (state) {
                is RegisterStudyViewState.Idle -> {
                    hideProgressDialog()
                }

                is RegisterStudyViewState.Loading -> {
                    binding.progressbar.visibility = View.VISIBLE
                    binding.mainContent.visibility = View.GONE
                }

                is RegisterStudyViewState.EligibilityRequired -> {
                    val studyId = state.studyId
                    val eligibilityJsonContent = state.eligibilitySurveyJsonContent
                    // The study id and survey JSON travel as extras, and the result returns
                    // through the callback passed to the launcher.
                    val intent = Intent(requireContext(), SurveyActivity::class.java)
                    intent.putExtra("eligibility_survey_study_id", studyId)
                    intent.putExtra("eligibility_survey_content", eligibilityJsonContent)
                    (activity as? BaseActivity<*>)?.activityResultLauncher?.launch(
                        intent, ActivityCallbackHub(this, 0x6) as AldatiaActivityResult.OnActivityResult<ActivityResult>
                    )
                    // Sent even when the activity is not a BaseActivity and nothing was launched.
                    viewModel.submitAction(RegisterStudyAction.EligibilityShown)
                }

                is RegisterStudyViewState.RegistrationConfirmed -> navigateBack(this, 1)

                is RegisterStudyViewState.RegistrationCanceled -> navigateBack(this, 0)

                is RegisterStudyViewState.StudyInfo -> {
                    hideProgressDialog()
                    val studyModel = state.studyModel
                    binding.studyName.text = studyModel.name
                    binding.about.organizationView.text = studyModel.organization
                    binding.about.durationView.text = studyModel.duration
                    binding.about.descriptionView.text = studyModel.description
                    binding.about.descriptionView.movementMethod = LinkMovementMethod.getInstance()
                }

                is RegisterStudyViewState.Error -> {
                    // For example, 2002 shows the not-found message, 536 the generic message, and
                    // any unlisted code such as 500 falls through to the general failure text.
                    showToast(this,
                        when (state.errorCode) {
                            -1 -> R.string.study_registration_error_ineligible
                            2002 -> R.string.study_lookup_error_not_found
                            2009 -> R.string.study_registration_error_not_invited
                            2006 -> R.string.study_registration_error_already_finished
                            2001 -> R.string.study_registration_error_already_registered
                            2007 -> R.string.study_registration_error_already_dropped_out
                            2008 -> R.string.study_registration_error_closed
                            536 -> R.string.generic_error_msg
                            else -> R.string.study_registration_error_failed
                        }
                    )
                    // finish only schedules the activity's close, so ErrorShown is still submitted
                    // after the result is set to 0.
                    navigateBack(this, 0)
                    viewModel.submitAction(RegisterStudyAction.ErrorShown)
                }
            }
        }
    }

    override fun setupViews() {
        // The about section is reused here without its hint and with a transparent background.
        binding.about.hint.visibility = View.GONE
        binding.about.container.setBackgroundColor(resources.getColor(R.color.transparent))
        binding.register.setOnClickListener(registerClickListener)
        binding.cancel.setOnClickListener(cancelClickListener)
    }
}
