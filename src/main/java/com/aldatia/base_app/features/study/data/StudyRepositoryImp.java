/*
 * Implements StudyRepository by routing each call to one of the two data stores held by
 * StudyDataStoreFactory. Study lists, single studies, saving, removal, feature updates and the
 * chat-feature flows go to the cache store. Survey history download, notification context,
 * joining, registering and dropping out go to the remote store. The routing must match what each
 * store supports, because each store throws UnsupportedOperationException for the calls that
 * belong to the other. Results come back from the store unchanged.
 */
package com.aldatia.base_app.features.study.data;

import com.aldatia.base_app.features.chat.StudyFeaturesModel;
import com.aldatia.base_app.features.study.data.store.StudyDataStoreFactory;
import com.aldatia.base_app.features.study.domain.StudyRepository;
import com.aldatia.base_app.features.study.domain.models.NotificationContextRequestBody;
import com.aldatia.base_app.features.study.domain.models.base_study_models.NotificationContextResponse;
import com.aldatia.base_app.server_comm.AldatiaStudy;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import unnamed.Resource;
import kotlin.Unit;

public final class StudyRepositoryImp implements StudyRepository {
    /**
     * Sole source of both stores; retrieveCache and retrieveRemote return the same instances on
     * every call, so asking it again in each method allocates nothing.
     */
    private final StudyDataStoreFactory dataStoreFactory;

    public StudyRepositoryImp(StudyDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Resource<List<AldatiaStudy>> getStudies(boolean joinedStudy) {
        // Cache lookup; the boolean is handed on as the cache's isJoined flag.
        return dataStoreFactory.retrieveCache().getStudies(joinedStudy);
    }
    @Override
    public Resource<List<AldatiaStudy>> getStudies(JSONArray studiesJsonArray, boolean includeInactiveStudies) {
        // The JSON array and flag pass through the cache store to StudyCache.getStudies(JSONArray,
        // boolean), whose second parameter is named isJoined.
        return dataStoreFactory.retrieveCache().getStudies(studiesJsonArray, includeInactiveStudies);
    }


    @Override
    @Nullable
    public Object downloadAllSurveyResponseHistories(@NotNull AldatiaStudy currentStudy, @NotNull Continuation<? super Resource<Unit>> continuation) {
        // Continuation-passing form of a Kotlin suspend call: the Object returned is either the
        // finished Resource or the coroutine suspension marker, and it must be returned as is so
        // the caller's coroutine can resume.
        return dataStoreFactory.retrieveRemote().downloadAllSurveyResponseHistories(currentStudy, continuation);
    }

    @Nullable
    @Override
    public Object getNotificationContext(@NotNull NotificationContextRequestBody body, @NotNull Continuation<? super Resource<NotificationContextResponse>> continuation) {
        return dataStoreFactory.retrieveRemote().getNotificationContext(body, continuation);
    }

    @NotNull
    @Override
    public Flow<Resource<List<StudyFeaturesModel>>> getObservableStudiesChatFeatures() {
        // The cache store serves this from StudyCache.getObservableStudiesFeatures; the flow is
        // returned without being collected here.
        return dataStoreFactory.retrieveCache().getObservableStudiesChatFeatures();
    }

    @NotNull
    @Override
    public Flow<Resource<StudyFeaturesModel>> getObservableStudyChatFeatures(int studyId) {
        return dataStoreFactory.retrieveCache().getObservableStudyChatFeatures(studyId);
    }

    @NotNull
    @Override
    public Resource<AldatiaStudy> getStudy(int studyId, boolean joinedStudy) {
        return dataStoreFactory.retrieveCache().getStudy(studyId, joinedStudy);
    }

    @Nullable
    @Override
    public Object joinStudy(int studyId, @NotNull Continuation<? super Resource<Object>> continuation) {
        // Like the other remote calls here, the continuation is passed straight through and the
        // store's result, possibly the suspension marker, is returned untouched.
        return dataStoreFactory.retrieveRemote().joinStudy(studyId, continuation);
    }

    @Nullable
    @Override
    public Object registerInStudy(int studyId, @NotNull Continuation<? super Resource<Object>> continuation) {
        return dataStoreFactory.retrieveRemote().registerInStudy(studyId, continuation);
    }

    @NotNull
    @Override
    public Resource<Unit> removeStudies(@NotNull List<? extends AldatiaStudy> studies) {
        return dataStoreFactory.retrieveCache().removeStudies(studies);
    }

    @NotNull
    @Override
    public Resource<Unit> removeStudy(@NotNull AldatiaStudy study) {
        return dataStoreFactory.retrieveCache().removeStudy(study);
    }

    @NotNull
    @Override
    public Resource<Unit> saveStudies(@NotNull List<? extends AldatiaStudy> studies) {
        return dataStoreFactory.retrieveCache().saveStudies(studies);
    }

    @NotNull
    @Override
    public Resource<Unit> saveStudy(@NotNull AldatiaStudy study) {
        return dataStoreFactory.retrieveCache().saveStudy(study);
    }

    @Nullable
    @Override
    public Object studyDropOut(int studyId, @NotNull Continuation<? super Resource<Object>> continuation) {
        return dataStoreFactory.retrieveRemote().studyDropOut(studyId, continuation);
    }

    @NotNull
    @Override
    public Resource<Unit> updateStudyFeatures(@NotNull StudyFeaturesModel chatFeatureParams) {
        return dataStoreFactory.retrieveCache().updateStudyFeatures(chatFeatureParams);
    }
}
