/*
 * Asks the study repository to drop out of a study given its id, as a coroutine use case. It
 * forwards the id and the caller's continuation to studyDropOut and returns whatever that call
 * returns.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;

public final class StudyDropOutUseCase extends SimpleCoroutineUseCase {
   private final StudyRepository repository;

   public StudyDropOutUseCase(CoroutineDispatcher dispatcher, StudyRepository repository) {
      // Java requires the superclass call first, so a null dispatcher is handed to
      // SimpleCoroutineUseCase before the check below rejects it.
      super(dispatcher);
      Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   /**
    * This typed overload lets callers holding the concrete type pass a primitive id. Calls through
    * the raw base type arrive at the Object overload below.
    */
   public Object execute(int studyId, Continuation<? super Resource<Object>> continuation) {
      return this.repository.studyDropOut(studyId, continuation);
   }

   // Unboxes the study id and delegates to the typed overload.
   @Override
   public Object execute(Object studyId, Continuation continuation) {
      // A null id throws NullPointerException and a non-Number throws ClassCastException. A Long
      // of 4294967297 becomes 1 after intValue.
      return this.execute(((Number)studyId).intValue(), continuation);
   }
}
