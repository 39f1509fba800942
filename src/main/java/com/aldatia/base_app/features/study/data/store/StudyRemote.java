/*
 * Contract for the study operations served by StudyRemoteDataStore. Each method is the Java view
 * of a Kotlin suspend function: it takes a Continuation and returns Object, which is either the
 * Resource result or the coroutine suspension marker, so callers must pass that value back up
 * unchanged.
 */
package com.aldatia.base_app.features.study.data.store;

import com.aldatia.base_app.features.study.domain.models.NotificationContextRequestBody;
import com.aldatia.base_app.features.study.domain.models.base_study_models.NotificationContextResponse;
import com.aldatia.base_app.server_comm.AldatiaStudy;

import kotlin.coroutines.Continuation;
import unnamed.Resource;
import kotlin.Unit;

public interface StudyRemote {
    Object downloadAllSurveyResponseHistories(AldatiaStudy study, Continuation<? super Resource<Unit>> continuation);
    Object getNotificationContext(NotificationContextRequestBody requestBody, Continuation<? super Resource<NotificationContextResponse>> continuation);
    Object joinStudy(int studyId, Continuation<? super Resource<Object>> continuation);
    Object registerInStudy(int studyId, Continuation<? super Resource<Object>> continuation);
    Object studyDropOut(int studyId, Continuation<? super Resource<Object>> continuation);
}
