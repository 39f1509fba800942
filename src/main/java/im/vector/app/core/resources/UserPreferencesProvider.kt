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

    /** Whether the timeline also shows the events it normally hides. */
    fun shouldShowHiddenEvents(): Boolean {
        return vectorPreferences.shouldShowHiddenEvents()
    }

    /** Whether the timeline shows the member events that only change a display name or avatar. */
    fun shouldShowAvatarDisplayNameChanges(): Boolean {
        return vectorPreferences.showAvatarDisplayNameChangeMessages()
    }
}
