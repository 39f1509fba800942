/*
 * Dagger factory for GetStudyUseCase. create wraps a repository provider, and every get asks it
 * for a repository and returns a new use case through newInstance.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GetStudyUseCase_Factory
        implements Factory<GetStudyUseCase>{
   private final Provider<StudyRepository> repositoryProvider;

   public GetStudyUseCase_Factory(Provider<StudyRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   // get provides GetStudyUseCase
   @Override
   public GetStudyUseCase get() {
      return newInstance(repositoryProvider.get());
   }
   public static GetStudyUseCase_Factory create(Provider<StudyRepository> repositoryProvider) {
      return new GetStudyUseCase_Factory(repositoryProvider);
   }

   /**
    * Static, so callers holding a repository can build the use case directly, as get does.
    */
   public static GetStudyUseCase newInstance(StudyRepository repository) {
      return new GetStudyUseCase(repository);
   }
}
