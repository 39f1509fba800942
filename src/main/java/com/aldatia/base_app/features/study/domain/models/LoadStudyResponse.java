/*
 * Gson target for a response whose registrations array becomes a list of Registration; the list
 * stays null when that key is absent.
 */
package com.aldatia.base_app.features.study.domain.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class LoadStudyResponse {
    @SerializedName(value = "registrations")
    private List<Registration> registrations;

    public final List<Registration> getRegistrations() {
        return registrations;
    }

    public final void setRegistrations(List<Registration> registrations) {
        this.registrations = registrations;
    }
}
