package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.am1;
import unnamed.ea0;

/**
 * Each get() asks both providers again and builds a new use case; newInstance lets callers that
 * already hold both dependencies skip the providers.
 */
public final class GetStudyNotificationContextUseCase_Factory
        implements ea0<GetStudyNotificationContextUseCase>{
   private final am1<CoroutineDispatcher> dispatcherProvider;
   private final am1<StudyRepository> repositoryProvider;

   public GetStudyNotificationContextUseCase_Factory(am1<CoroutineDispatcher> dispatcherProvider,
           am1<StudyRepository> repositoryProvider) {
      this.dispatcherProvider = dispatcherProvider;
      this.repositoryProvider = repositoryProvider;
   }

   // get provides GetStudyNotificationContextUseCase
   @Override
   public GetStudyNotificationContextUseCase get() {
      // The dispatcher provider is queried first, then the repository provider, since Java
      // evaluates arguments left to right.
      return newInstance(dispatcherProvider.get(), repositoryProvider.get());
   }
   public static GetStudyNotificationContextUseCase_Factory create(
           am1<CoroutineDispatcher> dispatcherProvider,
           am1<StudyRepository> repositoryProvider
   ) {
      return new GetStudyNotificationContextUseCase_Factory(dispatcherProvider, repositoryProvider);
   }

   public static GetStudyNotificationContextUseCase newInstance(
           CoroutineDispatcher dispatcher, StudyRepository repository
   ) {
      return new GetStudyNotificationContextUseCase(dispatcher, repository);
   }
}
