package com.aldatia.base_app;

import androidx.startup.AppInitializer;

import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test starts the program as a new process would: androidx.startup keeps its initializers once per
 * process in a static instance, which the tests of one run share; it is emptied before each test's
 * application is made, so the manifest's initializers run for that application.
 */
public final class FreshProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Field instance = AppInitializer.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
