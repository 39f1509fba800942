/*
 * Dagger factory that builds a DownloadAllSurveyResponseHistoriesUseCase from a dispatcher
 * provider and a repository provider. create only wraps the providers. Each get asks both
 * providers for a value and passes them through newInstance, so a new use case object is made per
 * call. Whether the dispatcher and repository are shared depends on the providers.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DownloadAllSurveyResponseHistoriesUseCase_Factory
        implements Factory<DownloadAllSurveyResponseHistoriesUseCase>{
   private final Provider<CoroutineDispatcher> dispatcherProvider;
   private final Provider<StudyRepository> repositoryProvider;

   public DownloadAllSurveyResponseHistoriesUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
           Provider<StudyRepository> repositoryProvider) {
      this.dispatcherProvider = dispatcherProvider;
      this.repositoryProvider = repositoryProvider;
   }

   // get provides DownloadAllSurveyResponseHistoriesUseCase
   @Override
   public DownloadAllSurveyResponseHistoriesUseCase get() {
      return newInstance(dispatcherProvider.get(), repositoryProvider.get());
   }
   public static DownloadAllSurveyResponseHistoriesUseCase_Factory create(
           Provider<CoroutineDispatcher> dispatcherProvider,
           Provider<StudyRepository> repositoryProvider
   ) {
      return new DownloadAllSurveyResponseHistoriesUseCase_Factory(dispatcherProvider, repositoryProvider);
   }

   /**
    * Static, so code that already holds both dependencies can build the use case without a
    * factory. Arguments come in constructor order, dispatcher first.
    */
   public static DownloadAllSurveyResponseHistoriesUseCase newInstance(
           CoroutineDispatcher dispatcher, StudyRepository repository
   ) {
      return new DownloadAllSurveyResponseHistoriesUseCase(dispatcher, repository);
   }
}
