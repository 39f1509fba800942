/*
 * Builds the request for a study's notification context from a study id and the current user, as a
 * map of two text values.
 */
package com.aldatia.base_app.features.study.domain.models;

import com.aldatia.base_app.server_comm.UserManager;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import com.google.gson.annotations.SerializedName;

public final class NotificationContextRequestBody {
    @SerializedName(value = "study_id")
    private int studyId;

    public NotificationContextRequestBody(int studyId) {
        this.studyId = studyId;
    }

    public final Map<String, String> toMap() {
        Pair[] pairs = new Pair[2];

        // studyId 42 becomes "42". user_id is read from the UserManager singleton on each call
        // rather than stored, so Gson output of this object lacks it, and no DeviceInfo entries
        // are added because this class does not extend it.
        pairs[0] = new Pair<>("study_id", String.valueOf(studyId));

        pairs[1] = new Pair<>("user_id", String.valueOf(UserManager.Companion.getInstance().getUserInfo().getUserId()));

        return MapsKt.mapOf(pairs);
    }

    public final int getStudyId() {
        return studyId;
    }

    public final void setStudyId(int studyId) {
        this.studyId = studyId;
    }
}
