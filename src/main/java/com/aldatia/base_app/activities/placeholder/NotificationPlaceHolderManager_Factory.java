package com.aldatia.base_app.activities.placeholder;

import android.content.Context;

import com.aldatia.base_app.features.study.domain.usecase.GetStudyNotificationContextUseCase;
import com.aldatia.base_app.features.study.domain.usecase.GetStudyNotificationContextUseCase_Factory;

import unnamed.am1;
import unnamed.ea0;

/**
 * Builds a new NotificationPlaceHolderManager on every get() call and caches nothing.
 */
public final class NotificationPlaceHolderManager_Factory implements ea0 {
    public final am1<GetStudyNotificationContextUseCase> useCaseProvider;

    public final am1<Context> contextProvider;

    public NotificationPlaceHolderManager_Factory(GetStudyNotificationContextUseCase_Factory useCaseProvider, am1<Context> contextProvider) {
        this.useCaseProvider = useCaseProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Both dependencies are fetched again on every call, so each provider's own scoping
        // decides whether instances are shared.
        GetStudyNotificationContextUseCase useCase = this.useCaseProvider.get();
        Context context = this.contextProvider.get();
        return new NotificationPlaceHolderManager(useCase, context);
    }
}
