package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import unnamed.am1;
import unnamed.ea0;

/**
 * Each get() asks the provider again and builds a new use case; nothing is cached here.
 */
public final class GetStudiesUseCase_Factory
        implements ea0<GetStudiesUseCase>{
   private final am1<StudyRepository> repositoryProvider;

   public GetStudiesUseCase_Factory(am1<StudyRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   // get provides GetStudiesUseCase
   @Override
   public GetStudiesUseCase get() {
      return newInstance(repositoryProvider.get());
   }
   public static GetStudiesUseCase_Factory create(am1<StudyRepository> repositoryProvider) {
      return new GetStudiesUseCase_Factory(repositoryProvider);
   }

   public static GetStudiesUseCase newInstance(StudyRepository repository) {
      return new GetStudiesUseCase(repository);
   }
}
