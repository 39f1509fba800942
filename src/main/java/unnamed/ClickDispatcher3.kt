/*
 * Handles clicks from several screens with one listener: the integer kind fixed at construction
 * chooses the screen's action, which runs on the target object. Several branches only start
 * another activity: sign-up, login, exact-alarm settings or a store page. The data-sources branch
 * revokes or requests access for a stream category through an HTTP GET, a browser intent or a POST
 * loaded into the fragment's web view. The response-history branch resumes a survey edit session,
 * and the free-form-text branch writes the typed answer into its question and then closes the text
 * fragment.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.preference.PreferenceManager
import com.aldatia.audit.Audit
import com.aldatia.base_app.R
import com.aldatia.base_app.activities.StudyActivity
import com.aldatia.base_app.activities.session.StudyActivitySession
import com.aldatia.base_app.activities.survey.AldatiaSurvey
import com.aldatia.base_app.activities.survey.SurveyFragment
import com.aldatia.base_app.activities.survey.SurveyPresentingActivity
import com.aldatia.base_app.activities.survey.question.BaseQuestion
import com.aldatia.base_app.activities.timeuse.TimeUseActivity
import com.aldatia.base_app.data.StreamCategory
import com.aldatia.base_app.data.StreamManager
import com.aldatia.base_app.data.StreamType
import com.aldatia.base_app.databinding.dataSourcesWebview
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.base_app.tools.CloudBasedPermissionWebClient
import com.aldatia.base_app.tools.NetworkUtils
import com.aldatia.base_app.tools.configureWebView
import com.aldatia.base_app.ui.DataSourcesFragment
import com.aldatia.base_app.ui.HomeResponseHistoryFragment
import com.aldatia.base_app.ui.RequestAccessPermissionCallbacks
import com.aldatia.base_app.ui.StartActivity
import com.aldatia.base_app.ui.account.login.LoginActivity
import com.aldatia.base_app.ui.account.login.LoginFragment
import com.aldatia.base_app.ui.account.signup.SignupActivity
import com.aldatia.base_app.ui.onboardingalerts.AlarmManagerExactAlert
import com.aldatia.base_app.ui.onboardingalerts.AppUsageNotAvailableFragment
import com.aldatia.base_app.ui.onboardingalerts.SmsCallLogsNotConfiguredFragment
import com.aldatia.base_app.ui.question.FreeFormTextFragment
import com.loopj.android.http.RequestParams
import im.vector.app.VectorApplication
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Calendar

/**
 * The kind picks the branch, and target must be the type that branch casts to, or a
 * ClassCastException is thrown. Kinds not listed do nothing.
 */
class ClickDispatcher3(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {

    /**
     * Each branch casts target to its screen type before doing anything else, and several branches
     * also read the clicked view's tag or id, so the same instance behaves differently per button
     * only through those values.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val tsa = target as TimeUseActivity
                tsa.markTutorialPresented()
            }
            1 -> {
                val dsf = target as DataSourcesFragment

                // If there's no Internet, just stop now.
                if (!DeviceUtils.isOnline()) {
                    Toast.makeText(v.context, R.string.error_no_internet, Toast.LENGTH_LONG).show()
                    return
                }
                val tag = v.tag
                // The view's tag must carry the StreamCategory; any other tag, including null, is
                // logged and the press is ignored.
                if (tag !is StreamCategory) {
                    Audit.aldatiaLog.error("Invalid tag. Discarding the CDS permission change press.")
                    return
                }
                val streamCategory = tag
                // A category already selected is revoked; an unselected one goes through the
                // request path below.
                if (streamCategory.selected) {
                    val params: RequestParams
                    var url: String?

                    // Look up the stream ID of the category.
                    val streamId: Int = StreamManager.getStreamsByCategory(dsf.studyId)[streamCategory]?.get(0)?.streamId ?: -1
                    // The id, or -1 when the category has no entry in the map for this study, is
                    // stored on the fragment before the loading state is shown and the request is
                    // sent. For example, a missing category sends data_source=-1.
                    dsf.dataSourceId = streamId
                    dsf.showLoadingState()
                    params = NetworkUtils.createDefaultParams()
                    params.add("data_source", streamId.toString())
                    url = StringFormat.buildUrl(false, StringBuilder(), "api/study/user/cds/access/revoke/")
                    // The revoke is a GET with the params as query, and its outcome is left to the
                    // fragment's revokePermissionResponseHandler.
                    NetworkUtils.Companion(0).getClient().get(dsf.activity, url, params, dsf.revokePermissionResponseHandler)
                } else {
                    val params: RequestParams

                    // Look up the stream ID of the category.
                    params = NetworkUtils.createDefaultParams()
                    // Same lookup as the revoke path, so an unmapped category also yields -1 here.
                    val streamId: Int = StreamManager.getStreamsByCategory(dsf.studyId)[streamCategory]?.get(0)?.streamId ?: -1
                    params.add("data_source", streamId.toString())

                    // If this is a NonCDS, rely on external Intent instead.
                    if (streamCategory.categoryId == StreamCategory.defaultValue) {
                        // The params' string form is the query of the request URL.
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(StringFormat.buildUrl(false, StringBuilder(), "api/study/user/cds/access/request/") + "?" + params))
                        // Check if there is an application that can handle the URI.
                        if (dsf.activity != null
                            && browserIntent.resolveActivity(dsf.requireActivity().packageManager) == null
                        ) {
                            // This warning path is reached only when the fragment is attached and
                            // no installed app resolves the view intent. The toast uses the
                            // application context rather than the fragment's.
                            Audit.aldatiaLog.warning("Couldn't find any packages to handle the ACTION_VIEW action")
                            Toast.makeText(
                                VectorApplication.appContext,
                                R.string.generic_error_msg,
                                Toast.LENGTH_LONG
                            ).show()
                        } else if (dsf.activity != null) {
                            // When the fragment is detached, neither the toast nor the browser
                            // launch happens, but the branch still returns.
                            dsf.startActivity(browserIntent)
                        }
                        // Returning here keeps default-category sources away from the
                        // authenticated web-view POST below.
                        return
                    }

                    // If this is a CDS source, add authentication parameters to the request.
                    try {
                        // Both credentials are URL-encoded before being added. If encoding throws,
                        // the trace is printed and the POST still goes out without any credential
                        // that was not yet added.
                        val userManager: UserManager = UserManager.getInstance()
                        params.put("username", URLEncoder.encode(userManager.userInfo.username, "UTF-8"))
                        params.put("api_key", URLEncoder.encode(userManager.userInfo.apiKey, "UTF-8"))
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }


                    // Make the request. Use a special web client to handle the responses directly.
                    dsf.binding.dataSourcesWebview.webViewClient = CloudBasedPermissionWebClient(RequestAccessPermissionCallbacks(dsf))
                    // The client is set first so that the callbacks built from the fragment
                    // receive the responses of the load started next.
                    dsf.binding.dataSourcesWebview.configureWebView()
                    // The POST body is the params' string form as bytes, the same form the browser
                    // path appends after "?".
                    dsf.binding.dataSourcesWebview.postUrl(StringFormat.buildUrl(false, StringBuilder(), "api/study/user/cds/access/request/"), params.toString().toByteArray())
                    // Unlike the revoke path, the loading state is shown only after the POST has
                    // been started.
                    dsf.showLoadingState()
                }
            }
            3 -> {
                val rhf = target as HomeResponseHistoryFragment

                // If there's no Internet, just stop now.
                if (!DeviceUtils.isOnline()) {
                    Toast.makeText(rhf.activity, R.string.error_no_internet, Toast.LENGTH_LONG).show()
                    return
                }
                // The tag must be a ResponseHistory, or the cast throws ClassCastException.
                val history = v.tag as HomeResponseHistoryFragment.ResponseHistory

                // The survey is found by the history's activity id; null means no matching survey,
                // which gives the unknown-error toast.
                val survey: AldatiaSurvey? = rhf.findSurvey(history.activityId)
                if (survey == null) {
                    Toast.makeText(rhf.activity, R.string.activity_edit_survey_unknown_error, Toast.LENGTH_LONG).show()
                    return
                }

                // Resume the editing session; on an exception the code stays 0.
                var error = 0
                try {
                    // If resumeEditSession throws, the survey is cleared and error stays 0, which
                    // falls through to the unknown-error toast.
                    error = survey.resumeEditSession(history.timeMs, history.uUID)
                } catch (e: Exception) {
                    e.printStackTrace()
                    survey.clear()
                }

                // Handle any possible error codes: 1002 means an edit session is in progress, 1000 means success.
                if (error == 1002) {
                    Toast.makeText(rhf.activity, R.string.activity_edit_survey_session_in_progress, Toast.LENGTH_LONG).show()
                } else if (error == 1000) {
                    // Start the actual activity.
                    val session: StudyActivitySession = survey.instantSessionManager.session
                    // The intent carries the survey's id and type plus the triggering-logic and
                    // session ids of the resumed session.
                    rhf.startActivity(
                        StudyActivity.getIntentForStartActivity(
                            rhf.activity, survey.id, survey.type, session.triggeringLogicId, session.sessionId
                        )
                    )
                } else {
                    Toast.makeText(rhf.activity, R.string.activity_edit_survey_unknown_error, Toast.LENGTH_LONG).show()
                }

                return
            }
            4 -> {
                val sa = target as StartActivity

                // Start the corresponding activity.
                val i: Intent
                // Either sign-up button opens sign-up, and any other view id opens login.
                i = if (v.id == R.id.signup_1 || v.id == R.id.signup_2) {
                    Intent(sa, SignupActivity::class.java)
                } else {
                    Intent(sa, LoginActivity::class.java)
                }
                sa.startActivity(i)
                // The start screen finishes after launching, so it does not remain open under the
                // new screen.
                sa.finish()
                // The log label repeats the id test above, so it always matches the activity that
                // was started.
                Audit.aldatiaLog.info("Requested " + (if (v.id == R.id.signup_1 || v.id == R.id.signup_2) "SignUp" else "Login"))
            }
            6 -> {
                val lf = target as LoginFragment
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                val signupIntent = Intent(lf.requireActivity(), SignupActivity::class.java)
                lf.requireActivity().startActivity(signupIntent)
            }
            7 -> {
                val aea = target as AlarmManagerExactAlert
                // This is the platform settings action that lets the user grant exact-alarm
                // scheduling.
                val ACTION_REQUEST_SCHEDULE_EXACT_ALARM = "android.settings.REQUEST_SCHEDULE_EXACT_ALARM"
                val intent = Intent(ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                aea.startActivity(intent)
            }
            8 -> {
                val auna = target as AppUsageNotAvailableFragment
                val context = auna.activity
                if (context != null) {
                    // The store-app URI is tried first. Any exception, such as no app handling
                    // market links, falls back to the web URL. Nothing happens when the fragment
                    // has no activity.
                    try {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + StreamType.APP_USAGE.getPackageName())
                            )
                        )
                    } catch (anfe: Exception) {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + StreamType.APP_USAGE.getPackageName())
                            )
                        )
                    }

                }
            }
            // Same store-then-web pattern as kind 8, for the SMS logs package.
            10 -> {
                val scncf = target as SmsCallLogsNotConfiguredFragment
                val context = scncf.activity
                if (context != null) {
                    try {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + StreamType.SMS_LOGS.getPackageName())
                            )
                        )
                    } catch (anfe: Exception) {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + StreamType.SMS_LOGS.getPackageName())
                            )
                        )
                    }

                }
            }
            11 -> {
                val ftf = target as FreeFormTextFragment

                // Set the user's response to the question.
                var text: String = ftf.editText!!.editText!!.text.toString()
                // Both the text field and the question are dereferenced with !!, so a fragment
                // missing either throws NullPointerException.
                val question = ftf.question!!
                // The answer slot is the section's loop index, or 0 when the question has no
                // section. For example, loopIndex 2 writes both the timestamp and the text at
                // index 2.
                val loopIndex = question.surveySection?.loopIndex ?: 0
                // ensureSize runs before the two indexed writes, which use the same loop index.
                question.ensureSize(loopIndex)
                question.answers[loopIndex] = Calendar.getInstance()
                question.userResponses[loopIndex] = text
                // The broadcast comes only after both the time and the text are stored.
                BaseQuestion.broadcastAnswerChanged()

                // Restore the survey layout.
                val activity = ftf.activity
                // The survey layout is restored only when the host is a SurveyPresentingActivity
                // whose fragment is non-null; otherwise the answer is saved but nothing is closed.
                if (activity is SurveyPresentingActivity) {
                    val sf: SurveyFragment? = activity.fragment
                    sf?.closeFftFragment()
                }
            }
        }
    }
}
