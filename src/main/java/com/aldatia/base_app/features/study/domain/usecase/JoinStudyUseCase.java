/*
 * Coroutine use case that joins a study by integer id through StudyRepository.joinStudy and passes
 * back whatever Resource the repository gives.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.Resource;
import kotlin.coroutines.Continuation;

public final class JoinStudyUseCase extends SimpleCoroutineUseCase {

   private final StudyRepository repository;

   public JoinStudyUseCase(
           CoroutineDispatcher dispatcher, StudyRepository repository
   ) {
      super(dispatcher);
      this.repository = repository;
   }

   // Unboxes the generic parameter and delegates to the typed overload
   @Override
   public Object execute(Object parameters, Continuation continuation) {
      // A Long id above Integer.MAX_VALUE wraps when narrowed by intValue, and a null argument
      // throws before the repository is called.
      return execute(((Number) parameters).intValue(), continuation);
   }

   public Object execute(int studyId, Continuation<? super Resource<Object>> continuation) {
      return repository.joinStudy(studyId, continuation);
   }

}
