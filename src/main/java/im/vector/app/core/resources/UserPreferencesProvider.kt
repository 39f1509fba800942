package im.vector.app.core.resources

import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * The settings the timeline's item factories read, without handing them the whole [VectorPreferences].
 */
class UserPreferencesProvider @Inject constructor(private val vectorPreferences: VectorPreferences) {

    /** Whether the technical details (event ids, call ids ...) are shown in the timeline. */
    fun developerMode(): Boolean {
        return vectorPreferences.developerMode()
    }
}
