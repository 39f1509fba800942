/*
 * Builds ChatUtils objects for Dagger injection from two stored providers, one for the study use
 * case and one for the active session data source, resolving both on each request.
 */
package com.aldatia.base_app.tools;

import com.aldatia.base_app.features.study.domain.usecase.GetStudyUseCase;
import com.aldatia.base_app.features.study.domain.usecase.GetStudyUseCase_Factory;

import im.vector.app.ActiveSessionDataSource;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatUtils_Factory implements Factory {
    public final Provider<GetStudyUseCase> studyUseCaseProvider;
    public final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

    public ChatUtils_Factory(GetStudyUseCase_Factory getStudyUseCase,
                             Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
        this.studyUseCaseProvider = getStudyUseCase;
        this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
    }

    @Override
    public final Object get() {
        // Every call creates a new ChatUtils; whether the dependencies are shared depends on each
        // provider.
        return new ChatUtils(studyUseCaseProvider.get(), activeSessionDataSourceProvider.get());
    }

}
