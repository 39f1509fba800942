/*
 * Synchronous use case that returns the studies as a Resource of AldatiaStudy list. Its only
 * input, a light-version flag, is forwarded to StudyRepository.getStudies.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;
import com.aldatia.base_app.server_comm.AldatiaStudy;

import java.util.List;

import unnamed.Resource;
import com.aldatia.shared.domain.usecase.SimpleUseCase;

public final class GetStudiesUseCase extends SimpleUseCase {

   private final StudyRepository repository;

   public GetStudiesUseCase(StudyRepository repository) {
      this.repository = repository;
   }

   // Unboxes the generic parameter and delegates to the typed overload
   @Override
   public Resource execute(Object parameters) {
      // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
      // when unboxed.
      return execute(((Boolean) parameters).booleanValue());
   }

   public Resource<List<AldatiaStudy>> execute(boolean lightVersion) {
      return repository.getStudies(lightVersion);
   }
}
