package unnamed
import kotlin.jvm.functions.Function1 as ClickListener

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
import com.aldatia.base_app.databinding.JoinStudyFragmentBinding
import com.aldatia.base_app.features.user.domain.models.AuthenticationModel
import com.aldatia.base_app.features.user.domain.models.Mediums
import com.aldatia.base_app.introduction.IntroductionActivity
import com.aldatia.base_app.tools.LockScreenManager
import com.aldatia.base_app.ui.DataSyncActivity
import com.aldatia.base_app.ui.HomeResponseHistoryFragment
import com.aldatia.base_app.ui.HomeResponseHistoryConfirmDeleteListener
import com.aldatia.base_app.ui.account.AccountDeletionActivity
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment
import com.aldatia.base_app.ui.lockscreen.SetupPinFragment
import com.aldatia.base_app.ui.onboardingalerts.AlertActivity
import com.aldatia.base_app.ui.onboardingalerts.AppUsageNotPermittedFragment
import com.aldatia.base_app.ui.onboardingalerts.BrowsingHistoryNotAvailable
import com.aldatia.base_app.ui.onboardingalerts.IgnoreBatteryOptimizationFragment
import com.aldatia.base_app.ui.onboardingalerts.PhoneEmailValidationAlertBaseFragment
import com.aldatia.base_app.ui.onboardingalerts.WifiDisabledFragment
import com.aldatia.base_app.ui.question.MultipleChoiceCheckboxQuestionView
import com.aldatia.base_app.ui.setting.AccountInformationFragment
import com.aldatia.base_app.ui.setting.SettingsNotificationsFragment
import com.aldatia.base_app.ui.study.join.JoinStudyAction
import com.aldatia.base_app.ui.study.join.JoinStudyFragment
import com.aldatia.base_app.ui.utility.ViewUtils

import im.vector.app.core.ui.views.FailedMessagesWarningView
import im.vector.app.features.call.CallControlsView
import im.vector.app.features.call.VectorCallActivity
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromKeyFragment
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupStep1Fragment
import im.vector.app.features.home.room.list.widget.NotifsFabMenuView
import im.vector.app.features.popup.IncomingCallAlert
import im.vector.app.features.reactions.EmojiRecyclerAdapter
import im.vector.app.features.roomprofile.uploads.files.UploadsFileItem
import im.vector.app.features.workers.signout.SignOutBottomSheetActionButton

class ClickDispatcher(val ref: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> with (ref as SurveyFragment) {
                if (queuedSurveys.isNotEmpty()) {
                    if(!Network2.isOnline()) {
                        Toast.makeText(requireActivity(), R.string.error_no_internet, Toast.LENGTH_LONG).show()
                        return@with
                    }

                    val fm = requireActivity().supportFragmentManager

                    // check if we have a dangling dialog around and dismiss it
                    val existingDialogFragment = fm.findFragmentByTag("deleteRespFragment")
                    if (existingDialogFragment is AldatiaDialogFragment) {
                        existingDialogFragment.dismiss()
                    }

                    val builder = AldatiaDialogFragment.Builder(requireActivity())
                    builder.content = getString(R.string.activity_delete_survey_confirm_body)
                    builder.showCancel = true
                    builder.setNegativeCaption(R.string.no)
                    builder.setPositiveCaption(R.string.yes)
                    builder.actionListener = SurveyFragmentConfirmDeleteListener(this)
                    val dialog = builder.build()
                    dialog.retainInstance = false
                    dialog.show(fm, "confirmDeleteDialog")
                }
            }
            1 -> with (ref as TimeUseActivity) {
                showTutorialVideo(true)
            }
            2 -> (ref as IntroductionActivity).pageChangeListener.next()
            3 -> (ref as DataSyncActivity).finish()
            4 -> with (ref as HomeResponseHistoryFragment) {

                if(!Network2.isOnline()) {
                    Toast.makeText(activity, R.string.error_no_internet, Toast.LENGTH_LONG).show()
                    return@with
                }

                val item = v.tag as HomeResponseHistoryFragment.ResponseHistory

                val survey = findSurvey(item.activityId)
                if (survey == null) {
                    Audit.aldatiaLog.warning("Couldn't retrieve survey")
                    Toast.makeText(activity, R.string.generic_error_msg, Toast.LENGTH_LONG).show()
                    return@with
                }

                val activityId = item.uuid

                val fm = childFragmentManager

                var existing  = fm.findFragmentByTag("confirmDeleteRespFragment")
                if (existing != null) {
                    (existing as AldatiaDialogFragment).dismiss()
                }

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
            5 -> with (ref as AccountDeletionActivity) {
                hideProgressDialog()
                authenticationViewModel.signIn(AuthenticationModel(binding.usernameInput.text.toString().trim(), binding.passwordInput.text.toString().trim()))
            }
            6 -> {
                (ref as ClickListener).invoke(v)
            }
            7 -> with (ref as SetupPinFragment) {
                val pinString = newPinEditText.text.toString()
                val reEnterPinString = reenterPinEditText.text.toString()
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
                    ViewUtils.hideKeyboard(newPinEditText)
                    ViewUtils.hideKeyboard(reenterPinEditText)
                    try {
                        val manager = LockScreenManager.getInstance()
                        val pinEncryption = encryption!!
                        var encryptedPin : String? = null
                        try {
                            encryptedPin = pinEncryption.encrypt(pinString)
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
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
                    val lockScreenActivity = lockScreenActivity

                    LockScreenManager.getInstance().locked = true
                    lockScreenActivity.setResult(1)
                    lockScreenActivity.finish()
                }
            }
            8 -> (ref as AlertActivity).finish()
            9 -> (ref as AppUsageNotPermittedFragment).activity?.run {
                try {
                    startActivity(Intent("android.settings.USAGE_ACCESS_SETTINGS"))
                } catch (e: SecurityException) {
                    Audit.aldatiaLog.reportException(e)
                } catch (e: ActivityNotFoundException) {
                    Audit.aldatiaLog.reportException(e)
                }
            }
            10 -> (ref as BrowsingHistoryNotAvailable).activity?.run {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + StreamType.BROWSING_HIST.getPackageName())))
                } catch (e: Exception) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + StreamType.BROWSING_HIST.getPackageName())))
                }
            }
            11 -> try {
                (ref as IgnoreBatteryOptimizationFragment).activity?.run {
                    val intent = Intent()
                    intent.action = "android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    startActivity(intent)
                }
            } catch (ignored: ActivityNotFoundException) {
            }
            12 -> PhoneEmailValidationAlertBaseFragment.resetToClaim(ref as PhoneEmailValidationAlertBaseFragment)
            13 -> with (ref as WifiDisabledFragment) {
                activity?.run {
                    val wifiManager: WifiManager
                    val manager = getApplicationContext().getSystemService(Context.WIFI_SERVICE)
                    if (manager is WifiManager) {
                        wifiManager = manager
                        if (Build.VERSION.SDK_INT >= 29) {
                            // Android Q and later: open the Wi-Fi settings panel from the fragment
                            this@with.startActivityForResult(Intent(Settings.Panel.ACTION_WIFI), 1)
                        } else {
                            wifiManager.isWifiEnabled = true
                        }
                    }
                }
            }
            14 -> {
                (ref as MultipleChoiceCheckboxQuestionView).performClick()
            }
            15 -> with (ref as AccountInformationFragment) {
                selectedMedium = Mediums.SMS
                verificationFlow = AccountInformationFragment.MediumVerificationFlow.VERIFY
                startMediumVerification()
            }
            16 -> (ref as SettingsNotificationsFragment).openAccountInformation()
            17 -> with (ref as JoinStudyFragment) {
                val studyCode = (binding!! as JoinStudyFragmentBinding).studyCodeInput.text.toString().trim { it <= ' ' }
                viewModel.submitAction(JoinStudyAction.GetStudyInfo(studyCode))
            }
            18 -> {
                FailedMessagesWarningView.handleClick(ref as FailedMessagesWarningView, v)
            }
            19 -> {
                CallControlsView.handleClick(ref as CallControlsView, v)
            }
            20 -> {
                VectorCallActivity.handleClick(ref as VectorCallActivity, v)
            }
            21 -> {
                KeysBackupRestoreFromKeyFragment.handleClick(ref as KeysBackupRestoreFromKeyFragment, v)
            }
            22 -> {
                KeysBackupSetupStep1Fragment.handleClick(ref as KeysBackupSetupStep1Fragment, v)
            }
            23 -> {
                NotifsFabMenuView.handleClick(ref as NotifsFabMenuView, v)
            }
            24 -> {
                IncomingCallAlert.ViewBinder.handleClick(ref as IncomingCallAlert.ViewBinder, v)
            }
            25 -> {
                EmojiRecyclerAdapter.handleClick(ref as EmojiRecyclerAdapter, v)
            }
            26 -> {
                UploadsFileItem.handleClick(ref as UploadsFileItem, v)
            }
            else -> {
                SignOutBottomSheetActionButton.handleClick(ref as SignOutBottomSheetActionButton, v)
            }
        }
    }
}
