/*
 * Coroutine use case that sends a NotificationContextRequestBody to
 * StudyRepository.getNotificationContext and yields the NotificationContextResponse wrapped in a
 * Resource. The dispatcher is handed to SimpleCoroutineUseCase.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;
import com.aldatia.base_app.features.study.domain.models.NotificationContextRequestBody;
import com.aldatia.base_app.features.study.domain.models.base_study_models.NotificationContextResponse;
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.Resource;
import kotlin.coroutines.Continuation;

public final class GetStudyNotificationContextUseCase
    extends SimpleCoroutineUseCase<NotificationContextRequestBody, NotificationContextResponse> {

  private final StudyRepository repository;

   public GetStudyNotificationContextUseCase(
           CoroutineDispatcher dispatcher, StudyRepository repository
   ) {
     super(dispatcher);
     this.repository = repository;
   }

   @Override
   public Object execute(
      NotificationContextRequestBody parameters,
      Continuation<? super Resource<NotificationContextResponse>> continuation
   ) {
     // Kotlin suspend convention seen from Java: the continuation goes straight to the repository,
     // and its return, COROUTINE_SUSPENDED or the finished Resource, is passed back unchanged.
     return this.repository.getNotificationContext(parameters, continuation);
   }

}
