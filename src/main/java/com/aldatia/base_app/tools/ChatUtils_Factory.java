package com.aldatia.base_app.tools;

import com.aldatia.base_app.features.study.domain.usecase.GetStudyUseCase;
import com.aldatia.base_app.features.study.domain.usecase.GetStudyUseCase_Factory;

import im.vector.app.ActiveSessionDataSource;

import unnamed.Provider2;
import unnamed.Provider4;

public final class ChatUtils_Factory implements Provider4 {
    public final Provider2<GetStudyUseCase> studyUseCaseProvider;
    public final Provider2<ActiveSessionDataSource> activeSessionDataSourceProvider;

    public ChatUtils_Factory(GetStudyUseCase_Factory getStudyUseCase,
                             Provider2<ActiveSessionDataSource> activeSessionDataSourceProvider) {
        this.studyUseCaseProvider = getStudyUseCase;
        this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
    }

    @Override
    public final Object get() {
        return new ChatUtils(studyUseCaseProvider.get(), activeSessionDataSourceProvider.get());
    }

}
