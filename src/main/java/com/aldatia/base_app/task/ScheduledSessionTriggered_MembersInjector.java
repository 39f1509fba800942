/*
 * Dagger member injector for ScheduledSessionTriggered. It keeps a GetStudyUseCase provider and,
 * on each injectMembers call, takes a value from it and hands it to injectGetStudy.
 */
package com.aldatia.base_app.task;

import com.aldatia.base_app.features.study.domain.usecase.GetStudyUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the getStudy field of a ScheduledSessionTriggered by direct assignment.
 */
public final class ScheduledSessionTriggered_MembersInjector implements MembersInjector<ScheduledSessionTriggered> {
  private final Provider<GetStudyUseCase> getStudyProvider;

  public ScheduledSessionTriggered_MembersInjector(Provider<GetStudyUseCase> getStudyProvider) {
    this.getStudyProvider = getStudyProvider;
  }

  public static MembersInjector<ScheduledSessionTriggered> create(
      Provider<GetStudyUseCase> getStudyProvider) {
    return new ScheduledSessionTriggered_MembersInjector(getStudyProvider);
  }

  @Override
  public void injectMembers(ScheduledSessionTriggered instance) {
    injectGetStudy(instance, getStudyProvider.get());
  }

  /**
   * Static, so the field can be set from a value obtained elsewhere without an injector instance.
   */
  public static void injectGetStudy(ScheduledSessionTriggered instance, GetStudyUseCase getStudy) {
    instance.getStudy = getStudy;
  }
}
