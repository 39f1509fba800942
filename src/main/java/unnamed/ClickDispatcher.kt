/*
 * Handles clicks for several screens with one View.OnClickListener: the integer type picks a
 * branch, and that branch casts ref to the screen that owns the clicked view. The confirm-delete
 * branches check connectivity first and show an AldatiaDialogFragment, after dismissing any
 * earlier dialog with the same tag. The PIN branch validates two input fields, stores the PIN in
 * LockScreenManager preferences, and then closes the lock screen activity. The other branches open
 * system or store screens, or hand the click on to the target object.
 */
package unnamed


import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Toast

import com.aldatia.audit.Audit
import com.aldatia.base_app.R
import com.aldatia.base_app.activities.survey.SurveyFragment
import com.aldatia.base_app.activities.survey.SurveyFragmentConfirmDeleteListener
import com.aldatia.base_app.activities.timeuse.TimeUseActivity
import com.aldatia.base_app.data.StreamType
import com.aldatia.base_app.introduction.IntroductionActivity
import com.aldatia.base_app.tools.LockScreenManager
import com.aldatia.base_app.ui.HomeResponseHistoryFragment
import com.aldatia.base_app.ui.HomeResponseHistoryConfirmDeleteListener
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment
import com.aldatia.base_app.ui.lockscreen.SetupPinFragment
import com.aldatia.base_app.ui.onboardingalerts.AppUsageNotPermittedFragment
import com.aldatia.base_app.ui.onboardingalerts.BrowsingHistoryNotAvailable
import com.aldatia.base_app.ui.question.MultipleChoiceCheckboxQuestionView
import com.aldatia.base_app.ui.utility.ViewUtils



/**
 * The type must match ref's class: 0 SurveyFragment, 1 TimeUseActivity, 2 IntroductionActivity, 4
 * HomeResponseHistoryFragment, 7 SetupPinFragment, 9 AppUsageNotPermittedFragment, 10
 * BrowsingHistoryNotAvailable, 14 MultipleChoiceCheckboxQuestionView. A mismatch throws
 * ClassCastException on click, and any other code matches no branch, so the click is ignored.
 */
class ClickDispatcher(val ref: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> with (ref as SurveyFragment) {
                // With an empty queue the click does nothing, and no message is shown.
                if (queuedSurveys.isNotEmpty()) {
                    if(!DeviceUtils.isOnline()) {
                        Toast.makeText(requireActivity(), R.string.error_no_internet, Toast.LENGTH_LONG).show()
                        // return@with leaves only the with block, but nothing follows the when, so
                        // onClick ends here.
                        return@with
                    }

                    val fm = requireActivity().supportFragmentManager

                    // check if we have a dangling dialog around and dismiss it
                    val existingDialogFragment = fm.findFragmentByTag("confirmDeleteDialog")
                    // The is-check skips any fragment of another type that happens to sit under
                    // this tag, and dismissing an existing one stops repeated taps from stacking
                    // dialogs.
                    if (existingDialogFragment is AldatiaDialogFragment) {
                        existingDialogFragment.dismiss()
                    }

                    val builder = AldatiaDialogFragment.Builder(requireActivity())
                    builder.content = getString(R.string.activity_delete_survey_confirm_body)
                    builder.showCancel = true
                    builder.setNegativeCaption(R.string.no)
                    builder.setPositiveCaption(R.string.yes)
                    // The listener receives this fragment, so the user's answer is handled against
                    // the current SurveyFragment.
                    builder.actionListener = SurveyFragmentConfirmDeleteListener(this)
                    val dialog = builder.build()
                    // The dialog is not retained across configuration changes.
                    dialog.retainInstance = false
                    // The tag here must match the lookup above, or the dismissal of earlier
                    // dialogs stops working.
                    dialog.show(fm, "confirmDeleteDialog")
                }
            }
            1 -> with (ref as TimeUseActivity) {
                showTutorialVideo(true)
            }
            2 -> (ref as IntroductionActivity).completionCallback.openNextScreen()
            4 -> with (ref as HomeResponseHistoryFragment) {

                if(!DeviceUtils.isOnline()) {
                    Toast.makeText(activity, R.string.error_no_internet, Toast.LENGTH_LONG).show()
                    return@with
                }

                // The row view's tag must hold a ResponseHistory, or this cast throws.
                val item = v.tag as HomeResponseHistoryFragment.ResponseHistory

                // If no survey matches the item's activityId, a warning is logged and a generic
                // error is shown instead of the dialog.
                val survey = findSurvey(item.activityId)
                if (survey == null) {
                    Audit.aldatiaLog.warning("Couldn't retrieve survey")
                    Toast.makeText(activity, R.string.generic_error_msg, Toast.LENGTH_LONG).show()
                    return@with
                }

                // The listener is given item.uuid under the name activityId, together with the
                // survey that was found.
                val activityId = item.uuid

                // The child fragment manager ties the dialog to this fragment, whereas branch 0
                // uses the activity's manager.
                val fm = childFragmentManager

                var existing  = fm.findFragmentByTag("confirmDeleteRespFragment")
                if (existing != null) {
                    (existing as AldatiaDialogFragment).dismiss()
                }

                // A detached fragment has no activity, and the builder needs one for activity!!,
                // so the branch stops here.
                if (activity == null) return@with

                val builder = AldatiaDialogFragment.Builder(activity!!)
                builder.content = getString(R.string.activity_delete_survey_confirm_body)
                builder.showCancel = true
                builder.setNegativeCaption(R.string.no)
                builder.setPositiveCaption(R.string.yes)
                builder.actionListener = HomeResponseHistoryConfirmDeleteListener(survey, this, activityId)
                val dialog = builder.build()
                dialog.retainInstance = false
                dialog.show(fm, "confirmDeleteRespFragment")
            }
            7 -> with (ref as SetupPinFragment) {
                val pinString = newPinEditText.text.toString()
                val reEnterPinString = reenterPinEditText.text.toString()
                // Any entry shorter than 4 characters fails, including an empty one. For example,
                // "123" puts focus on the first field and shows the minimum-length message, while
                // "1234" against "1243" reaches the mismatch branch.
                if (pinString.isEmpty() || pinString.length < 4) {
                    // validate pin for blank or less than 4 digits
                    newPinEditText.requestFocus()
                    Toast.makeText(activity, lockScreenActivity.resources.getString(
                        R.string.lockscreen_validation_err_minimum_length
                    ), Toast.LENGTH_SHORT).show()
                } else if (reEnterPinString != pinString) {
                    //Validate pin and re-enter pin
                    reenterPinEditText.requestFocus()
                    Toast.makeText(activity, lockScreenActivity.resources.getString(
                        R.string.lockscreen_validation_err_not_equal_pins
                    ), Toast.LENGTH_SHORT).show()
                } else {
                    // Both fields may hold the keyboard, so it is hidden from each before the
                    // activity closes.
                    ViewUtils.hideKeyboard(newPinEditText)
                    ViewUtils.hideKeyboard(reenterPinEditText)
                    try {
                        val manager = LockScreenManager.getInstance()
                        val pinEncryption = encryption!!
                        var encryptedPin : String? = null
                        try {
                            // The inner catch prints the stack trace and rethrows, so the outer
                            // catch decides what to store.
                            encryptedPin = pinEncryption.encrypt(pinString)
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                            throw exception
                        }
                        // The value goes under key sp_lockscreen_pin, and apply writes it
                        // asynchronously.
                        manager.preferences.edit()
                            .putString("sp_lockscreen_pin", encryptedPin)
                            .apply()
                    } catch (exception: Exception) {
                        LockScreenManager.getInstance().preferences.edit()
                            .putString(
                                "sp_lockscreen_pin",
                                pinString
                            ).apply()
                    }
                    // After saving, the manager is marked locked, and the host activity finishes
                    // with result code 1 for its caller.
                    LockScreenManager.getInstance().locked = true
                    lockScreenActivity.setResult(1)
                    lockScreenActivity.finish()
                }
            }
            // activity?.run does nothing when the fragment is detached. A SecurityException or a
            // missing settings screen is only logged, and no message is shown.
            9 -> (ref as AppUsageNotPermittedFragment).activity?.run {
                try {
                    startActivity(Intent("android.settings.USAGE_ACCESS_SETTINGS"))
                } catch (e: SecurityException) {
                    Audit.logException(e)
                } catch (e: ActivityNotFoundException) {
                    Audit.logException(e)
                }
            }
            10 -> (ref as BrowsingHistoryNotAvailable).activity?.run {
                try {
                    // The market: URI targets an installed store app. If that start throws for any
                    // reason, the web store page for the same package is opened instead.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + StreamType.BROWSING_HIST.getPackageName())))
                } catch (e: Exception) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + StreamType.BROWSING_HIST.getPackageName())))
                }
            }
            // performClick runs the question view's own click handling as if it had been tapped.
            14 -> {
                (ref as MultipleChoiceCheckboxQuestionView).performClick()
            }
        }
    }
}
