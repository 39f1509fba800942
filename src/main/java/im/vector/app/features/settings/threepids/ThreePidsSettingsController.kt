package im.vector.app.features.settings.threepids

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.aldatia.base_app.R
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.discovery.SettingsButtonItem_
import im.vector.app.features.discovery.SettingsContinueCancelItem_
import im.vector.app.features.discovery.SettingsInformationItem_
import im.vector.app.features.discovery.SettingsProgressItem_
import im.vector.app.features.discovery.SettingsSectionTitleItem_

/**
 * The email addresses and phone numbers of the account, and the button to add an email address.
 */
class ThreePidsSettingsController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val errorFormatter: ErrorFormatter
) : EpoxyController() {

    interface InteractionListener {
        fun addEmail()
        fun continueAddingEmail()
        fun cancelAddingEmail()
        fun deleteThreePid(threePid: ThreePidEntry)
        fun retry()
    }

    var interactionListener: InteractionListener? = null
    private var state: ThreePidsSettingsViewState? = null

    fun setData(state: ThreePidsSettingsViewState) {
        this.state = state
        requestModelBuild()
    }

    override fun buildModels() {
        val data = state ?: return
        SettingsSectionTitleItem_()
                .id("title")
                .titleResId(R.string.settings_three_pids_title)
                .addTo(this)
        when (val threePids = data.threePids) {
            is Loading -> SettingsProgressItem_().id("loading").addTo(this)
            is Fail    -> {
                SettingsInformationItem_()
                        .id("error")
                        .message(errorFormatter.toHumanReadable(threePids.error))
                        .textColor(colorProvider.getColorFromAttribute(R.attr.colorError))
                        .addTo(this)
                SettingsButtonItem_()
                        .id("retry")
                        .colorProvider(colorProvider)
                        .buttonTitleId(R.string.global_retry)
                        .buttonClickListener { interactionListener?.retry() }
                        .addTo(this)
            }
            is Success -> {
                threePids.invoke().forEach { threePid ->
                    ThreePidItem_()
                            .id(threePid.medium + threePid.address)
                            .title(threePid.address)
                            .deleteClickListener { interactionListener?.deleteThreePid(threePid) }
                            .addTo(this)
                }
                data.pendingEmail?.let { pending ->
                    SettingsInformationItem_()
                            .id("pending")
                            .message(stringProvider.getString(R.string.settings_three_pids_email_pending, pending.threePid.address))
                            .textColor(colorProvider.getColorFromAttribute(android.R.attr.textColorPrimary))
                            .addTo(this)
                    SettingsContinueCancelItem_()
                            .id("pendingButtons")
                            .continueOnClick { interactionListener?.continueAddingEmail() }
                            .cancelOnClick { interactionListener?.cancelAddingEmail() }
                            .addTo(this)
                }
                SettingsButtonItem_()
                        .id("addEmail")
                        .colorProvider(colorProvider)
                        .buttonTitle(stringProvider.getString(R.string.settings_add_email_address))
                        .buttonClickListener { interactionListener?.addEmail() }
                        .addTo(this)
            }
            else       -> Unit
        }
    }
}
