/*
 * Handles the HTTP response of a study download for a TaskManager.StudyLoader. On success, the
 * body is decoded as UTF-8, parsed as a JSON object and passed to loadStudiesFromJson. Any
 * exception there posts FAILED and sends an audit event with the loader's last load time. On a
 * failed request, the error is logged and the loader falls back to fetchStudyRegistrations.
 */
package com.aldatia.base_app.task;

import com.aldatia.audit.Audit;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

import unnamed.AnalyticsEvent;
import unnamed.StringBuilderFactory;

public final class StudyLoadHandler extends AsyncHttpResponseHandler {
    public final TaskManager.StudyLoader callback;

    public StudyLoadHandler(TaskManager.StudyLoader callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A null error leaves the report empty instead of throwing.
        String message = StringBuilderFactory.startWithNumber("Failed loading studies from the server. Status code: ", statusCode, " Report: ")
                .append(error != null ? error.getMessage() : "").toString();

        Audit.aldatiaLog.error(message);
        TaskManager.StudyLoader.fetchStudyRegistrations(this.callback);
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        Audit.AldatiaLog log = Audit.aldatiaLog;
        log.setTag("TaskManager");
        log.info("Loaded fresh studies from the server.");
        try {
            this.callback.loadStudiesFromJson(new JSONObject(new String(responseBody, "UTF-8")));
        } catch (Exception e) {
            String message = StringBuilderFactory.startWith("Failed loading fresh studies from the server. Error: ")
                    .append(e.getClass()).append(" - ").append(e.getMessage()).toString();
            Audit.aldatiaLog.error(message);
            TaskManager.StudyLoader.postStatus(DataCollectionStatus.FAILED);
            Audit.AldatiaLog.sendToAudit(
                    new AnalyticsEvent.StudyUpdateFailedEvent(
                            StudyLoadHandler.this.callback.lastLoadTime, e.getMessage()));
        }
    }
}
