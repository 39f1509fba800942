/*
 * Dagger factory that builds a new NotificationPlaceHolderManager on every get() call. It takes
 * the use case and the Android Context from its two providers at that moment, so nothing is cached
 * here.
 */
package com.aldatia.base_app.activities.placeholder;

import android.content.Context;

import com.aldatia.base_app.features.study.domain.usecase.GetStudyNotificationContextUseCase;
import com.aldatia.base_app.features.study.domain.usecase.GetStudyNotificationContextUseCase_Factory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class NotificationPlaceHolderManager_Factory implements Factory {
    public final Provider<GetStudyNotificationContextUseCase> useCaseProvider;

    public final Provider<Context> contextProvider;

    /**
     * The concrete GetStudyNotificationContextUseCase_Factory is stored in a Provider field, which
     * compiles only because that factory is itself a Provider of the use case.
     */
    public NotificationPlaceHolderManager_Factory(GetStudyNotificationContextUseCase_Factory useCaseProvider, Provider<Context> contextProvider) {
        this.useCaseProvider = useCaseProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        GetStudyNotificationContextUseCase useCase = this.useCaseProvider.get();
        Context context = this.contextProvider.get();
        return new NotificationPlaceHolderManager(useCase, context);
    }
}
