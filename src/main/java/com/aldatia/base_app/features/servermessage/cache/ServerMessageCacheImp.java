/*
 * Parses server JSON and persists it in the default SharedPreferences, returning Resource.Success
 * or Resource.Error instead of throwing. saveAppVersion also copies both version numbers into
 * static fields on TaskManager, so the values live in memory as well as in preferences.
 * saveMessages removes each message whose action is 500, turning it into a reload flag, and stores
 * the rest as one JSON string. Every write uses commit(), which writes synchronously on the
 * calling thread.
 */
package com.aldatia.base_app.features.servermessage.cache;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.features.servermessage.data.store.ServerMessageCache;
import com.aldatia.base_app.task.TaskManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.Resource;

/**
 * Stores server-sent app versions and messages in the default SharedPreferences; failures are
 * logged and returned as Resource.Error rather than thrown.
 */
public final class ServerMessageCacheImp implements ServerMessageCache {
    private final Context context;
    private SharedPreferences sharedPreferences;

    public ServerMessageCacheImp(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final Context getContext() {
        return this.context;
    }

    @Override // com.aldatia.base_app.features.servermessage.data.store.ServerMessageCache
    public Resource<Unit> saveAppVersion(String versions) {
        Intrinsics.checkNotNullParameter(versions, "versions");
        try {
            JSONObject object = new JSONObject(versions);
            // Missing keys give -1 instead of throwing: for {"min_android_app_version":3},
            // latestAppVersion becomes -1 and minSupportedVersion becomes 3. The statics are
            // assigned before the commit, and the commit's boolean result is not checked.
            TaskManager.latestAppVersion = object.optInt("current_android_app_version", -1);
            TaskManager.minSupportedVersion = object.optInt("min_android_app_version", -1);
            this.sharedPreferences.edit().putInt("current_android_app_version", TaskManager.latestAppVersion).putInt("min_android_app_version", TaskManager.minSupportedVersion).commit();
            return new Resource.Success<>(null);
        } catch (JSONException e) {
            Audit.log.error("ERROR: Saving app version failed. versions: " + versions + ".Details: " + e.getMessage());
            return new Resource.Error<>(e, null, 6);
        }
    }

    @Override // com.aldatia.base_app.features.servermessage.data.store.ServerMessageCache
    public Resource<Unit> saveMessages(String messages) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        try {
            JSONObject messagesObject = new JSONObject(messages);
            // Throws when "msgs" is missing or is not an array; the catch below turns that into a
            // Resource.Error.
            JSONArray jsonArray = messagesObject.getJSONArray("msgs");
            Intrinsics.checkNotNullExpressionValue(jsonArray, "jObj.getJSONArray(\"msgs\")");
            JSONArray array = new JSONArray();
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Intrinsics.checkNotNullExpressionValue(jsonObject, "jArray.getJSONObject(i)");
                // A message with action 500 is dropped from the stored list and instead sets the
                // reload flag and removes the pending registration content. A message with no
                // action reads as 0 and is kept.
                if (jsonObject.optInt("action", 0) == 500) {
                    this.sharedPreferences.edit().putBoolean("server_requested_reload", true).remove("pending_study_registration_content").commit();
                } else {
                    array.put(jsonObject);
                }
            }
            // When no messages remain, the previously stored pending messages stay untouched.
            // Otherwise they are replaced, not appended to.
            if (array.length() > 0) {
                JSONObject object = new JSONObject();
                object.put("msgs", array);
                this.sharedPreferences.edit().putString("TaskManagingService.pending_server_messages", object.toString()).commit();
            }
            return new Resource.Success<>(null);
        } catch (Exception e) {
            Audit.log.error("ERROR: Saving system messages failed. messages: " + messages + ".Details: " + e.getMessage());
            return new Resource.Error<>(e, null, 6);
        }
    }
}
