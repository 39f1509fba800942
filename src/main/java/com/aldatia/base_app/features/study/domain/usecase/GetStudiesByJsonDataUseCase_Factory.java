package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import unnamed.am1;
import unnamed.ea0;

/**
 * Each get() asks the provider again and builds a new use case; newInstance skips the provider
 * when a repository is already at hand.
 */
public final class GetStudiesByJsonDataUseCase_Factory
        implements ea0<GetStudiesByJsonDataUseCase>{
   private final am1<StudyRepository> repositoryProvider;

   public GetStudiesByJsonDataUseCase_Factory(am1<StudyRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   // get provides GetStudiesByJsonDataUseCase
   @Override
   public GetStudiesByJsonDataUseCase get() {
      return newInstance(repositoryProvider.get());
   }
   public static GetStudiesByJsonDataUseCase_Factory create(am1<StudyRepository> repositoryProvider) {
      return new GetStudiesByJsonDataUseCase_Factory(repositoryProvider);
   }

   public static GetStudiesByJsonDataUseCase newInstance(StudyRepository repository) {
      return new GetStudiesByJsonDataUseCase(repository);
   }
}
