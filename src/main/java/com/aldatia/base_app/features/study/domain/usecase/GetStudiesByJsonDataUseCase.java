/*
 * Synchronous use case that turns the studies JSON array and light-version flag held in a
 * GetStudiesByJsonParams into a Resource of AldatiaStudy list, through StudyRepository.getStudies.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;
import com.aldatia.base_app.server_comm.AldatiaStudy;

import java.util.List;

import unnamed.Resource;
import com.aldatia.shared.domain.usecase.SimpleUseCase;

public final class GetStudiesByJsonDataUseCase extends SimpleUseCase<GetStudiesByJsonParams, List<AldatiaStudy>> {

   private final StudyRepository repository;

   public GetStudiesByJsonDataUseCase(StudyRepository repository) {
      this.repository = repository;
   }

   @Override
   public Resource<List<AldatiaStudy>> execute(GetStudiesByJsonParams parameters) {
      // A null parameters object throws NullPointerException before the repository is reached.
      return this.repository.getStudies(parameters.getStudiesJsonArray(), parameters.getLightVersion());
   }
}
