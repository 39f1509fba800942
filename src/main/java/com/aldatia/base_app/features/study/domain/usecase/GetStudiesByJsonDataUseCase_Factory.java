/*
 * Dagger factory for GetStudiesByJsonDataUseCase, which needs no dispatcher. get reads the
 * repository provider on every call and builds a new use case through newInstance, while create
 * only wraps the provider.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GetStudiesByJsonDataUseCase_Factory
        implements Factory<GetStudiesByJsonDataUseCase>{
   private final Provider<StudyRepository> repositoryProvider;

   public GetStudiesByJsonDataUseCase_Factory(Provider<StudyRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   // get provides GetStudiesByJsonDataUseCase
   @Override
   public GetStudiesByJsonDataUseCase get() {
      return newInstance(repositoryProvider.get());
   }
   public static GetStudiesByJsonDataUseCase_Factory create(Provider<StudyRepository> repositoryProvider) {
      return new GetStudiesByJsonDataUseCase_Factory(repositoryProvider);
   }

   /**
    * Static builder used by get and open to callers that already hold a repository.
    */
   public static GetStudiesByJsonDataUseCase newInstance(StudyRepository repository) {
      return new GetStudiesByJsonDataUseCase(repository);
   }
}
