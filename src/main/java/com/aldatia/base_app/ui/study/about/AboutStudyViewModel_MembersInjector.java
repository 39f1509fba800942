/*
 * Fills the use-case fields of an AboutStudyViewModel that has already been constructed, as a
 * Dagger members injector. It pulls one StudyDropOutUseCase and one RemoveStudyUseCase from its
 * providers and assigns them.
 */
package com.aldatia.base_app.ui.study.about;

import com.aldatia.base_app.features.study.domain.usecase.RemoveStudyUseCase;
import com.aldatia.base_app.features.study.domain.usecase.StudyDropOutUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the two use-case fields of an AboutStudyViewModel that already exists. Those fields
 * must be assignable from this package.
 */
public final class AboutStudyViewModel_MembersInjector implements MembersInjector<AboutStudyViewModel> {
  private final Provider<StudyDropOutUseCase> studyDropOutUseCaseProvider;

  private final Provider<RemoveStudyUseCase> removeStudyUseCaseProvider;

  public AboutStudyViewModel_MembersInjector(
      Provider<StudyDropOutUseCase> studyDropOutUseCaseProvider,
      Provider<RemoveStudyUseCase> removeStudyUseCaseProvider) {
    this.studyDropOutUseCaseProvider = studyDropOutUseCaseProvider;
    this.removeStudyUseCaseProvider = removeStudyUseCaseProvider;
  }

  /**
   * A static factory equivalent to the constructor.
   */
  public static MembersInjector<AboutStudyViewModel> create(
      Provider<StudyDropOutUseCase> studyDropOutUseCaseProvider,
      Provider<RemoveStudyUseCase> removeStudyUseCaseProvider) {
    return new AboutStudyViewModel_MembersInjector(studyDropOutUseCaseProvider, removeStudyUseCaseProvider);
  }

  @Override
  public void injectMembers(AboutStudyViewModel instance) {
    // Each call asks the providers anew, so whether instances are shared depends on how the
    // providers are scoped, not on this class.
    injectStudyDropOutUseCase(instance, studyDropOutUseCaseProvider.get());
    injectRemoveStudyUseCase(instance, removeStudyUseCaseProvider.get());
  }

  /**
   * These static setters inject one field without a provider and overwrite any value already
   * there.
   */
  public static void injectStudyDropOutUseCase(AboutStudyViewModel instance,
      StudyDropOutUseCase studyDropOutUseCase) {
    instance.studyDropOutUseCase = studyDropOutUseCase;
  }

  public static void injectRemoveStudyUseCase(AboutStudyViewModel instance,
      RemoveStudyUseCase removeStudyUseCase) {
    instance.removeStudyUseCase = removeStudyUseCase;
  }
}
