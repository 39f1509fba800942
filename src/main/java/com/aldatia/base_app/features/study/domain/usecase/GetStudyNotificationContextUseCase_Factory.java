/*
 * Dagger factory for GetStudyNotificationContextUseCase. create wraps a dispatcher provider and a
 * repository provider, and each get draws one value from each to build a new use case via
 * newInstance.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GetStudyNotificationContextUseCase_Factory
        implements Factory<GetStudyNotificationContextUseCase>{
   private final Provider<CoroutineDispatcher> dispatcherProvider;
   private final Provider<StudyRepository> repositoryProvider;

   /**
    * Public too, so a factory can be made without create; no provider is read here.
    */
   public GetStudyNotificationContextUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
           Provider<StudyRepository> repositoryProvider) {
      this.dispatcherProvider = dispatcherProvider;
      this.repositoryProvider = repositoryProvider;
   }

   // get provides GetStudyNotificationContextUseCase
   @Override
   public GetStudyNotificationContextUseCase get() {
      return newInstance(dispatcherProvider.get(), repositoryProvider.get());
   }
   public static GetStudyNotificationContextUseCase_Factory create(
           Provider<CoroutineDispatcher> dispatcherProvider,
           Provider<StudyRepository> repositoryProvider
   ) {
      return new GetStudyNotificationContextUseCase_Factory(dispatcherProvider, repositoryProvider);
   }

   /**
    * Static builder used by get. It takes concrete dependencies, dispatcher first, and always
    * returns a new object.
    */
   public static GetStudyNotificationContextUseCase newInstance(
           CoroutineDispatcher dispatcher, StudyRepository repository
   ) {
      return new GetStudyNotificationContextUseCase(dispatcher, repository);
   }
}
