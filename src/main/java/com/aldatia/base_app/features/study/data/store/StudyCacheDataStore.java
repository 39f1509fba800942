/*
 * Adapts StudyCache to the StudyDataStore contract for the local side of the study repository.
 * Each local operation delegates to the held cache with the same arguments, and the returned
 * Resource or Flow is handed back unchanged; the chat-feature flow methods map to the cache's
 * feature flow methods of slightly different name. The five suspend-style operations (survey
 * history download, notification context, join, register, drop out) are not served here and throw
 * UnsupportedOperationException, so StudyRepositoryImp must send them to the remote store instead.
 */
package com.aldatia.base_app.features.study.data.store;

import com.aldatia.base_app.features.chat.StudyFeaturesModel;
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

public final class StudyCacheDataStore implements StudyDataStore {
    /**
     * Set once in the constructor and the only state; every answer comes from it.
     */
    private final StudyCache cache;
    public StudyCacheDataStore(StudyCache cache) {
        this.cache = cache;
    }

    @Nullable
    @Override
    public Resource<List<AldatiaStudy>> getStudies(boolean isJoined) {
        return cache.getStudies(isJoined);
    }

    @Override
    public Resource<List<AldatiaStudy>> getStudies(JSONArray studiesJsonArray, boolean includeInactiveStudies) {
        // includeInactiveStudies becomes the cache's isJoined argument; the value is not changed.
        return cache.getStudies(studiesJsonArray, includeInactiveStudies);
    }

    @Nullable
    @Override
    public Object downloadAllSurveyResponseHistories(@NotNull AldatiaStudy currentStudy, @NotNull Continuation<? super Resource<Unit>> continuation) {
        // Throws at call time without touching the continuation, so a caller's coroutine gets the
        // exception directly rather than a failed Resource.
        throw new UnsupportedOperationException();
    }

    @Nullable
    @Override
    public Object getNotificationContext(@NotNull NotificationContextRequestBody body, @NotNull Continuation<? super Resource<NotificationContextResponse>> continuation) {
        throw new UnsupportedOperationException();
    }

    @NotNull
    @Override
    public Flow<Resource<List<StudyFeaturesModel>>> getObservableStudiesChatFeatures() {
        // The name maps from ChatFeatures here to Features on StudyCache.
        return cache.getObservableStudiesFeatures();
    }

    @NotNull
    @Override
    public Flow<Resource<StudyFeaturesModel>> getObservableStudyChatFeatures(int studyId) {
        return cache.getObservableStudyFeatures(studyId);
    }

    @NotNull
    @Override
    public Resource<AldatiaStudy> getStudy(int studyId, boolean joinedStudy) {
        return cache.getStudy(studyId, joinedStudy);
    }

    @Nullable
    @Override
    public Object joinStudy(int studyId, @NotNull Continuation<? super Resource<Object>> continuation) {
        // Same as the other unsupported calls: throws immediately instead of returning a Resource.
        throw new UnsupportedOperationException();
    }

    @Nullable
    @Override
    public Object registerInStudy(int studyId, @NotNull Continuation<? super Resource<Object>> continuation) {
        throw new UnsupportedOperationException();
    }

    @NotNull
    @Override
    public Resource<Unit> removeStudies(@NotNull List<? extends AldatiaStudy> studies) {
        return cache.removeStudies(studies);
    }

    @NotNull
    @Override
    public Resource<Unit> removeStudy(@NotNull AldatiaStudy study) {
        return cache.removeStudy(study);
    }

    @NotNull
    @Override
    public Resource<Unit> saveStudies(@NotNull List<? extends AldatiaStudy> studies) {
        return cache.saveStudies(studies);
    }

    @NotNull
    @Override
    public Resource<Unit> saveStudy(@NotNull AldatiaStudy study) {
        return cache.saveStudy(study);
    }

    @Nullable
    @Override
    public Object studyDropOut(int studyId, @NotNull Continuation<? super Resource<Object>> continuation) {
        throw new UnsupportedOperationException();
    }

    @NotNull
    @Override
    public Resource<Unit> updateStudyFeatures(@NotNull StudyFeaturesModel chatFeatureParams) {
        // Writes through to the cache; the Resource from the cache is the only report of success
        // or failure.
        return cache.updateStudyFeatures(chatFeatureParams);
    }
}
