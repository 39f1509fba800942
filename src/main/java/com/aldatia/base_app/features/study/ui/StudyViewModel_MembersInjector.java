/*
 * Dagger members injector that fills the four use-case fields of a StudyViewModel after it has
 * been constructed. injectMembers asks each provider for a value and hands it to one static setter
 * per field, in this order: register, get, join, drop-out. The static inject methods write the
 * fields directly and can also be called alone to set a single field. No value is checked for
 * null, so a provider that returns null leaves that field null.
 */
package com.aldatia.base_app.features.study.ui;

import com.aldatia.base_app.features.study.domain.usecase.GetStudyUseCase;
import com.aldatia.base_app.features.study.domain.usecase.JoinStudyUseCase;
import com.aldatia.base_app.features.study.domain.usecase.RegisterInStudyUseCase;
import com.aldatia.base_app.features.study.domain.usecase.StudyDropOutUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StudyViewModel_MembersInjector implements MembersInjector<StudyViewModel> {
  private final Provider<RegisterInStudyUseCase> registerInStudyUseCaseProvider;

  private final Provider<GetStudyUseCase> getStudyUseCaseProvider;

  private final Provider<JoinStudyUseCase> joinStudyUseCaseProvider;

  private final Provider<StudyDropOutUseCase> dropOutUseCaseProvider;

  public StudyViewModel_MembersInjector(
      Provider<RegisterInStudyUseCase> registerInStudyUseCaseProvider,
      Provider<GetStudyUseCase> getStudyUseCaseProvider,
      Provider<JoinStudyUseCase> joinStudyUseCaseProvider,
      Provider<StudyDropOutUseCase> dropOutUseCaseProvider) {
    this.registerInStudyUseCaseProvider = registerInStudyUseCaseProvider;
    this.getStudyUseCaseProvider = getStudyUseCaseProvider;
    this.joinStudyUseCaseProvider = joinStudyUseCaseProvider;
    this.dropOutUseCaseProvider = dropOutUseCaseProvider;
  }

  /**
   * Only stores the four providers. No use case is created until injectMembers runs.
   */
  public static MembersInjector<StudyViewModel> create(
      Provider<RegisterInStudyUseCase> registerInStudyUseCaseProvider,
      Provider<GetStudyUseCase> getStudyUseCaseProvider,
      Provider<JoinStudyUseCase> joinStudyUseCaseProvider,
      Provider<StudyDropOutUseCase> dropOutUseCaseProvider) {
    return new StudyViewModel_MembersInjector(registerInStudyUseCaseProvider, getStudyUseCaseProvider, joinStudyUseCaseProvider, dropOutUseCaseProvider);
  }

  /**
   * Each call pulls new values from every provider. Injecting the same view model twice replaces
   * all four fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(StudyViewModel instance) {
    injectRegisterInStudyUseCase(instance, registerInStudyUseCaseProvider.get());
    injectGetStudyUseCase(instance, getStudyUseCaseProvider.get());
    injectJoinStudyUseCase(instance, joinStudyUseCaseProvider.get());
    injectDropOutUseCase(instance, dropOutUseCaseProvider.get());
  }

  /**
   * Plain field assignment that overwrites any earlier value. The other three inject methods work
   * the same way.
   */
  public static void injectRegisterInStudyUseCase(StudyViewModel instance,
      RegisterInStudyUseCase registerInStudyUseCase) {
    instance.registerInStudyUseCase = registerInStudyUseCase;
  }

  public static void injectGetStudyUseCase(StudyViewModel instance,
      GetStudyUseCase getStudyUseCase) {
    instance.getStudyUseCase = getStudyUseCase;
  }

  public static void injectJoinStudyUseCase(StudyViewModel instance,
      JoinStudyUseCase joinStudyUseCase) {
    instance.joinStudyUseCase = joinStudyUseCase;
  }

  public static void injectDropOutUseCase(StudyViewModel instance,
      StudyDropOutUseCase dropOutUseCase) {
    instance.dropOutUseCase = dropOutUseCase;
  }
}
