package im.vector.app.features.home

import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.initsync.InitSyncStep

/**
 * Writes the progress of the first sync after sign-in, as the home screen shows it while the
 * account loads: the step and how far it got.
 */
class InitSyncStepFormatter(
        private val stringProvider: StringProvider
) {

    fun format(initSyncStep: InitSyncStep, percentProgress: Int): String {
        val step = when (initSyncStep) {
            InitSyncStep.ImportingAccountGroups -> stringProvider.getString(R.string.initial_sync_step_importing_account_groups)
        }
        return stringProvider.getString(R.string.initial_sync_progress, step, percentProgress)
    }
}
