package im.vector.app.features.settings;

import androidx.annotation.StringRes;

/**
 * How the chat keeps syncing while the app is in the background: the SDK's sync worker, which
 * WorkManager runs now and then, or the app's own VectorSyncService, which syncs again a few
 * seconds after each sync. The key is what VectorPreferences stores.
 */
public enum BackgroundSyncMode {
    SYNC_WORKER("SYNC_WORKER", com.aldatia.base_app.R.string.settings_background_sync_mode_worker),
    SYNC_SERVICE("SYNC_SERVICE", com.aldatia.base_app.R.string.settings_background_sync_mode_service);

    public final String key;
    @StringRes
    public final int titleRes;

    BackgroundSyncMode(String key, @StringRes int titleRes) {
        this.key = key;
        this.titleRes = titleRes;
    }

    /**
     * The mode stored under key; the sync worker when nothing or an unknown key is stored.
     */
    public static BackgroundSyncMode fromKey(String key) {
        for (BackgroundSyncMode mode : values()) {
            if (mode.key.equals(key)) {
                return mode;
            }
        }
        return SYNC_WORKER;
    }
}
