package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.am1;
import unnamed.ea0;

/**
 * Each get() queries both providers and builds a new use case, so this factory never shares
 * instances.
 */
public final class GetStudiesFeaturesUseCase_Factory
        implements ea0<GetStudiesFeaturesUseCase>{
   private final am1<CoroutineDispatcher> dispatcherProvider;
   private final am1<StudyRepository> repositoryProvider;

   public GetStudiesFeaturesUseCase_Factory(am1<CoroutineDispatcher> dispatcherProvider,
           am1<StudyRepository> repositoryProvider) {
      this.dispatcherProvider = dispatcherProvider;
      this.repositoryProvider = repositoryProvider;
   }

   // get provides GetStudiesFeaturesUseCase
   @Override
   public GetStudiesFeaturesUseCase get() {
      // The dispatcher provider is asked first, then the repository provider, following Java's
      // left-to-right argument order.
      return newInstance(dispatcherProvider.get(), repositoryProvider.get());
   }
   public static GetStudiesFeaturesUseCase_Factory create(
           am1<CoroutineDispatcher> dispatcherProvider,
           am1<StudyRepository> repositoryProvider
   ) {
      return new GetStudiesFeaturesUseCase_Factory(dispatcherProvider, repositoryProvider);
   }

   public static GetStudiesFeaturesUseCase newInstance(
           CoroutineDispatcher dispatcher, StudyRepository repository
   ) {
      return new GetStudiesFeaturesUseCase(dispatcher, repository);
   }
}
