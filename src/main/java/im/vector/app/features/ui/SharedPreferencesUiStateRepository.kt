package im.vector.app.features.ui

import android.content.SharedPreferences
import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * [UiStateRepository] kept in the default SharedPreferences, each value under a key starting with
 * [KEY_PREFIX] so that it can be told apart from the settings.
 */
class SharedPreferencesUiStateRepository @Inject constructor(
        private val sharedPreferences: SharedPreferences,
        private val vectorPreferences: VectorPreferences
) : UiStateRepository {

    override fun reset() {
        val keys = sharedPreferences.all.keys.filter { it.startsWith(KEY_PREFIX) }
        val editor = sharedPreferences.edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
    }

    companion object {
        const val KEY_PREFIX = "UI_STATE_"
    }
}
