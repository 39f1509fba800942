/*
 * Declares the data operations the study feature needs: loading, saving and removing AldatiaStudy
 * items, reading chat feature settings, and server actions such as joining, registering in or
 * dropping out of a study. Plain methods return a Resource directly. The two getObservable methods
 * return a kotlinx Flow that emits Resource values over time. The methods taking a Continuation
 * are Kotlin suspend functions as seen from Java.
 */
package com.aldatia.base_app.features.study.domain;

import com.aldatia.base_app.features.chat.StudyFeaturesModel;
import com.aldatia.base_app.features.study.domain.models.NotificationContextRequestBody;
import com.aldatia.base_app.features.study.domain.models.base_study_models.NotificationContextResponse;
import com.aldatia.base_app.server_comm.AldatiaStudy;

import java.util.List;

import org.json.JSONArray;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import unnamed.Resource;
import kotlin.Unit;

public interface StudyRepository {
    Resource<List<AldatiaStudy>> getStudies(boolean forceRefresh);

    Resource<List<AldatiaStudy>> getStudies(JSONArray list, boolean forceRefresh);

    Resource<AldatiaStudy> getStudy(int id, boolean forceRefresh);

    Resource<Unit> saveStudy(AldatiaStudy study);

    Resource<Unit> saveStudies(List<? extends AldatiaStudy> studies);

    Resource<Unit> removeStudy(AldatiaStudy study);

    Resource<Unit> removeStudies(List<? extends AldatiaStudy> studies);

    Resource<Unit> updateStudyFeatures(StudyFeaturesModel studyFeaturesModel);

    Flow<Resource<List<StudyFeaturesModel>>> getObservableStudiesChatFeatures();

    Flow<Resource<StudyFeaturesModel>> getObservableStudyChatFeatures(int studyId);

    /**
     * As with every Continuation method here, the Object returned is either the finished Resource
     * or Kotlin's suspension marker, so call it from Kotlin as a suspend function rather than
     * reading the return value directly.
     */
    Object joinStudy(int studyId, Continuation<? super Resource<Object>> $completion);

    Object studyDropOut(int studyId, Continuation<? super Resource<Object>> $completion);

    Object getNotificationContext(NotificationContextRequestBody requestBody, Continuation<? super Resource<NotificationContextResponse>> $completion);

    Object downloadAllSurveyResponseHistories(AldatiaStudy study, Continuation<? super Resource<Unit>> $completion);

    Object registerInStudy(int studyId, Continuation<? super Resource<Object>> $completion);
}
