package im.vector.app.features.settings.troubleshoot

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.aldatia.base_app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.resources.StringProvider

/**
 * Checks that the account's push rules for direct messages, mentions and room messages are on.
 * The user changes them in the notification settings, so there is no quick fix.
 */
class TestPushRulesSettings(
        private val activeSessionHolder: ActiveSessionHolder,
        private val stringProvider: StringProvider
) : TroubleshootTest(R.string.settings_troubleshoot_test_bing_settings_title) {

    override fun perform(activityResultLauncher: ActivityResultLauncher<Intent>) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        val ruleSet = session.getPushRules()
        val rules = ruleSet.override.orEmpty() + ruleSet.content.orEmpty() + ruleSet.underride.orEmpty()
        val disabled = TESTED_RULE_IDS.filter { ruleId -> rules.firstOrNull { it.ruleId == ruleId }?.enabled == false }
        quickFix = null
        if (disabled.isEmpty()) {
            description = stringProvider.getString(R.string.settings_troubleshoot_test_bing_settings_success)
            status = TestStatus.SUCCESS
        } else {
            description = stringProvider.getString(R.string.settings_troubleshoot_test_bing_settings_failed, disabled.joinToString())
            status = TestStatus.FAILED
        }
    }

    companion object {
        private val TESTED_RULE_IDS = listOf(
                ".m.rule.contains_display_name",
                ".m.rule.contains_user_name",
                ".m.rule.room_one_to_one",
                ".m.rule.message"
        )
    }
}
