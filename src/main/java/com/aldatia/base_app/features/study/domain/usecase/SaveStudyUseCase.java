/*
 * Saves one study by forwarding it to StudyRepository.saveStudy and returning that Resource
 * directly. The call runs on the caller's thread with no dispatcher.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;
import com.aldatia.base_app.server_comm.AldatiaStudy;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import kotlin.Unit;
import com.aldatia.shared.domain.usecase.UseCase;

public final class SaveStudyUseCase extends UseCase<AldatiaStudy, Unit> {
   private final StudyRepository repository;

   public SaveStudyUseCase(StudyRepository repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   @Override
   public Resource<Unit> execute(AldatiaStudy parameters) {
      // A null study fails here with an exception naming parameters, so the repository never
      // receives null.
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      return this.repository.saveStudy(parameters);
   }
}
