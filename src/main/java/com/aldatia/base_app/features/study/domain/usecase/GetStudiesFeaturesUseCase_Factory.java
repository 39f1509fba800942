/*
 * Dagger factory for GetStudiesFeaturesUseCase. create stores the dispatcher and repository
 * providers, and each get pulls one value from each and passes them to newInstance, giving a new
 * use case object per call.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GetStudiesFeaturesUseCase_Factory
        implements Factory<GetStudiesFeaturesUseCase>{
   private final Provider<CoroutineDispatcher> dispatcherProvider;
   private final Provider<StudyRepository> repositoryProvider;

   /**
    * Public as well, so callers can build it without create. Both paths store the same two
    * providers.
    */
   public GetStudiesFeaturesUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
           Provider<StudyRepository> repositoryProvider) {
      this.dispatcherProvider = dispatcherProvider;
      this.repositoryProvider = repositoryProvider;
   }

   // get provides GetStudiesFeaturesUseCase
   @Override
   public GetStudiesFeaturesUseCase get() {
      return newInstance(dispatcherProvider.get(), repositoryProvider.get());
   }
   public static GetStudiesFeaturesUseCase_Factory create(
           Provider<CoroutineDispatcher> dispatcherProvider,
           Provider<StudyRepository> repositoryProvider
   ) {
      return new GetStudiesFeaturesUseCase_Factory(dispatcherProvider, repositoryProvider);
   }

   /**
    * Static constructor wrapper with the dispatcher first, matching the use case constructor.
    */
   public static GetStudiesFeaturesUseCase newInstance(
           CoroutineDispatcher dispatcher, StudyRepository repository
   ) {
      return new GetStudiesFeaturesUseCase(dispatcher, repository);
   }
}
