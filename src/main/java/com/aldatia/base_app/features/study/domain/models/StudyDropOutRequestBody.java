/*
 * Builds the request for leaving a study: DeviceInfo data plus the study id as a String under
 * study_id, in both its Gson and map forms.
 */
package com.aldatia.base_app.features.study.domain.models;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import com.google.gson.annotations.SerializedName;
import unnamed.DeviceInfo;

public final class StudyDropOutRequestBody extends DeviceInfo {
    @SerializedName(value = "study_id")
    private String studyId;

    public StudyDropOutRequestBody(String studyId) {
        this.studyId = studyId;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> map = super.toMap();

        Pair[] pairs = new Pair[1];

        // The id is kept as text and a null id is sent as an empty study_id instead of being
        // dropped, while "12" stays "12"; putAll overwrites any parent study_id.
        String studyId = this.studyId;

        if (studyId == null) {
            studyId = "";
        }

        pairs[0] = new Pair<>("study_id", studyId);

        map.putAll(MapsKt.mapOf(pairs));
        return map;
    }

    public final String getStudyId() {
        return studyId;
    }

    public final void setStudyId(String studyId) {
        this.studyId = studyId;
    }
}
