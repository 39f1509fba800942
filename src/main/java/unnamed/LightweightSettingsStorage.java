package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import im.vector.app.features.settings.VectorPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a setting the timeline needs straight from the default SharedPreferences, where
 * VectorPreferences keeps it, without the whole settings object. Built from the application context
 * alone (SwitchingProvider index 4).
 */
public final class LightweightSettingsStorage {
    private final SharedPreferences sharedPreferences;

    public LightweightSettingsStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The timeline shows bubbles until the user picks the modern layout, as in VectorPreferences.
     */
    public final boolean isBubbleLayoutEnabled() {
        return sharedPreferences.getBoolean(VectorPreferences.SETTINGS_INTERFACE_BUBBLE_KEY, true);
    }
}
