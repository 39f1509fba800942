package im.vector.app.features.settings.troubleshoot

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.aldatia.base_app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.resources.StringProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.pushrules.RuleSetKey

/**
 * Checks that the account's master push rule, which silences every notification of the account
 * on all its devices, is off; the quick fix turns it off on the homeserver and checks again.
 */
class TestAccountSettings(
        private val stringProvider: StringProvider,
        private val activeSessionHolder: ActiveSessionHolder
) : TroubleshootTest(R.string.settings_troubleshoot_test_account_settings_title) {

    override fun perform(activityResultLauncher: ActivityResultLauncher<Intent>) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        val masterRule = session.getPushRules().override?.firstOrNull { it.ruleId == MASTER_RULE_ID }
        if (masterRule == null || !masterRule.enabled) {
            description = stringProvider.getString(R.string.settings_troubleshoot_test_account_settings_success)
            quickFix = null
            status = TestStatus.SUCCESS
            return
        }
        description = stringProvider.getString(R.string.settings_troubleshoot_test_account_settings_failed)
        quickFix = object : TroubleshootQuickFix(R.string.settings_troubleshoot_test_account_settings_quickfix) {
            override fun doFix() {
                if (status == TestStatus.RUNNING) return
                status = TestStatus.RUNNING
                MainScope().launch {
                    runCatching { session.updatePushRuleEnableStatus(RuleSetKey.OVERRIDE, masterRule, false) }
                    runCatching { session.fetchPushRules() }
                    perform(activityResultLauncher)
                }
            }
        }
        status = TestStatus.FAILED
    }

    companion object {
        private const val MASTER_RULE_ID = ".m.rule.master"
    }
}
