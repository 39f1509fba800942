/*
 * Pairs a list of question ids with a selection count, read by Gson from the question_ids and
 * selection_count keys; either is null when its key is absent, and nothing here checks the count
 * against the list size.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models.questions;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class QuestionRandomSelection {
    @SerializedName("question_ids")
    private List<Integer> questionIds;
    @SerializedName("selection_count")
    private Integer selectionCount;

    public final List<Integer> getQuestionIds() {
        return questionIds;
    }

    public final Integer getSelectionCount() {
        return selectionCount;
    }

    public final void setQuestionIds(List<Integer> list) {
        questionIds = list;
    }

    public final void setSelectionCount(Integer number) {
        selectionCount = number;
    }
}
