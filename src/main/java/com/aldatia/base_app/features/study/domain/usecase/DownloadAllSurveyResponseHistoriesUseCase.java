/*
 * Wraps StudyRepository.downloadAllSurveyResponseHistories as a coroutine use case that takes an
 * AldatiaStudy and yields a Resource of Unit. The dispatcher goes to SimpleCoroutineUseCase.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;
import com.aldatia.base_app.server_comm.AldatiaStudy;
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.Resource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DownloadAllSurveyResponseHistoriesUseCase extends SimpleCoroutineUseCase<AldatiaStudy, Unit> {

   private final StudyRepository repository;

   public DownloadAllSurveyResponseHistoriesUseCase(
           CoroutineDispatcher dispatcher,
           StudyRepository repository) {
      super(dispatcher);
      this.repository = repository;
   }

   @Override
   public Object execute(AldatiaStudy study, Continuation<? super Resource<Unit>> continuation) {
      // Follows Kotlin's suspend calling convention: the Continuation passes straight through, and
      // the result, COROUTINE_SUSPENDED or the finished Resource, is returned as is.
      return this.repository.downloadAllSurveyResponseHistories(study, continuation);
   }
}
