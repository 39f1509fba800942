/*
 * Shows one study's organization, duration, description and completion bar, and runs the flow for
 * leaving that study through AboutStudyViewModel. The screen sends actions to the view model and
 * redraws from the states it emits. onViewReady reads StudyArgs and asks for the study info.
 * observeViewModel obtains the view model and renders each state. Button clicks, the confirmation
 * dialog's answer and the return from StudyActivity go back as actions. DropoutRequired,
 * DropoutConfirmation and Error are each answered with DropoutShown or ErrorShown, so the view
 * model can leave that state once the fragment has acted on it.
 */
package com.aldatia.base_app.ui.study.about

import android.os.Build
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.aldatia.base_app.R
import com.aldatia.base_app.activities.StudyActivity
import com.aldatia.base_app.databinding.AboutFragmentBinding
import com.aldatia.base_app.tools.Utils
import com.aldatia.base_app.ui.base.BaseActivity
import com.aldatia.base_app.ui.base.BaseFragment
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment
import com.aldatia.base_app.ui.setting.SettingsActivity
import com.aldatia.base_app.ui.study.StudyArgs
import com.aldatia.base_app.ui.study.binding
import unnamed.AppContextHolder

class AboutStudyFragment :
    BaseFragment<AboutFragmentBinding>(AboutFragmentBinding::inflate) {

    /**
     * Assigned only in observeViewModel; because it is lateinit, any listener or onViewReady that
     * submits an action before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AboutStudyViewModel

    /**
     * Only sends Leave. What the user sees next depends on the state the view model emits in
     * reply.
     */
    private val dropoutClickListener = View.OnClickListener {
        viewModel.submitAction(AboutStudyAction.Leave.INSTANCE)
    }
    private val onDropoutConfirmationDialogDismissed =
        object : AldatiaDialogFragment.SimpleActionListener() {
            // A true answer becomes ConfirmDropout and a false one becomes CancelDropout, so every
            // dismissal reports exactly one outcome.
            override fun onDialogDismissed(isConfirmed: Boolean) {
                if (isConfirmed) {
                    viewModel.submitAction(AboutStudyAction.ConfirmDropout.INSTANCE)
                } else {
                    viewModel.submitAction(AboutStudyAction.CancelDropout.INSTANCE)
                }
            }
        }

    override fun onViewReady() {
        // Args
        val args: StudyArgs? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and up, the typed lookup is used.
            arguments?.getParcelable("ET:args", StudyArgs::class.java)
        } else {
            // Before API 33, the untyped lookup plus a safe cast turns a wrong type into null
            // instead of throwing.
            arguments?.getParcelable<Parcelable>("ET:args") as? StudyArgs
        }

        // With no arguments or unusable arguments, no study info is requested and the views keep
        // their inflated content.
        args?.let {
            viewModel.submitAction(AboutStudyAction.GetStudyInfo(it.studyId))
        }
    }

    override fun observeViewModel() {
        viewModel = viewModelProvider[AboutStudyViewModel::class.java]
        observeState(viewModel) { state ->
            if (state is AboutStudyViewState.Idle) {
                hideProgressDialog()
            } else if (state is AboutStudyViewState.Loading) {
                // The progress dialog is shown only if the fragment is attached and its host is a
                // live BaseActivity. Otherwise loading goes by without a visible indicator.
                if (isAdded) {
                    val baseActivity = activity as? BaseActivity<*>
                    if (baseActivity != null && !baseActivity.isDestroyed && !baseActivity.isFinishing) {
                        baseActivity.progressDialog.show()
                    }
                }
            } else if (state is AboutStudyViewState.StudyInfo) {
                hideProgressDialog()
                val studyModel = state.studyModel
                binding.organizationView.text = studyModel.organization
                binding.durationView.text = studyModel.duration
                binding.descriptionView.text = studyModel.description
                // For clickable links to work
                binding.descriptionView.movementMethod = LinkMovementMethod.getInstance()

                // Update Progress
                val progressParams =
                    binding.completionLayout.layoutParams as LinearLayout.LayoutParams
                // The two weights add up to 100. For example, a value of 30 gives weights 30 and
                // 70, so the completed part takes 30 of every 100 shares of weighted space in the
                // row.
                progressParams.weight = studyModel.completionPercentage.toFloat()
                // The params are assigned back, not just changed, so the view requests a new
                // layout with the new weight.
                binding.completionLayout.layoutParams = progressParams

                val remainingParams =
                    binding.remainingLayout.layoutParams as LinearLayout.LayoutParams
                remainingParams.weight = (100 - studyModel.completionPercentage).toFloat()
                binding.remainingLayout.layoutParams = remainingParams
            } else if (state is AboutStudyViewState.DropoutRequired) {
                // Opens the dropout session in StudyActivity. When that activity returns a result,
                // DropoutReturned is sent so the view model can go on.
                val intent = StudyActivity.getIntentForStartActivity(
                    requireContext(),
                    state.dropoutSession.activityId,
                    state.dropoutSession.activityType,
                    state.dropoutSession.triggeringLogicId,
                    state.dropoutSession.sessionId
                )
                (activity as? AldatiaBaseActivity)?.startActivityForResult?.launch(intent) {
                    viewModel.submitAction(AboutStudyAction.DropoutReturned.INSTANCE)
                }
                // Submitted right after the launch, so the view model can leave DropoutRequired
                // and the activity is not launched a second time.
                viewModel.submitAction(AboutStudyAction.DropoutShown.INSTANCE)
            } else if (state is AboutStudyViewState.DropoutConfirmation) {
                // Leaving needs a confirmation; the answer reaches the view model through the
                // dialog's dismiss listener.
                val builder = AldatiaDialogFragment.Builder(requireContext())
                builder.content = getString(R.string.leave_study_confirmation)
                builder.showCancel = true
                builder.setNegativeCaption(R.string.no)
                builder.setPositiveCaption(R.string.yes)
                builder.actionListener = onDropoutConfirmationDialogDismissed
                showDialogFragment(builder.build())
                // Marks the confirmation state as handled, so a repeated state does not stack a
                // second dialog.
                viewModel.submitAction(AboutStudyAction.DropoutShown.INSTANCE)
            } else if (state is AboutStudyViewState.DropoutConfirmed) {
                // With no context the toast is skipped, but the back stack is still popped.
                context?.let {
                    Toast.makeText(
                        it,
                        R.string.leave_study_ack,
                        Toast.LENGTH_LONG
                    ).show()
                }
                // The pane of the study just left closes.
                activity?.supportFragmentManager?.popBackStack()
            } else if (state is AboutStudyViewState.Error) {
                // Error code -1 maps to the load-failure text, and every other code maps to the
                // generic message.
                val msg =
                    when (state.errorCode) {
                        -1 -> {
                            R.string.survey_error_failed_to_load_try_later
                        }
                        else -> {
                            R.string.generic_error_msg
                        }
                    }
                context?.let {
                    Toast.makeText(
                        it,
                        msg,
                        Toast.LENGTH_LONG
                    ).show()
                }
                // Submitted even if no toast could be shown, so the error state is consumed only
                // once.
                viewModel.submitAction(AboutStudyAction.ErrorShown.INSTANCE)
            }
        }
    }

    override fun setupViews() {
        // The dropout button is made visible and wired only when Utils.hasCustomStudyId() is
        // false. Otherwise it keeps the visibility and click handling from its layout.
        if (!Utils.hasCustomStudyId()) {
            binding.dropoutButton.visibility = View.VISIBLE
            binding.dropoutButton.setOnClickListener(dropoutClickListener)
        }
        // Only when the host is SettingsActivity does the background get the app's background
        // color, which is resolved from the application context.
        if (activity is SettingsActivity) {
            binding.backgroundView.setBackgroundColor(
                ContextCompat.getColor(
                    AppContextHolder.appContext,
                    R.color.background
                )
            )
        }
    }

    companion object {
        /** The companion, under the name the study screen reaches it by. */
        @JvmField
        val companion = this
    }
}
