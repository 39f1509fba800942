/*
 * Lazily created process-wide holder of a locked flag, which starts false, and of the default
 * shared preferences, read when the instance is built. getInstance creates it on the first call
 * under the class lock; nothing here changes the flag.
 */
package com.aldatia.base_app.tools;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import im.vector.app.VectorApplication;

public final class LockScreenManager {
    public static LockScreenManager instance;
    public boolean locked = false;
    public final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());

    public static synchronized LockScreenManager getInstance() {
        LockScreenManager lockScreenManager;
        synchronized (LockScreenManager.class) {
            if (instance == null) {
                instance = new LockScreenManager();
            }
            lockScreenManager = instance;
        }
        return lockScreenManager;
    }

    private LockScreenManager() {
    }
}
