package com.aldatia.base_app;

import androidx.startup.AppInitializer;

import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import unnamed.MatrixInstance;

/**
 * Each test starts the program as a new process would: androidx.startup and the chat SDK keep their
 * instances once per process in statics, which the tests of one run share; they are emptied before each
 * test's application is made, so the manifest's initializers and the SDK start for that application.
 */
public final class FreshProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Field instance = AppInitializer.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            MatrixInstance.initialized.set(false);
            MatrixInstance.instance = null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
