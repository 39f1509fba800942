/*
 * Builds the request for joining a study: a DeviceInfo that adds the study code under study_id,
 * both when Gson serializes the field and when toMap builds the map.
 */
package com.aldatia.base_app.features.study.domain.models;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import com.google.gson.annotations.SerializedName;
import unnamed.DeviceInfo;

public final class JoinInStudyRequestBody extends DeviceInfo {
    @SerializedName(value = "study_id")
    private String registeringStudyCode;

    public JoinInStudyRequestBody(String registeringStudyId) {
        registeringStudyCode = registeringStudyId;
    }

    @Override
    public Map<String, String> toMap() {
        // Parent entries come first, so putAll replaces any study_id the parent map already held;
        // a code of "A7" ends as study_id -> "A7". The parent map must accept puts.
        Map<String, String> map = super.toMap();

        Pair[] pairs = new Pair[1];

        String registeringStudyCode = this.registeringStudyCode;

        // A null code is sent as an empty string, so the map never holds a null value.
        if (registeringStudyCode == null) {
            registeringStudyCode = "";
        }

        pairs[0] = new Pair<>("study_id", registeringStudyCode);

        map.putAll(MapsKt.mapOf(pairs));
        return map;
    }

    public final String getRegisteringStudyCode() {
        return registeringStudyCode;
    }

    public final void setRegisteringStudyCode(String registeringStudyCode) {
        this.registeringStudyCode = registeringStudyCode;
    }
}
