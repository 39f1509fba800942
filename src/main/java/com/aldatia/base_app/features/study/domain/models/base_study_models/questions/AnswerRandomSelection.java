/*
 * Pairs a list of answer ids with a selection count, read by Gson from the answer_ids and
 * selection_count keys; either is null when its key is absent, and nothing here checks the count
 * against the list size.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models.questions;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class AnswerRandomSelection {
    @SerializedName("answer_ids")
    private List<Integer> answerIds;
    @SerializedName("selection_count")
    private Integer selectionCount;

    public final List<Integer> getAnswerIds() {
        return answerIds;
    }

    public final Integer getSelectionCount() {
        return selectionCount;
    }

    public final void setAnswerIds(List<Integer> list) {
        answerIds = list;
    }

    public final void setSelectionCount(Integer number) {
        selectionCount = number;
    }
}
