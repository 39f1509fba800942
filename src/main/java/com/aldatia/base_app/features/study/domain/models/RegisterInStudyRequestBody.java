/*
 * Builds the request for registering in a study: a DeviceInfo that adds the code under reg_code,
 * both in its Gson form and in its map form.
 */
package com.aldatia.base_app.features.study.domain.models;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import com.google.gson.annotations.SerializedName;
import unnamed.DeviceInfo;

public final class RegisterInStudyRequestBody extends DeviceInfo {
    @SerializedName(value = "reg_code")
    private String registeringStudyCode;

    public RegisterInStudyRequestBody(String registeringStudyId) {
        registeringStudyCode = registeringStudyId;
    }

    @Override
    public Map<String, String> toMap() {
        // The result is the map super.toMap() produced, extended in place, so that map must be
        // mutable or putAll fails. A parent entry named reg_code would be replaced.
        Map<String, String> map = super.toMap();

        Pair[] pairs = new Pair[1];

        String registeringStudyCode = this.registeringStudyCode;

        // Null becomes an empty string, so new RegisterInStudyRequestBody(null).toMap() still has
        // reg_code -> "".
        if (registeringStudyCode == null) {
            registeringStudyCode = "";
        }

        pairs[0] = new Pair<>("reg_code", registeringStudyCode);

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
