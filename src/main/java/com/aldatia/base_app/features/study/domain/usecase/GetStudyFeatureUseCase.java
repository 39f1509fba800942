/*
 * Flow use case that watches the chat features of one study, given by its integer id, through
 * StudyRepository.getObservableStudyChatFeatures.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.chat.StudyFeaturesModel;
import com.aldatia.base_app.features.study.domain.StudyRepository;
import com.aldatia.shared.domain.usecase.SimpleFlowUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.Resource;
import kotlinx.coroutines.flow.Flow;

public final class GetStudyFeatureUseCase extends SimpleFlowUseCase {

   private final StudyRepository repository;

   public GetStudyFeatureUseCase(
           CoroutineDispatcher dispatcher,
           StudyRepository repository) {
      super(dispatcher);
      this.repository = repository;
   }

   // Unboxes the generic parameter and delegates to the typed overload
   @Override
   public Flow execute(Object parameters) {
      // Any Number is accepted and narrowed by intValue. For example, 2147483648L becomes
      // -2147483648, and a null argument fails on unboxing.
      return execute(((Number) parameters).intValue());
   }

   public Flow<Resource<StudyFeaturesModel>> execute(int studyId) {
      return this.repository.getObservableStudyChatFeatures(studyId);
   }
}
