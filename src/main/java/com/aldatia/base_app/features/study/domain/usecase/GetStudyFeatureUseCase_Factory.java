package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.am1;
import unnamed.ea0;

/**
 * Each get() queries both providers and builds a fresh use case, so instances are never shared by
 * this factory.
 */
public final class GetStudyFeatureUseCase_Factory
        implements ea0<GetStudyFeatureUseCase>{
   private final am1<CoroutineDispatcher> dispatcherProvider;
   private final am1<StudyRepository> repositoryProvider;

   public GetStudyFeatureUseCase_Factory(am1<CoroutineDispatcher> dispatcherProvider,
           am1<StudyRepository> repositoryProvider) {
      this.dispatcherProvider = dispatcherProvider;
      this.repositoryProvider = repositoryProvider;
   }

   // get provides GetStudyFeatureUseCase
   @Override
   public GetStudyFeatureUseCase get() {
      // The dispatcher provider is asked before the repository provider, following Java's
      // left-to-right argument order.
      return newInstance(dispatcherProvider.get(), repositoryProvider.get());
   }
   public static GetStudyFeatureUseCase_Factory create(
           am1<CoroutineDispatcher> dispatcherProvider,
           am1<StudyRepository> repositoryProvider
   ) {
      return new GetStudyFeatureUseCase_Factory(dispatcherProvider, repositoryProvider);
   }

   public static GetStudyFeatureUseCase newInstance(
           CoroutineDispatcher dispatcher, StudyRepository repository
   ) {
      return new GetStudyFeatureUseCase(dispatcher, repository);
   }
}
