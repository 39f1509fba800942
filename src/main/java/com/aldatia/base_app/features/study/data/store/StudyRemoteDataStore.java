/*
 * Adapts StudyRemote to the StudyDataStore contract for the non-local side of the study
 * repository. Only five operations are served: survey history download, notification context,
 * join, register and drop out, each passing its arguments and continuation straight to the remote
 * and returning its Object, which may be the coroutine suspension marker. Every other operation,
 * including all study reads, writes, removals and feature flows, throws
 * UnsupportedOperationException, so StudyRepositoryImp sends those to the cache store.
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

public final class StudyRemoteDataStore implements StudyDataStore {
    /**
     * Set once in the constructor and the sole state; nothing is kept between calls.
     */
    private final StudyRemote remote;

    public StudyRemoteDataStore(StudyRemote remote) {
        this.remote = remote;
    }

    @Override
    public Resource<List<AldatiaStudy>> getStudies(boolean isJoined) {
        // Throws before doing any work, so a call routed here by mistake fails at once instead of
        // returning an error Resource.
        throw new UnsupportedOperationException();
    }

    @Override
    public Resource<List<AldatiaStudy>> getStudies(JSONArray studiesJsonArray, boolean includeInactiveStudies) {
        throw new UnsupportedOperationException();
    }

    @Nullable
    @Override
    public Object downloadAllSurveyResponseHistories(@NotNull AldatiaStudy currentStudy, @NotNull Continuation<? super Resource<Unit>> continuation) {
        // The continuation must be passed through unchanged so the remote can resume the caller's
        // coroutine when it finishes.
        return remote.downloadAllSurveyResponseHistories(currentStudy, continuation);
    }

    @Nullable
    @Override
    public Object getNotificationContext(@NotNull NotificationContextRequestBody body, @NotNull Continuation<? super Resource<NotificationContextResponse>> continuation) {
        return remote.getNotificationContext(body, continuation);
    }

    @NotNull
    @Override
    public Flow<Resource<List<StudyFeaturesModel>>> getObservableStudiesChatFeatures() {
        // Non-suspending methods like this one throw synchronously; no Flow is ever created.
        throw new UnsupportedOperationException();
    }

    @NotNull
    @Override
    public Flow<Resource<StudyFeaturesModel>> getObservableStudyChatFeatures(int studyId) {
        throw new UnsupportedOperationException();
    }

    @NotNull
    @Override
    public Resource<AldatiaStudy> getStudy(int studyId, boolean joinedStudy) {
        throw new UnsupportedOperationException();
    }

    @Nullable
    @Override
    public Object joinStudy(int studyId, @NotNull Continuation<? super Resource<Object>> continuation) {
        // The Resource<Object> from the remote, or the suspension marker, is returned as is.
        return remote.joinStudy(studyId, continuation);
    }

    @Nullable
    @Override
    public Object registerInStudy(int studyId, @NotNull Continuation<? super Resource<Object>> continuation) {
        return remote.registerInStudy(studyId, continuation);
    }

    @NotNull
    @Override
    public Resource<Unit> removeStudies(@NotNull List<? extends AldatiaStudy> studies) {
        throw new UnsupportedOperationException();
    }

    @NotNull
    @Override
    public Resource<Unit> removeStudy(@NotNull AldatiaStudy study) {
        throw new UnsupportedOperationException();
    }

    @NotNull
    @Override
    public Resource<Unit> saveStudies(@NotNull List<? extends AldatiaStudy> studies) {
        throw new UnsupportedOperationException();
    }

    @NotNull
    @Override
    public Resource<Unit> saveStudy(@NotNull AldatiaStudy study) {
        throw new UnsupportedOperationException();
    }

    @Nullable
    @Override
    public Object studyDropOut(int studyId, @NotNull Continuation<? super Resource<Object>> continuation) {
        return remote.studyDropOut(studyId, continuation);
    }

    @NotNull
    @Override
    public Resource<Unit> updateStudyFeatures(@NotNull StudyFeaturesModel chatFeatureParams) {
        // The last unsupported method; feature updates are stored only through the cache store.
        throw new UnsupportedOperationException();
    }
}
