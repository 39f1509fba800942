/*
 * Pairs a list of section ids with a selection count, read by Gson from the section_ids and
 * selection_count keys; either is null when absent, and nothing here checks the count against the
 * list size.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models.questions;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SectionRandomSelection {
    @SerializedName("section_ids")
    private List<Integer> sectionIds;
    @SerializedName("selection_count")
    private Integer selectionCount;

    public final List<Integer> getSectionIds() {
        return sectionIds;
    }

    public final Integer getSelectionCount() {
        return selectionCount;
    }

    public final void setSectionIds(List<Integer> list) {
        sectionIds = list;
    }

    public final void setSelectionCount(Integer number) {
        selectionCount = number;
    }
}
