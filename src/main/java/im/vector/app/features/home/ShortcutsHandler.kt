package im.vector.app.features.home

import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import im.vector.app.core.di.ActiveSessionHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import timber.log.Timber

/**
 * Keeps the launcher's dynamic shortcuts on the rooms the user opened last, as many as the launcher
 * shows, most recent first. Started at start-up by VectorInitializer for the restored session.
 */
class ShortcutsHandler(
        private val context: Context,
        private val shortcutCreator: ShortcutCreator,
        private val activeSessionHolder: ActiveSessionHolder
) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Follows the session's recent rooms until the returned job is cancelled. Without a session
     * there is nothing to follow and the job returned is already complete.
     */
    fun observeRoomsAndBuildShortcuts(): Job {
        val session = activeSessionHolder.getSafeActiveSession()
                ?: return Job().apply { complete() }
        val maxShortcuts = ShortcutManagerCompat.getMaxShortcutCountPerActivity(context)
        return session.getBreadcrumbsFlow(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) })
                .onEach { rooms ->
                    val shortcuts = rooms.take(maxShortcuts).mapIndexedNotNull { index, roomSummary ->
                        runCatching { shortcutCreator.create(roomSummary) }
                                .onFailure { Timber.w(it, "No shortcut for room ${roomSummary.roomId}") }
                                .getOrNull()
                                ?.let { ShortcutInfoCompat.Builder(it).setRank(index).build() }
                    }
                    ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts)
                }
                .launchIn(scope)
    }

    /**
     * Removes the rooms' shortcuts from the launcher, for a session that signs out.
     */
    fun clearShortcuts() {
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
    }
}
