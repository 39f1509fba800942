/*
 * Groups the labels of a Vas question: a type string and a list of VasMap entries, bound by Gson
 * to the keys type and map.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models.questions.vas;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class VasLabels {

    /**
     * Stored and returned as the same reference, and null when the JSON has no map key.
     */
    @SerializedName("map")
    private List<VasMap> map;
    @SerializedName("type")
    private String type;

    public final List<VasMap> getMap() {
        return this.map;
    }

    public final String getType() {
        return this.type;
    }

    public final void setMap(List<VasMap> map) {
        this.map = map;
    }

    public final void setType(String type) {
        this.type = type;
    }

}
