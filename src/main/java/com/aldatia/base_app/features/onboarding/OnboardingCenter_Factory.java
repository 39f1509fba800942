/*
 * Dagger Factory for OnboardingCenter, which takes no dependencies. create() always returns the
 * one factory held by InstanceHolder, while get() and newInstance() build a new OnboardingCenter
 * on every call.
 */
package com.aldatia.base_app.features.onboarding;

import dagger.internal.Factory;

public final class OnboardingCenter_Factory implements Factory<OnboardingCenter> {

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which Java defers until getInstance()
         * is first called.
         */
        private static final OnboardingCenter_Factory INSTANCE = new OnboardingCenter_Factory();

        private InstanceHolder() {}

        public static OnboardingCenter_Factory getInstance() {
            return INSTANCE;
        }
    }

    @Override // unnamed.Factory
    public OnboardingCenter get() {
        return newInstance();
    }

    public static OnboardingCenter_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static OnboardingCenter newInstance() {
        return new OnboardingCenter();
    }
}
