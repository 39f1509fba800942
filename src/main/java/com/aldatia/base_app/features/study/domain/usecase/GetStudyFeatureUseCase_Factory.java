/*
 * Dagger factory for GetStudyFeatureUseCase. It holds dispatcher and repository providers, and
 * each get takes a value from both and builds a new use case through newInstance.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GetStudyFeatureUseCase_Factory
        implements Factory<GetStudyFeatureUseCase>{
   private final Provider<CoroutineDispatcher> dispatcherProvider;
   private final Provider<StudyRepository> repositoryProvider;

   /**
    * Both providers are stored unread; neither is called until get runs.
    */
   public GetStudyFeatureUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
           Provider<StudyRepository> repositoryProvider) {
      this.dispatcherProvider = dispatcherProvider;
      this.repositoryProvider = repositoryProvider;
   }

   // get provides GetStudyFeatureUseCase
   @Override
   public GetStudyFeatureUseCase get() {
      return newInstance(dispatcherProvider.get(), repositoryProvider.get());
   }
   public static GetStudyFeatureUseCase_Factory create(
           Provider<CoroutineDispatcher> dispatcherProvider,
           Provider<StudyRepository> repositoryProvider
   ) {
      return new GetStudyFeatureUseCase_Factory(dispatcherProvider, repositoryProvider);
   }

   /**
    * Static entry used by get and open to callers with concrete dependencies. The dispatcher goes
    * first, as in the use case constructor.
    */
   public static GetStudyFeatureUseCase newInstance(
           CoroutineDispatcher dispatcher, StudyRepository repository
   ) {
      return new GetStudyFeatureUseCase(dispatcher, repository);
   }
}
