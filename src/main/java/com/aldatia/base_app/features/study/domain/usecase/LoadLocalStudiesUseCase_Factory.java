/*
 * Dagger factory for LoadLocalStudiesUseCase. create wraps a dispatcher provider and a repository
 * provider, and every get draws one value from each and builds a new use case through newInstance.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoadLocalStudiesUseCase_Factory
        implements Factory<LoadLocalStudiesUseCase>{
   private final Provider<CoroutineDispatcher> dispatcherProvider;
   private final Provider<StudyRepository> repositoryProvider;

   /**
    * Public like create, which calls it; no provider is read until get.
    */
   public LoadLocalStudiesUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
           Provider<StudyRepository> repositoryProvider) {
      this.dispatcherProvider = dispatcherProvider;
      this.repositoryProvider = repositoryProvider;
   }

   // get provides LoadLocalStudiesUseCase
   @Override
   public LoadLocalStudiesUseCase get() {
      return newInstance(dispatcherProvider.get(), repositoryProvider.get());
   }
   public static LoadLocalStudiesUseCase_Factory create(
           Provider<CoroutineDispatcher> dispatcherProvider,
           Provider<StudyRepository> repositoryProvider
   ) {
      return new LoadLocalStudiesUseCase_Factory(dispatcherProvider, repositoryProvider);
   }

   /**
    * Static builder that needs no providers, taking the dispatcher and the repository in that
    * order.
    */
   public static LoadLocalStudiesUseCase newInstance(
           CoroutineDispatcher dispatcher, StudyRepository repository
   ) {
      return new LoadLocalStudiesUseCase(dispatcher, repository);
   }
}
