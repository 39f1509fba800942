package com.aldatia.shared.utils;

import com.aldatia.base_app.BuildConfig;

/**
 * Values shared across the app's modules.
 */
public final class Consts {
    /**
     * The authority of the app's FileProvider, as declared in the manifest.
     */
    public static final String FILE_PROVIDER_AUTHORITY = BuildConfig.APPLICATION_ID + ".fileprovider";

    /**
     * Seed of the lock screen's PIN encryption; its 16 bytes are also the AES/CBC IV, so the
     * length must stay 16.
     */
    public static final byte[] salt = {0x41, 0x6c, 0x64, 0x61, 0x74, 0x69, 0x61, 0x2d, 0x50, 0x49, 0x4e, 0x2d, 0x53, 0x65, 0x65, 0x64};

    private Consts() {
    }

    /**
     * The notification channels the app posts to.
     */
    public enum NotificationChannels {
        /** The task manager's foreground notification: no sound, no vibration. */
        SILENT("aldatia_silent"),
        /** Study activity notifications and in-app messages: high importance. */
        ACTIVITIES("aldatia_activities");

        public final String channelId;

        NotificationChannels(String channelId) {
            this.channelId = channelId;
        }
    }
}
