/*
 * Takes a study registration code from a text field, hands it to JoinStudyViewModel as a
 * GetStudyInfo action, and redraws the screen for each state the view model emits. Loading shows
 * the progress bar and locks the inputs, and Idle unlocks them again. On Success it starts
 * RegisterStudyActivity with the study model under "ET:args". On Error it shows a toast. After
 * handling either one it sends an acknowledgement action that moves the state back to Idle.
 * Arguments stored under the same "ET:args" key can prefill the code field when the view is ready.
 */
package com.aldatia.base_app.ui.study.join

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isInvisible
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.JoinStudyFragmentBinding
import com.aldatia.base_app.ui.base.BaseFragment
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity
import com.aldatia.base_app.ui.study.StudyArgs
import com.aldatia.base_app.ui.study.register.RegisterStudyActivity
import unnamed.CallbackDispatcher

/** Asks for the registration code of the study to join. */
class JoinStudyFragment : BaseFragment<JoinStudyFragmentBinding>(JoinStudyFragmentBinding::inflate) {
    /**
     * Assigned only in observeViewModel, while both input listeners read it; as a lateinit
     * property, reading it before that assignment throws instead of returning null.
     */
    lateinit var viewModel: JoinStudyViewModel

    // Hide progressbar and enable the inputs again.
    override fun hideProgressDialog() {
        // isInvisible sets View.INVISIBLE rather than GONE, so the progress bar keeps its space in
        // the layout and the inputs do not shift when it toggles.
        views.joinStudyProgressbar.isInvisible = true
        views.joinStudy.isEnabled = true
        views.regCode.isEnabled = true
    }

    // Observe when and what viewModel is sending.
    override fun observeViewModel() {
        viewModel = viewModelProvider.get(JoinStudyViewModel::class.java)

        observeState(viewModel) { state ->
            when (state) {
                is JoinStudyViewState.Idle -> hideProgressDialog()

                is JoinStudyViewState.Loading -> {
                    // Both inputs are disabled while the request runs, so neither the Done key nor
                    // the button can send a second GetStudyInfo until Idle re-enables them.
                    views.joinStudyProgressbar.visibility = View.VISIBLE
                    views.joinStudy.isEnabled = false
                    views.regCode.isEnabled = false
                }

                is JoinStudyViewState.Success -> {
                    // Start activity for the new study and close this activity.
                    val bundle = state.studyModel?.let {
                        // The bundle is built only when the model is non-null; a null model starts
                        // RegisterStudyActivity with no extras at all.
                        Bundle().apply { putParcelable("ET:args", it) }
                    }
                    val intent = Intent(requireActivity(), RegisterStudyActivity::class.java)
                    if (bundle != null) {
                        intent.putExtras(bundle)
                    }
                    (activity as? AldatiaBaseActivity)?.startActivityForResult?.launch(intent, CallbackDispatcher(this, 0))
                    // Acknowledging the success makes the view model emit Idle, which runs
                    // hideProgressDialog and brings the inputs back.
                    viewModel.submitAction(JoinStudyAction.StudyInfoShown)
                }

                // Show error message.
                is JoinStudyViewState.Error -> {
                    // Negative codes come from the view model's own checks: -1 means offline, -2
                    // an empty code, and -3 a code that is not a valid number. The 5500 to 5503
                    // values are error numbers from the join request. Any other value falls to the
                    // generic lookup message, including the null passed when there is no error
                    // response.
                    val message = when (state.errorCode) {
                        -1 -> R.string.error_no_internet
                        -2 -> R.string.study_registration_empty_reg_code_msg
                        -3 -> R.string.study_registration_error_failed
                        5500 -> {
                            R.string.study_registration_error_already_finished
                        }
                        5501 -> {
                            R.string.study_registration_error_closed
                        }
                        5502 -> {
                            R.string.study_registration_error_already_registered
                        }
                        5503 -> {
                            R.string.study_registration_error_not_invited
                        }
                        else -> R.string.study_lookup_error_failed
                    }
                    // When the fragment is detached, context is null and no toast is shown, but
                    // ErrorShown is still sent so the state returns to Idle.
                    context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
                    viewModel.submitAction(JoinStudyAction.ErrorShown)
                }
            }
        }
    }

    /**
     * Returns true to consume the keyboard's Done action after submitting the code; any other IME
     * action returns false and keeps its default handling.
     */
    private val onEditorActionListener = TextView.OnEditorActionListener { view, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            viewModel.submitAction(
                JoinStudyAction.GetStudyInfo(view.text.toString())
            )
            return@OnEditorActionListener true
        }
        false
    }

    /**
     * Sends the same action as the Done key, with the raw text; emptiness and number checks happen
     * in the view model.
     */
    private val onJoinClickListener = View.OnClickListener {
        viewModel.submitAction(
            JoinStudyAction.GetStudyInfo(
                views.regCode.text.toString()
            )
        )
    }

    override fun setupViews() {
        views.regCode.setOnEditorActionListener(onEditorActionListener)
        views.joinStudy.setOnClickListener(onJoinClickListener)
    }

    override fun onViewReady() {
        // Fill up registration code if autofilling.
        val study = arguments?.let {
            // From API 33 the typed getParcelable is used; older versions read an untyped
            // Parcelable and cast it safely, so a value of another type gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("ET:args", StudyArgs::class.java)
            } else {
                it.getParcelable<Parcelable>("ET:args") as? StudyArgs
            }
        }
        // A studyId of -1 counts as no study, so the field stays empty; a studyId of 42 fills the
        // field with "42".
        if (study != null && study.studyId != -1) {
            views.regCode.setText(study.studyId.toString())
        }
    }

    companion object
}
