/*
 * Synchronous use case that fetches one study from StudyRepository.getStudy, using the id and
 * light-version flag in GetStudyParams, and returns it as a Resource.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;
import com.aldatia.base_app.server_comm.AldatiaStudy;

import unnamed.Resource;
import com.aldatia.shared.domain.usecase.SimpleUseCase;

public final class GetStudyUseCase extends SimpleUseCase<GetStudyParams, AldatiaStudy> {

   private final StudyRepository repository;

   public GetStudyUseCase(StudyRepository repository) {
      this.repository = repository;
   }

   @Override
   public Resource<AldatiaStudy> execute(GetStudyParams parameters) {
      // A null parameters object fails here, before the repository call.
      return this.repository.getStudy(parameters.getStudyId(), parameters.getLightVersion());
   }
}
