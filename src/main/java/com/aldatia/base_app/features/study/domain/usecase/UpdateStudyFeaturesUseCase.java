/*
 * Updates study features as a coroutine use case by passing a StudyFeaturesModel to
 * StudyRepository.updateStudyFeatures and returning that call's result.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.chat.StudyFeaturesModel;
import com.aldatia.base_app.features.study.domain.StudyRepository;
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import kotlin.Unit;

/**
 * Unlike the two id-based coroutine use cases, this one fixes its type arguments: it takes a
 * StudyFeaturesModel and yields a Resource of Unit.
 */
public final class UpdateStudyFeaturesUseCase extends SimpleCoroutineUseCase<StudyFeaturesModel, Unit> {
   private final StudyRepository repository;

   public UpdateStudyFeaturesUseCase(CoroutineDispatcher dispatcher, StudyRepository repository) {
      // Java requires the superclass call first, so a null dispatcher reaches
      // SimpleCoroutineUseCase before the check below rejects it.
      super(dispatcher);
      Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   @Override
   public Object execute(StudyFeaturesModel parameters, Continuation<? super Resource<Unit>> continuation) {
      return this.repository.updateStudyFeatures(parameters);
   }
}
