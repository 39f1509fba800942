package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.am1;
import unnamed.ea0;

/**
 * Each get() asks both providers again and creates a fresh use case, so nothing is shared or
 * cached between calls.
 */
public final class DownloadAllSurveyResponseHistoriesUseCase_Factory
        implements ea0<DownloadAllSurveyResponseHistoriesUseCase>{
   private final am1<CoroutineDispatcher> dispatcherProvider;
   private final am1<StudyRepository> repositoryProvider;

   public DownloadAllSurveyResponseHistoriesUseCase_Factory(am1<CoroutineDispatcher> dispatcherProvider,
           am1<StudyRepository> repositoryProvider) {
      this.dispatcherProvider = dispatcherProvider;
      this.repositoryProvider = repositoryProvider;
   }

   // get provides DownloadAllSurveyResponseHistoriesUseCase
   @Override
   public DownloadAllSurveyResponseHistoriesUseCase get() {
      // Java evaluates arguments left to right, so the dispatcher provider is queried before the
      // repository provider.
      return newInstance(dispatcherProvider.get(), repositoryProvider.get());
   }
   public static DownloadAllSurveyResponseHistoriesUseCase_Factory create(
           am1<CoroutineDispatcher> dispatcherProvider,
           am1<StudyRepository> repositoryProvider
   ) {
      return new DownloadAllSurveyResponseHistoriesUseCase_Factory(dispatcherProvider, repositoryProvider);
   }

   public static DownloadAllSurveyResponseHistoriesUseCase newInstance(
           CoroutineDispatcher dispatcher, StudyRepository repository
   ) {
      return new DownloadAllSurveyResponseHistoriesUseCase(dispatcher, repository);
   }
}
