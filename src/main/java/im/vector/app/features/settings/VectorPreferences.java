package im.vector.app.features.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * The chat's settings, kept in the app's default SharedPreferences so the settings screens can
 * bind their preferences to the same keys.
 */
public final class VectorPreferences {
    /** Switch of the notification settings: whether this device shows chat notifications. */
    public static final String SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY = "SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY";

    /** Developer mode: shows the technical details (ids, event sources) on the chat screens. */
    public static final String SETTINGS_DEVELOPER_MODE_PREFERENCE_KEY = "SETTINGS_DEVELOPER_MODE_PREFERENCE_KEY";

    /** Developer switch: crash on errors that are otherwise only logged. */
    public static final String SETTINGS_DEVELOPER_MODE_FAIL_FAST_PREFERENCE_KEY = "SETTINGS_DEVELOPER_MODE_FAIL_FAST_PREFERENCE_KEY";

    /** Layout of the timeline: messages in bubbles (true) or in the modern flat layout. */
    public static final String SETTINGS_INTERFACE_BUBBLE_KEY = "SETTINGS_INTERFACE_BUBBLE_KEY";

    /** Labs switch: render the LaTeX maths of messages (data-mx-maths). */
    public static final String SETTINGS_LABS_RENDER_LATEX_MATHS = "SETTINGS_LABS_RENDER_LATEX_MATHS";

    /** Developer switch: the timeline also shows the events it otherwise hides. */
    public static final String SETTINGS_LABS_SHOW_HIDDEN_EVENTS_PREFERENCE_KEY = "SETTINGS_LABS_SHOW_HIDDEN_EVENTS_PREFERENCE_KEY";

    /** Timeline switch: show the member events that only change a display name or avatar. */
    public static final String SETTINGS_SHOW_AVATAR_DISPLAY_NAME_CHANGES_MESSAGES_KEY = "SETTINGS_SHOW_AVATAR_DISPLAY_NAME_CHANGES_MESSAGES_KEY";

    /** How the chat syncs while the app is in the background, a BackgroundSyncMode key. */
    public static final String SETTINGS_BACKGROUND_SYNC_PREFERENCE_KEY = "SETTINGS_BACKGROUND_SYNC_PREFERENCE_KEY";

    private final Context context;
    private final SharedPreferences defaultPrefs;

    public VectorPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(prefs, "getDefaultSharedPreferences(context)");
        this.defaultPrefs = prefs;
    }

    /**
     * Notifications are on until the user turns them off.
     */
    public final boolean areNotificationEnabledForDevice() {
        return defaultPrefs.getBoolean(SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY, true);
    }

    public final void setNotificationEnabledForDevice(boolean enabled) {
        defaultPrefs.edit().putBoolean(SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY, enabled).apply();
    }

    /**
     * Off until the user turns it on in the advanced settings.
     */
    public final boolean developerMode() {
        return defaultPrefs.getBoolean(SETTINGS_DEVELOPER_MODE_PREFERENCE_KEY, false);
    }

    public final boolean failFast() {
        return defaultPrefs.getBoolean(SETTINGS_DEVELOPER_MODE_FAIL_FAST_PREFERENCE_KEY, false);
    }

    /**
     * The timeline shows bubbles until the user picks the modern layout.
     */
    public final boolean isBubbleLayoutEnabled() {
        return defaultPrefs.getBoolean(SETTINGS_INTERFACE_BUBBLE_KEY, true);
    }

    /**
     * Maths are shown as their LaTeX source until the user turns rendering on.
     */
    public final boolean latexMathsIsEnabled() {
        return defaultPrefs.getBoolean(SETTINGS_LABS_RENDER_LATEX_MATHS, false);
    }

    /**
     * Hidden events are shown only in developer mode, when the user turned them on.
     */
    public final boolean shouldShowHiddenEvents() {
        return developerMode() && defaultPrefs.getBoolean(SETTINGS_LABS_SHOW_HIDDEN_EVENTS_PREFERENCE_KEY, false);
    }

    /**
     * Name and avatar changes are shown until the user turns them off.
     */
    public final boolean showAvatarDisplayNameChangeMessages() {
        return defaultPrefs.getBoolean(SETTINGS_SHOW_AVATAR_DISPLAY_NAME_CHANGES_MESSAGES_KEY, true);
    }

    /**
     * The SDK's sync worker until the user picks another mode.
     */
    public final BackgroundSyncMode getBackgroundSyncMode() {
        return BackgroundSyncMode.fromKey(defaultPrefs.getString(SETTINGS_BACKGROUND_SYNC_PREFERENCE_KEY, null));
    }

    public final void setBackgroundSyncMode(BackgroundSyncMode mode) {
        defaultPrefs.edit().putString(SETTINGS_BACKGROUND_SYNC_PREFERENCE_KEY, mode.key).apply();
    }
}
