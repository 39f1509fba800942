package im.vector.app.features.crypto.keysbackup.settings

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericItem_
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState

/**
 * The state of the room keys backup, the backup version (with its algorithm in developer mode) and
 * the buttons that fit the state: check again, and set up a backup or delete it.
 */
class KeysBackupSettingsRecyclerViewController(
        private val stringProvider: StringProvider,
        private val vectorPreferences: VectorPreferences,
        private val session: Session
) : TypedEpoxyController<KeysBackupSettingViewState>() {

    interface Listener {
        fun didSelectSetupMessageRecovery()
        fun didSelectRefresh()
        fun didSelectDeleteBackup()
        fun didSelectRestoreMessageRecovery()
    }

    var listener: Listener? = null

    override fun buildModels(data: KeysBackupSettingViewState?) {
        val state = data ?: return
        when (state.keysBackupState) {
            null,
            KeysBackupState.Unknown,
            KeysBackupState.CheckingBackUpOnHomeserver -> {
                LoadingItem_()
                        .id("checking")
                        .loadingText(stringProvider.getString(R.string.keys_backup_settings_checking_backup_state))
                        .addTo(this)
                return
            }
            KeysBackupState.Disabled                   -> {
                GenericItem_()
                        .id("status")
                        .title(stringProvider.getString(R.string.keys_backup_settings_status_not_setup))
                        .titleIconResourceId(R.drawable.ic_info_circle)
                        .addTo(this)
                KeysBackupSettingFooterItem_()
                        .id("footer")
                        .textButton1(stringProvider.getString(R.string.keys_backup_settings_check_again))
                        .clickOnButton1 { listener?.didSelectRefresh() }
                        .textButton2(stringProvider.getString(R.string.keys_backup_setup_step1_title))
                        .clickOnButton2 { listener?.didSelectSetupMessageRecovery() }
                        .addTo(this)
            }
            KeysBackupState.ReadyToBackUp              -> {
                GenericItem_()
                        .id("status")
                        .title(stringProvider.getString(R.string.keys_backup_settings_status_ok))
                        .titleIconResourceId(R.drawable.ic_check_circle)
                        .addTo(this)
                state.keysBackupVersion?.let { version ->
                    GenericItem_()
                            .id("version")
                            .title(stringProvider.getString(R.string.keys_backup_info_title_version, version.version))
                            .description(stringProvider.getQuantityString(R.plurals.keys_backup_info_keys_count, version.count, version.count))
                            .addTo(this)
                    if (vectorPreferences.developerMode()) {
                        GenericItem_()
                                .id("algorithm")
                                .title(stringProvider.getString(R.string.keys_backup_info_title_algorithm))
                                .description(version.algorithm)
                                .addTo(this)
                    }
                }
                if (state.deleteBackupRequest is Loading) {
                    LoadingItem_()
                            .id("deleting")
                            .loadingText(stringProvider.getString(R.string.keys_backup_settings_deleting_backup))
                            .addTo(this)
                } else {
                    (state.deleteBackupRequest as? Fail)?.let {
                        GenericItem_()
                                .id("delete_error")
                                .title(it.error.localizedMessage ?: stringProvider.getString(R.string.unknown_error))
                                .addTo(this)
                    }
                    KeysBackupSettingFooterItem_()
                            .id("footer")
                            .textButton1(stringProvider.getString(R.string.keys_backup_settings_check_again))
                            .clickOnButton1 { listener?.didSelectRefresh() }
                            .textButton2(stringProvider.getString(R.string.keys_backup_settings_delete_backup_button))
                            .clickOnButton2 { listener?.didSelectDeleteBackup() }
                            .addTo(this)
                    // This device holds no key of the backup: its room keys can come back from it.
                    if (session.cryptoService().keysBackupService().getBackupRecoveryKey() == null) {
                        KeysBackupSettingFooterItem_()
                                .id("restore")
                                .textButton1(stringProvider.getString(R.string.keys_backup_restore_title))
                                .clickOnButton1 { listener?.didSelectRestoreMessageRecovery() }
                                .addTo(this)
                    }
                }
            }
        }
    }
}
