package im.vector.app.features.settings.devtools

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericFooterItem_
import im.vector.app.core.ui.list.GenericItem_
import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent

/**
 * One row per account data type of the user; a click on a row goes to the [interactionListener].
 */
class AccountDataEpoxyController(
        private val stringProvider: StringProvider
) : TypedEpoxyController<AccountDataViewState>() {

    interface InteractionListener {
        fun didTap(data: UserAccountDataEvent)
    }

    var interactionListener: InteractionListener? = null

    override fun buildModels(data: AccountDataViewState?) {
        when (val accountData = data?.accountData) {
            is Loading -> LoadingItem_()
                    .id("loading")
                    .loadingText(stringProvider.getString(R.string.devtools_account_data_loading))
                    .addTo(this)
            is Fail    -> GenericFooterItem_()
                    .id("fail")
                    .text(accountData.error.localizedMessage)
                    .addTo(this)
            is Success -> {
                if (accountData().isEmpty()) {
                    GenericFooterItem_()
                            .id("empty")
                            .text(stringProvider.getString(R.string.devtools_account_data_empty))
                            .addTo(this)
                }
                accountData().forEach { entry ->
                    GenericItem_()
                            .id(entry.type)
                            .title(entry.type)
                            .itemClickAction { interactionListener?.didTap(entry) }
                            .addTo(this)
                }
            }
            else       -> Unit
        }
    }
}
