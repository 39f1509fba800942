package unnamed

import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The app's default shared preferences, for code that has no context at hand.
 */
object PreferenceStore {
    val preferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(Layouts.appContext)
}
