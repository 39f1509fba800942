/*
 * Local store contract reached through StudyCacheDataStore; reads and writes return Resource
 * results, and per-study features are exposed as Flows rather than single values.
 */
package com.aldatia.base_app.features.study.data.store;

import com.aldatia.base_app.features.chat.StudyFeaturesModel;
import com.aldatia.base_app.server_comm.AldatiaStudy;

import java.util.List;

import org.json.JSONArray;

import kotlinx.coroutines.flow.Flow;
import unnamed.Resource;
import kotlin.Unit;

/**
 * Cache that stores and retrieves studies and their features.
 */
public interface StudyCache {
    Resource<Unit> saveStudies(List<? extends AldatiaStudy> studies);
    Resource<Unit> saveStudy(AldatiaStudy studies);
    Resource<Unit> removeStudies(List<? extends AldatiaStudy> studies);
    Resource<Unit> removeStudy(AldatiaStudy study);
    Resource<List<AldatiaStudy>> getStudies(boolean isJoined);
    /**
     * StudyCacheDataStore passes its includeInactiveStudies argument into this isJoined parameter
     * unchanged.
     */
    Resource<List<AldatiaStudy>> getStudies(JSONArray studiesJsonArray, boolean isJoined);
    Resource<AldatiaStudy> getStudy(int aldatiaId, boolean isJoined);

    /**
     * Reached from the data stores' getObservableStudiesChatFeatures and
     * getObservableStudyChatFeatures methods.
     */
    Flow<Resource<List<StudyFeaturesModel>>> getObservableStudiesFeatures();
    Flow<Resource<StudyFeaturesModel>> getObservableStudyFeatures(int studyId);
    Resource<Unit> updateStudyFeatures(StudyFeaturesModel chatFeatureParams);
}
