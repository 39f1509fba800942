package com.aldatia.base_app;

import android.content.SharedPreferences;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.startup.AppInitializer;

import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.task.TaskManagingUseCaseProvider;
import com.aldatia.base_app.tools.InAppNotificationManager;
import com.aldatia.base_app.tools.LockScreenManager;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowContentResolver;

import im.vector.app.core.di.DefaultSharedPreferences;

import unnamed.MatrixInstance;

/**
 * Each test starts the program as a new process would: androidx.startup, the local broadcasts, the chat SDK,
 * the task manager's use cases, the in-app notices, the lock screen, the signed-in user, the default preferences,
 * the file provider's roots (under each test's own data directory) and the content providers keep their instances
 * once per process in statics, which the tests of one run share; they are emptied before each test's application is made, so the
 * manifest's initializers and the SDK start for that application.
 */
public final class FreshProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Field instance = AppInitializer.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
            broadcasts.setAccessible(true);
            broadcasts.set(null, null);
            MatrixInstance.initialized.set(false);
            MatrixInstance.instance = null;
            TaskManagingUseCaseProvider.Companion.value = null;
            InAppNotificationManager.instance = null;
            LockScreenManager.instance = null;
            Field user = UserManager.class.getDeclaredField("instance");
            user.setAccessible(true);
            user.set(null, null);
            for (Field preferences : DefaultSharedPreferences.class.getDeclaredFields()) {
                if (preferences.getType() == SharedPreferences.class) {
                    preferences.setAccessible(true);
                    preferences.set(null, null);
                }
            }
            Field fileProviderRoots = FileProvider.class.getDeclaredField("sCache");
            fileProviderRoots.setAccessible(true);
            ((Map<?, ?>) fileProviderRoots.get(null)).clear();
            // A provider that an earlier test's leftover thread opened between two tests has no context (no
            // application then): forget it, so that this test's application opens its own.
            ShadowContentResolver.reset();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
