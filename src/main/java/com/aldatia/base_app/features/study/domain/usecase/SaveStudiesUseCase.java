/*
 * Saves a list of studies synchronously by passing the list as is to StudyRepository.saveStudies
 * and returning the resulting Resource of Unit. Nothing is dispatched to another thread here.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;
import com.aldatia.base_app.server_comm.AldatiaStudy;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import kotlin.Unit;
import com.aldatia.shared.domain.usecase.UseCase;

public final class SaveStudiesUseCase extends UseCase<List<? extends AldatiaStudy>, Unit> {
   private final StudyRepository repository;

   public SaveStudiesUseCase(StudyRepository repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   @Override
   public Resource<Unit> execute(List<? extends AldatiaStudy> parameters) {
      // A null list fails here with an exception naming parameters. An empty list is passed
      // through to the repository unchanged.
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      return this.repository.saveStudies(parameters);
   }
}
