package com.aldatia.base_app.features.study.domain.models.base_study_models.questions.vas;

import java.util.List;

import com.squareup.moshi.JsonClass;

/**
 * map may be null; setMap keeps the given list reference, so later changes to that list show here
 * too.
 */
public final class VasLabels {

    @JsonClass("map")
    private List<VasMap> map;
    @JsonClass("type")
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
