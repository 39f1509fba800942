/*
 * Dagger factory for GetStudiesUseCase, which needs only the repository. Each get takes a
 * repository from its provider and returns a new use case through newInstance.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GetStudiesUseCase_Factory
        implements Factory<GetStudiesUseCase>{
   private final Provider<StudyRepository> repositoryProvider;

   public GetStudiesUseCase_Factory(Provider<StudyRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   // get provides GetStudiesUseCase
   @Override
   public GetStudiesUseCase get() {
      return newInstance(repositoryProvider.get());
   }
   /**
    * Only wraps the provider; no repository is requested until get is called.
    */
   public static GetStudiesUseCase_Factory create(Provider<StudyRepository> repositoryProvider) {
      return new GetStudiesUseCase_Factory(repositoryProvider);
   }

   public static GetStudiesUseCase newInstance(StudyRepository repository) {
      return new GetStudiesUseCase(repository);
   }
}
