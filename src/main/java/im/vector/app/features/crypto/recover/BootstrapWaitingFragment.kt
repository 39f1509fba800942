package im.vector.app.features.crypto.recover

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R

/** Shown while the setup checks the homeserver or runs: the progress and what is being done. */
class BootstrapWaitingFragment : BootstrapSimpleStepFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.input.visibility = View.GONE
        views.button.visibility = View.GONE
        views.progress.visibility = View.VISIBLE
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        views.text.text = if (state.step == BootstrapStep.CheckingMigration) {
            getString(R.string.keys_backup_settings_checking_backup_state)
        } else {
            state.initializationWaitingViewData ?: getString(R.string.bootstrap_initializing)
        }
    }
}
