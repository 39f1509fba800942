/*
 * Flow use case that exposes StudyRepository.getObservableStudiesChatFeatures as a Flow of
 * Resource-wrapped StudyFeaturesModel lists. It takes Unit because the query has no input.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.chat.StudyFeaturesModel;
import com.aldatia.base_app.features.study.domain.StudyRepository;
import com.aldatia.shared.domain.usecase.SimpleFlowUseCase;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.Resource;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class GetStudiesFeaturesUseCase extends SimpleFlowUseCase<Unit, List<StudyFeaturesModel>> {

   private final StudyRepository repository;

   public GetStudiesFeaturesUseCase(
           CoroutineDispatcher dispatcher,
           StudyRepository repository) {
      super(dispatcher);
      this.repository = repository;
   }

   @Override
   public Flow<Resource<List<StudyFeaturesModel>>> execute(Unit parameters) {
      // The Unit argument is ignored, and the repository's flow is returned without being
      // collected or transformed.
      return this.repository.getObservableStudiesChatFeatures();
   }
}
