/*
 * Hosts one study activity's web page in a WebView and exposes this activity to the page's
 * JavaScript under the name "WebActivityRef". onCreate configures the view once, and onStart reads
 * the intent extras and shows either the loading or the no-connection state. The page URL comes
 * from the Web object, which is set only in onDataCollectionStatusChanged; goToEndPoint and most
 * bridge methods log and do nothing while it is null. Load failures from either WebViewClient,
 * from the page or from the 60-second timeout all go through onLoadingFailed, which posts
 * closeAfterFailedLoad to the main-thread handler.
 */
package com.aldatia.base_app.activities.web;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.activities.StudyActivity.StudyActivityTypes;
import com.aldatia.base_app.activities.session.BaseSessionManager;
import com.aldatia.base_app.activities.session.StudyActivitySession;
import com.aldatia.base_app.activities.triggeringlogics.TriggeringLogic;
import com.aldatia.base_app.data.data_models.AldatiaNotification;
import com.aldatia.base_app.server_comm.AldatiaStudy;
import com.aldatia.base_app.server_comm.StudyNotificationTemplate;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.tools.InAppNotificationManager;
import com.aldatia.base_app.tools.Utils;
import com.aldatia.base_app.ui.base_activities.TaskManagingActivity;
import com.google.android.material.button.MaterialButton;

import im.vector.app.VectorApplication;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.aldatia.shared.cache.provider.SettingsContentUris;
import unnamed.ActionDispatcher3;
import unnamed.DeviceUtils;
import unnamed.ViewClickListener;
import unnamed.DispatchRunnable5;

public class WebActivity extends TaskManagingActivity {

    /**
     * Filled from intent extras in onStart on every start; the triggering-logic ids default to -1
     * when the extra is absent.
     */
    public int activityId;
    public int triggeringLogicId;
    public int triggeringLogicTypeId;
    public StudyActivity.StudyActivityTypes activityType;
    /**
     * Stays null until onDataCollectionStatusChanged finds a WEB or PAGE activity with activityId,
     * so every use must allow for null.
     */
    public Web web;
    public WebView webView;
    /**
     * Set true by goToEndPoint, not by onStart where the interface is added; onStop removes the
     * bridge only when this is true.
     */
    public boolean jsInterfaceAdded = false;
    public MaterialButton backButton;
    public ProgressBar progressBar;
    public TextView activityTitleView;
    public LinearLayout noInternetContainer;
    public RelativeLayout toolbar;
    /**
     * Created with the no-argument constructor, so it posts to the thread that built the activity;
     * bridge and client callbacks use it to move work off WebView background threads.
     */
    public final Handler handler = new Handler();
    public boolean pageLoaded = false;
    /**
     * Written in onPageStarted and read by getCurrentUserCredentials, which JavaScript calls on a
     * WebView background thread, hence volatile.
     */
    private volatile String loadedPageUrl;

    private static boolean hasSameOrigin(String first, String second) {
        if (first == null || second == null) {
            return false;
        }
        Uri a = Uri.parse(first);
        Uri b = Uri.parse(second);
        return a.getScheme() != null && a.getScheme().equalsIgnoreCase(b.getScheme())
                && a.getHost() != null && a.getHost().equalsIgnoreCase(b.getHost())
                && a.getPort() == b.getPort();
    }

    /**
     * Runs once per instance; all state that depends on the intent is set in onStart instead.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);
        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Pages loaded over HTTPS may not pull any HTTP subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // Android N and later get the client with the WebResourceRequest callbacks; older versions
        // use the callbacks that take plain URL strings.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            webView.setWebViewClient(modernWebClient);
        } else {
            webView.setWebViewClient(legacyWebClient);
        }

        // Clears the WebView cache on every create and then drops the "webview_cache_clear_needed"
        // preference, so the flag is removed whether or not it was set.
        webView.clearCache(true);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());
        sharedPreferences
                .edit()
                .remove("webview_cache_clear_needed")
                .apply();

        WebView.setWebContentsDebuggingEnabled(false);

        progressBar = findViewById(R.id.progressbar);

        noInternetContainer = findViewById(R.id.no_internet_container);
        View onlineNow = findViewById(R.id.online_now);
        onlineNow.setOnClickListener(retryClickListener);
        backButton = findViewById(R.id.back);
        // Chooses the back arrow glyph by layout direction, so it points left in left-to-right
        // locales and right in RTL.
        backButton.setText(!VectorApplication.Companion.isRTL() ? R.string.ic_angle_left : R.string.ic_angle_right);
        backButton.setOnClickListener(backClickListener);
        activityTitleView = findViewById(R.id.activity_title);
        toolbar = findViewById(R.id.toolbar);
    }

    /**
     * Runs on every return to the foreground, so the extras, the bridge and the timeout are set up
     * again each time.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        activityId = intent.getIntExtra("activity_id", 0);
        triggeringLogicId = intent.getIntExtra("tl_id", -1);
        triggeringLogicTypeId = intent.getIntExtra("tl_type_id", -1);
        // The "type" extra is an ordinal into StudyActivityTypes and defaults to WEB; a value
        // outside values() throws ArrayIndexOutOfBoundsException.
        activityType = StudyActivity.StudyActivityTypes.values()[intent.getIntExtra("type", StudyActivityTypes.WEB.ordinal())];

        // Zero is the default when "activity_id" is absent, so a missing extra ends the activity
        // with an error toast.
        if (activityId == 0) {
            Audit.aldatiaLog.error("Invalid activity id");
            Toast.makeText(this, R.string.generic_error_msg, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Only WEB activities get the bridge; it is removed before being added so that repeated
        // starts never register it twice.
        if ((activityType == StudyActivityTypes.WEB)) {
            webView.removeJavascriptInterface("WebActivityRef");
            webView.addJavascriptInterface(this, "WebActivityRef");
        }

        // When offline, only the toolbar and the no-connection panel with its retry control are
        // shown.
        if (!DeviceUtils.isConnected()) {
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            noInternetContainer.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
        } else {
            pageLoaded = false;
            // Starts a 60-second (60 * 1000 ms) load timeout; onStop clears it with all other
            // handler callbacks.
            handler.postDelayed(loadTimeoutRunnable, 60 * 1000);
            // If web is still null here, goToEndPoint only logs, and loading waits for
            // onDataCollectionStatusChanged.
            if (isDataCollectionRunning()) {
                goToEndPoint();
            }
            // The WebView stays hidden behind the progress bar while the page loads.
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            noInternetContainer.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes the bridge, pauses the WebView and cancels every pending handler callback, including
     * the load timeout and posted client work.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (jsInterfaceAdded) {
            webView.removeJavascriptInterface("WebActivityRef");
            jsInterfaceAdded = false;
        }
        webView.onPause();
        // pauseTimers pauses JavaScript timers for every WebView in the process; goToEndPoint
        // resumes them.
        webView.pauseTimers();
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Ignores changes unless collection is running, then resolves the activity and loads it; this
     * is the only place web is assigned.
     */
    @Override
    public final void onDataCollectionStatusChanged(@NonNull DataCollectionStatus status) {
        if (!isDataCollectionRunning()) {
            return;
        }

        StudyActivity activity = TaskManager.getInstance().findActivity(activityId);
        // Only WEB and PAGE activities can be shown here; anything else, or an unknown id, closes
        // the screen.
        if (activity == null || (activity.getType() != StudyActivity.StudyActivityTypes.WEB && activity.getType() != StudyActivityTypes.PAGE)) {
            Audit.aldatiaLog.error("Failed to get web activity ID: " + activityId);
            finish();
            return;
        }

        // The cast relies on activities of these two types being Web instances.
        web = ((Web) activity);
        goToEndPoint();
    }

    public static final int defaultValue = 0;


    /**
     * Does nothing while still offline; once online it repeats the loading steps of onStart, or
     * shows "try again later" if collection is not running.
     */
    public final View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!DeviceUtils.isConnected()) {
                return;
            }

            if (isDataCollectionRunning()) {
                pageLoaded = false;
                handler.postDelayed(loadTimeoutRunnable, 60 * 1000);
                goToEndPoint();
                webView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                noInternetContainer.setVisibility(View.GONE);
                toolbar.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(view.getContext(), R.string.try_again_later, Toast.LENGTH_SHORT).show();
            }
        }
    };

    public final ViewClickListener backClickListener = new ViewClickListener(this, 0);

    /**
     * A loaded WEB page handles back itself through window.onBackPressed(); before loading, or for
     * PAGE activities, a user-triggered session is ended and the screen closes.
     */
    @Override
    public final void onBackButtonPressed() {
        if (pageLoaded && activityType == StudyActivityTypes.WEB) {
            callWindowFunction("onBackPressed()");
        } else {
            terminateUserSession();
            finish();
        }
    }


    /**
     * Builds "javascript:window." + functionName, so "onBackPressed()" runs
     * window.onBackPressed(); the result callback is null, so any return value is dropped.
     */
    public final void callWindowFunction(String functionName) {
        webView.evaluateJavascript("javascript:window." + functionName, null);
    }

    /**
     * Leaves the activity after the page could not be loaded, with a generic error message.
     */
    public final void closeAfterFailedLoad() {
        finish();
        Toast.makeText(this, R.string.generic_error_msg, Toast.LENGTH_LONG).show();
        Audit.aldatiaLog.info("Failed to load the page. Going back.");
    }

    /**
     * Posted with a 60-second delay in onStart and by the retry listener; when it fires, it goes
     * down the failure path.
     */
    public final Runnable loadTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Audit.aldatiaLog.info("Loading web activity " + web + " timed out.");
            onLoadingFailed();
        }
    };

    /**
     * Resumes the WebView and its timers, which onStop paused, then loads web.url and shows the
     * caption of the triggering logic matching triggeringLogicId, if any.
     */
    public final void goToEndPoint() {
        if (web == null) {
            Audit.aldatiaLog.error("goToEndPoint had been called while " + "mParentActivity was null");
            return;
        }

        webView.onResume();
        webView.resumeTimers();
        webView.loadUrl(web.url);
        jsInterfaceAdded = true;
        TriggeringLogic tl = web.getTriggeringLogicById(triggeringLogicId);
        if (tl != null) {
            activityTitleView.setText(tl.getCaption());
        }
    }

    /**
     * Ends the current session only when its triggering logic is of type USER; sessions started by
     * other logic are left open when the user backs out.
     */
    public final void terminateUserSession() {
        if (web == null) {
            Audit.aldatiaLog.error("Can't terminate user triggered session because activity is not initialized yet.");
            return;
        }

        StudyActivitySession session = web.getCurrentSession();
        if (session != null) {
            TriggeringLogic tl = web.getTriggeringLogicById(session.triggeringLogicId);
            if (tl != null && tl.type == TriggeringLogic.Type.USER) {
                Audit.aldatiaLog.info("Back pressed on User Triggered " + session +
                        ". Terminating the session.");
                web.terminateSession();
            }
        }
    }

    /////////////////////////////////////////////////////////
    ////////// WEB VIEW CLIENTS AND THE INTERFACE ///////////
    /////////////////////////////////////////////////////////
    @JavascriptInterface
    public String getOptions() {
        // Page-facing getter, called on a WebView background thread, returning the activity's own
        // option string unchanged.
        return web.getActivitySpecificOptions();
    }


    /**
     * Can run on a WebView background thread (from JavaScript or the timeout) or on the main
     * thread (from the clients), so closing is always posted to the handler instead of calling
     * finish here.
     */
    @JavascriptInterface
    public void onLoadingFailed() {
        if (web != null) {
            StudyActivitySession session = web.getCurrentSession();
            Audit.aldatiaLog.warning("Loading failed for " + (session == null ? "null" : session.toString()));
        } else {
            Audit.aldatiaLog.warning("Loading failed but activity is not initialized yet.");
        }

        handler.post(WebActivity.this::closeAfterFailedLoad);
    }

    /**
     * Called from the page for WEB activities, and from onPageFinished for PAGE activities, which
     * have no bridge.
     */
    @JavascriptInterface
    public void onLoadingCompleted() {
        if (web != null) {
            StudyActivitySession session = web.getCurrentSession();
            Audit.aldatiaLog.info("Loading completed for " + (session == null ? "null" : session.toString()));
        } else {
            Audit.aldatiaLog.error("Loading completed but activity is not initialized yet.");
        }

        handler.post(new ActionDispatcher3(WebActivity.this, 3));
    }

    /**
     * Unlike back(), ends the current session whatever its triggering type, then closes the
     * screen.
     */
    @JavascriptInterface
    public void exit() {
        if (web != null) {
            StudyActivitySession session = web.getCurrentSession();
            Audit.aldatiaLog.info("exit was called for " + (session == null ? "null" : session.toString()));
            web.terminateSession();
        } else {
            Audit.aldatiaLog.error("exit was called but activity is not initialized yet.");
        }

        finish();
    }

    /**
     * Returns a JSON string with study, session uuid, activity, scheduled and prompt times and
     * triggering-logic ids for the page.
     */
    @JavascriptInterface
    public String getSessionInfo() {
        if (web == null || web.getCurrentSession() == null) {
            // Without a session, a new uuid is generated and both s_time_ms and p_time_ms get the
            // same current time.
            long currentTime = System.currentTimeMillis();
            JSONObject returnVal = new JSONObject();
            try {
                returnVal.put("study_id", web.getParentStudyId());
                returnVal.put("uuid", BaseSessionManager.generateUuid());
                returnVal.put("activity_id", web.getId());
                returnVal.put("s_time_ms", currentTime);
                returnVal.put("p_time_ms", currentTime);
                returnVal.put("tl_id", triggeringLogicId);
                // A type id equal to UNKNOWN's id is replaced by the type looked up from the
                // triggering logic; any other value is passed through as is.
                if(triggeringLogicTypeId == TriggeringLogic.Type.UNKNOWN.getId()) {
                    returnVal.put("tl_type_id", web.getTriggeringLogicTypeIdById(triggeringLogicId));
                } else {
                    returnVal.put("tl_type_id", triggeringLogicTypeId);
                }
            } catch (JSONException e) {
                //no op.
            }
            return returnVal.toString();
        }

        StudyActivitySession session = web.getCurrentSession();
        JSONObject returnVal;
        try {
            // The session's own options are the base object, and the fixed keys below overwrite
            // same-named keys in it; unparsable options fall back to an empty object.
            returnVal = new JSONObject(session.sessionSpecificOptions);
        } catch (Exception e) {
            Audit.aldatiaLog.warning("Invalid session specific options for " + session + ": " + e);
            returnVal = new JSONObject();
        }
        try {
            returnVal.put("study_id", session.activity.getParentStudyId());
            returnVal.put("uuid", session.sessionId);
            returnVal.put("activity_id", session.activity.getId());
            returnVal.put("s_time_ms", session.scheduledTime);
            returnVal.put("p_time_ms", session.promptTime);
            returnVal.put("tl_id", session.triggeringLogicId);
            if (session.triggeringLogicTypeId == TriggeringLogic.Type.UNKNOWN.getId()) {
                returnVal.put("tl_type_id", session.activity.getTriggeringLogicTypeIdById(session.triggeringLogicId));
            } else {
                returnVal.put("tl_type_id", session.triggeringLogicTypeId);
            }
        } catch (Exception e) {
            // A failure while adding keys still returns whatever keys were added before it.
            Audit.aldatiaLog.error("Failed to build session info for " + session + ": " + e);
        }
        return returnVal.toString();
    }

    @JavascriptInterface
    public String getCurrentUserCredentials() {
        // Credentials are given only while the last page that started loading has the same scheme,
        // host and port as web.url; before any page starts, loadedPageUrl is null and the answer
        // is "{}".
        if (web == null || !hasSameOrigin(loadedPageUrl, web.url)) {
            Audit.aldatiaLog.warning("getCurrentUserCredentials was called from a page outside the activity's origin");
            return "{}";
        }
        try {
            StudyActivitySession activitySession = web.getCurrentSession();
            Audit.aldatiaLog.info("getCurrentUserCredentials was called for " + (activitySession == null ? "null" : activitySession.toString()));
            UserManager um = UserManager.Companion.getInstance();
            JSONObject credentials = new JSONObject();
            credentials.put("id", um.getUserInfo().getUserId());
            credentials.put("username", um.getUserInfo().getUsername());
            credentials.put("api_key", um.getUserInfo().getApiKey());
            credentials.put("device_id", DeviceUtils.deviceId);
            credentials.put("language", um.getUserInfo().getLanguageCode());
            return credentials.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    /**
     * Same path as the native back press before loading: only a user-triggered session is
     * terminated.
     */
    @JavascriptInterface
    public void back() {
        if (web != null) {
            StudyActivitySession activitySession = web.getCurrentSession();
            Audit.aldatiaLog.info("back was called for " + (activitySession == null ? "null" : activitySession.toString()));
        } else {
            Audit.aldatiaLog.error("back was called but activity is not initialized yet.");
        }
        terminateUserSession();
        finish();
    }

    /**
     * Called by the page to extend the session named by parentSessionId and to add notifications
     * for it built from a JSON list of templates.
     */
    @JavascriptInterface
    public void adjustSessionExpiryTime(String parentSessionId, long newDurationMs, String aldatiaNotificationTemplatesJson) {
        if (web == null) {
            Audit.aldatiaLog.error("Can't adjust session expiry time because activity is not initialized yet.");
            return;
        }

        StudyActivitySession activitySession = web.getCurrentSession();
        // The id must match the current session ignoring case; otherwise nothing changes.
        if (activitySession == null || !activitySession.sessionId.equalsIgnoreCase(parentSessionId)) {
            Audit.aldatiaLog.info("Can't adjust session expiry time because " + (activitySession == null ? "null" : activitySession.toString()) + " is not equal to " + parentSessionId);
            return;
        }

        // The expiry is updated on the session object before it is removed from web, and the loop
        // below still reads its scheduledTime and sessionId.
        activitySession.updateExpiryTime(newDurationMs);
        web.removeSession(parentSessionId);
        try {
            ArrayList<StudyNotificationTemplate> aldatiaNotificationTemplates = AldatiaStudy.parseNotificationTemplates(aldatiaNotificationTemplatesJson);
            ArrayList<ContentValues> contentValues = new ArrayList<>();
            for (StudyNotificationTemplate aldatiaNotificationTemplate : aldatiaNotificationTemplates) {
                if (aldatiaNotificationTemplate == null) {
                    continue;
                }

                // A template whose offset is larger than the expiry duration is skipped, unless
                // the duration equals the fixed value in the check.
                long timeout = web.getExpiryDuration();
                if (timeout != 31570029000000L && aldatiaNotificationTemplate.offsetMs > timeout) {
                    Audit.aldatiaLog.error("Failed initializing notification template with study specific id " + aldatiaNotificationTemplate.ssid + ".Error: the offset cannot be bigger than the timeout.");
                    continue;
                }

                // Worked example: scheduledTime 1,000,000 and offsetMs 60,000 give 1,060,000; for
                // an EXPIRED event with a timeout of 3,600,000 the time becomes 4,660,000.
                long notificationTime = activitySession.scheduledTime + aldatiaNotificationTemplate.offsetMs;
                if (StudyNotificationTemplate.NotificationTemplateEventType.fromId(aldatiaNotificationTemplate.eventId) == StudyNotificationTemplate.NotificationTemplateEventType.EXPIRED) {
                    notificationTime += timeout;
                }
                // A notification already stored for this activity, triggering logic, template ssid
                // and session is not inserted again, so repeated calls do not add duplicates.
                AldatiaNotification in = InAppNotificationManager.getInstance().findNotification(web.getId(), activitySession.triggeringLogicId, aldatiaNotificationTemplate.ssid, activitySession.sessionId);
                if (in != null) {
                    continue;
                }
                contentValues.add(AldatiaNotification.Companion.getAldatiaNotificationContentValues(web.getParentStudyId(), web.getId(), web.getType().getName(), activitySession.triggeringLogicId, activitySession.sessionId, aldatiaNotificationTemplate.id, aldatiaNotificationTemplate.ssid, aldatiaNotificationTemplate.eventId, notificationTime, aldatiaNotificationTemplate.offsetMs, aldatiaNotificationTemplate.title.toString(), aldatiaNotificationTemplate.notificationDescription.toString()));

            }
            ContentValues[] contentValuesArray = contentValues.toArray(new ContentValues[contentValues.size()]);
            // All new rows are inserted in one bulk call; the reschedule broadcast is sent only if
            // at least one row was inserted.
            int count = VectorApplication.Companion.getAppContext().getContentResolver().bulkInsert(SettingsContentUris.CONTENT_URI, contentValuesArray);
            if (count > 0) {
                Utils.broadcastAction("TMS.reschedule_notifs");
            }
        } catch (JSONException e) {
            Audit.logException(e);
        }
    }

    /**
     * Failures count only for the main URL, matched ignoring case; errors on images, scripts or
     * other subresources are ignored.
     */
    public final WebViewClient modernWebClient = new WebViewClient() {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (web != null && request.getUrl().toString().equalsIgnoreCase(web.url))
                onLoadingFailed();
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (web != null && request.getUrl().toString().equalsIgnoreCase(web.url))
                onLoadingFailed();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Records the URL before the base call so that getCurrentUserCredentials checks the
            // page that is now loading.
            loadedPageUrl = url;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // PAGE activities have no JavaScript bridge, so finishing the page load counts as
            // completion; WEB pages report completion themselves.
            if (activityType == StudyActivityTypes.PAGE) {
                onLoadingCompleted();
            }
        }

        // Runs on a WebView background thread, so the URL is handed to the handler for the main
        // thread; returning the base result lets the request load normally.
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            final String url = request.getUrl().toString();
            handler.post(new DispatchRunnable5(0, WebActivity.this, url));
            return super.shouldInterceptRequest(view, request);
        }
    };

    /**
     * The pre-N counterpart of modernWebClient; it has no HTTP-error callback, so only network
     * errors on the main URL count as failures.
     */
    public final WebViewClient legacyWebClient = new WebViewClient() {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (web != null && failingUrl.equalsIgnoreCase(web.url))
                onLoadingFailed();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            loadedPageUrl = url;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (activityType == StudyActivityTypes.PAGE) {
                onLoadingCompleted();
            }
        }

        // Same as the modern client: the URL is posted to the handler and the request loads
        // normally.
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            handler.post(new DispatchRunnable5(0, WebActivity.this, url));
            return super.shouldInterceptRequest(view, url);
        }
    };
}
