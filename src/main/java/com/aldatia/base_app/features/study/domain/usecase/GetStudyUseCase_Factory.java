package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import unnamed.am1;
import unnamed.ea0;

/**
 * Each get() asks the provider again and builds a new use case; nothing is cached here.
 */
public final class GetStudyUseCase_Factory
        implements ea0<GetStudyUseCase>{
   private final am1<StudyRepository> repositoryProvider;

   public GetStudyUseCase_Factory(am1<StudyRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   // get provides GetStudyUseCase
   @Override
   public GetStudyUseCase get() {
      return newInstance(repositoryProvider.get());
   }
   public static GetStudyUseCase_Factory create(am1<StudyRepository> repositoryProvider) {
      return new GetStudyUseCase_Factory(repositoryProvider);
   }

   public static GetStudyUseCase newInstance(StudyRepository repository) {
      return new GetStudyUseCase(repository);
   }
}
