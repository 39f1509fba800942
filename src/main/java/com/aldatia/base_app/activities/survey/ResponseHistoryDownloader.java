package com.aldatia.base_app.activities.survey;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.tools.NetworkUtils;
import com.aldatia.base_app.tools.Utils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.aldatia.shared.cache.provider.EventsContract;

import unnamed.CoroutineUtils;

/**
 * Fetches the participant's past sessions of the given surveys of a study and stores them in the
 * response history (survey_resp_history.db), replacing the rows those surveys had, so the history
 * screen and ViewResponseActivity show what the server holds. Runs on a worker thread: the request
 * is synchronous.
 */
public final class ResponseHistoryDownloader {
    public static final String HISTORY_PATH = "api/study/survey/session/history/";

    public final int studyId;
    public final ArrayList<Integer> surveyIds;
    public final Context context;
    private boolean succeeded;

    public ResponseHistoryDownloader(int studyId, ArrayList<Integer> surveyIds, Context context) {
        this.studyId = studyId;
        this.surveyIds = surveyIds;
        this.context = context;
    }

    /**
     * @return true when the answer was received and stored
     */
    public boolean download() {
        succeeded = false;
        RequestParams params = NetworkUtils.Companion.createDefaultParams();
        params.put("study_id", studyId);
        params.put("survey_ids", Utils.listToString(surveyIds));
        AsyncHttpClient client = NetworkUtils.Companion.createClient(true);
        // The study loader's thread has no Looper: the synchronous client answers on this thread.
        client.get(CoroutineUtils.getServerUrl(false) + HISTORY_PATH, params, new AsyncHttpResponseHandler(true) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject json = new JSONObject(new String(responseBody, "UTF-8"));
                    store(json.getJSONArray("sessions"));
                    succeeded = true;
                } catch (Exception e) {
                    Audit.aldatiaLog.error("Failed storing the response history of study " + studyId + ". Error: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Audit.aldatiaLog.error("Failed downloading the response history of study " + studyId
                        + ". Status code: " + statusCode + " Report: " + (error != null ? error.getMessage() : ""));
            }
        });
        return succeeded;
    }

    /**
     * Replaces the stored history of the requested surveys with the given sessions.
     */
    private void store(JSONArray sessions) {
        ContentResolver resolver = context.getContentResolver();
        StringBuilder selection = new StringBuilder("study_id = ? AND activity_id IN (");
        String[] selectionArgs = new String[surveyIds.size() + 1];
        selectionArgs[0] = String.valueOf(studyId);
        for (int i = 0; i < surveyIds.size(); i++) {
            selection.append(i == 0 ? "?" : ", ?");
            selectionArgs[i + 1] = String.valueOf(surveyIds.get(i));
        }
        selection.append(")");
        resolver.delete(EventsContract.HISTORICAL_EVENT_URI, selection.toString(), selectionArgs);

        ContentValues[] rows = new ContentValues[sessions.length()];
        for (int i = 0; i < sessions.length(); i++) {
            JSONObject session = sessions.optJSONObject(i);
            if (session == null) {
                session = new JSONObject();
            }
            ContentValues values = new ContentValues();
            values.put("_id", session.optLong("id"));
            values.put("r_time_ms", session.optLong("r_time_ms"));
            values.put("version", session.optInt("version"));
            values.put("uuid", session.optString("uuid"));
            values.put("tl_id", session.optInt("tl_id", -1));
            values.put("tl_type_id", session.optInt("tl_type_id", -1));
            values.put("study_id", session.optLong("study_id", studyId));
            values.put("activity_id", session.optLong("activity_id"));
            values.put("status_id", session.optLong("status_id"));
            JSONArray responses = session.optJSONArray("responses");
            values.put("responses", responses != null ? responses.toString() : "[]");
            values.put("s_time_ms", session.optLong("s_time_ms"));
            values.put("p_time_ms", session.optLong("p_time_ms"));
            JSONArray hierarchy = session.optJSONArray("initial_survey_hierarchy");
            values.put("initial_survey_hierarchy", hierarchy != null ? hierarchy.toString() : "[]");
            rows[i] = values;
        }
        resolver.bulkInsert(EventsContract.HISTORICAL_EVENT_URI, rows);
    }
}
