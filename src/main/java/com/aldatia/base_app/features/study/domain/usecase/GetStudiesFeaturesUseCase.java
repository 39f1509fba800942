package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.chat.StudyFeaturesModel;
import com.aldatia.base_app.features.study.domain.StudyRepository;
import com.aldatia.shared.domain.usecase.SimpleFlowUseCase;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.Resource2;
import unnamed.kp2;
import unnamed.uc0;

public final class GetStudiesFeaturesUseCase extends SimpleFlowUseCase<kp2, List<? extends StudyFeaturesModel>> {

   private final StudyRepository repository;

   public GetStudiesFeaturesUseCase(
           CoroutineDispatcher dispatcher,
           StudyRepository repository) {
      super(dispatcher);
      this.repository = repository;
   }

   /**
    * parameters is never read, so any value, including null, gives the same result: the
    * repository's observable features for all studies.
    */
   @Override
   public uc0<Resource2<List<StudyFeaturesModel>>> execute(kp2 parameters) {
      return this.repository.getObservableStudiesChatFeatures();
   }
}
