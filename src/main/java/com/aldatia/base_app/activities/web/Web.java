/*
 * Study activity that resolves a web address from its JSON options and ends its single instant
 * session. Both constructors pass options to the base class, then build url from the
 * activity-specific JSON. The WEB type reads "endpoint" and appends credentials, while any other
 * type reads "url". terminateSession removes the consent and settings rows keyed by the session
 * uuid, cancels that session's notifications and clears the session held by the
 * InstantSessionManager.
 */
package com.aldatia.base_app.activities.web;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.activities.session.InstantSessionManager;
import com.aldatia.base_app.activities.session.StudyActivitySession;
import com.aldatia.base_app.server_comm.AldatiaStudy;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.task.TaskManagingNotification;

import im.vector.app.VectorApplication;

import org.json.JSONException;
import org.json.JSONObject;

import com.aldatia.shared.cache.provider.ConsentContentUris;
import unnamed.CoroutineUtils;
import com.aldatia.shared.cache.provider.SettingsContentUris;

public class Web extends StudyActivity {

    public StudyActivityTypes activityType;

    public String url = "";

    /*

     Public methods

     */

    public Web(JSONObject options, int displayOrder, AldatiaStudy study, StudyActivityTypes activityType) throws JSONException, IllegalArgumentException {
        super(options, displayOrder, study);
        // Assigned before loading because loadActivitySpecificComponent reads it to choose the
        // JSON key and whether to add credentials.
        this.activityType = activityType;
        loadActivitySpecificComponent(this.mActivitySpecificOptionsJson);
    }

    public Web(Cursor curs, AldatiaStudy study, StudyActivityTypes activityType) throws Exception {
        super(curs, study);
        this.activityType = activityType;
        loadActivitySpecificComponent(this.mActivitySpecificOptionsJson);
    }

    @Override
    public final StudyActivitySession getCurrentSession() {
        // The session manager is cast to InstantSessionManager; any other type throws a
        // ClassCastException.
        return ((InstantSessionManager)getSessionManager()).session;
    }

    public final void terminateSession() {
        if(this.getCurrentSession()==null) {
            Audit.aldatiaLog.warning(this + ": Terminate session called while no session in progress.");
            return;
        }
        // The session's consent rows are deleted, then removeSession clears its settings rows and
        // notifications. Finally the session field is nulled so later calls see no session.
        String sessionUuid = this.getCurrentSession().sessionId;
        VectorApplication.Companion.getAppContext().getContentResolver()
                .delete(
                        ConsentContentUris.CONTENT_URI,
                        "uuid = '"+sessionUuid+"'",
                        null);
        Web.removeSession(sessionUuid);
        ((InstantSessionManager)getSessionManager()).session = null;
    }

    /**
     * Static so a session can be cleaned up by uuid without a Web instance.
     */
    public static void removeSession(String sessionId) {
        Context appContext = VectorApplication.Companion.getAppContext();
        ContentResolver contentResolver = appContext.getContentResolver();
        contentResolver.delete(SettingsContentUris.CONTENT_URI, "uuid = '"+sessionId+"'", null);

        TaskManagingNotification.Companion.cancelSessionNotifications(sessionId);
    }

    @Override
    public final void clear() {
        ((InstantSessionManager)getSessionManager()).session = null;
    }

    @Override
    public final void loadActivitySpecificComponent(JSONObject jsonObj) {
        try {
            String endpoint;
            if(this.activityType==StudyActivityTypes.WEB) {
                endpoint = jsonObj.getString("endpoint");
            } else {
                endpoint = jsonObj.getString("url");
            }
            String server;
            // The prefix test also accepts https and keeps the address as given.
            if(endpoint.startsWith("http")) {
                server = endpoint;
            } else {
                // A leading slash is stripped before joining to the server URL, so "/survey" and
                // "survey" give the same address.
                server = CoroutineUtils.getServerUrl(false) + (endpoint.startsWith("/") ? endpoint.substring(1) : endpoint);
            }
            this.url = server;
            if(this.activityType==StudyActivityTypes.WEB) {
                // Add credentials
                UserManager userManager = UserManager.Companion.getInstance();
                // Uses "&" when a query already exists, e.g. "form?id=3" becomes
                // "form?id=3&username=…", otherwise "?". The "@" is left unencoded in the
                // username.
                this.url += (this.url.contains("?") ? "&" : "?") + "username="+Uri.encode(userManager.getUserInfo().getUsername(), "@")+"&api_key="+Uri.encode(userManager.getUserInfo().getApiKey())+"&platform=android";
            }
        } catch (JSONException e) {
            Audit.logException(e);
            // JSON errors are rethrown as IllegalArgumentException, which both constructors pass
            // on to the caller.
            throw new IllegalArgumentException("Failed initializing web from JSON. Error: "+e.getMessage());
        }
    }
}
