package im.vector.app.features.home.room.detail.timeline.reactions

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.aldatia.base_app.R
import im.vector.app.EmojiCompatWrapper
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericFooterItem_
import im.vector.app.core.ui.list.GenericLoaderItem_

/**
 * The rows of the reactions sheet: one per reaction event; a click on a row names its sender.
 */
class ViewReactionsEpoxyController(
        private val stringProvider: StringProvider,
        private val emojiCompatWrapper: EmojiCompatWrapper
) : TypedEpoxyController<DisplayReactionsViewState>() {

    var listener: Listener? = null

    interface Listener {
        fun didSelectUser(userId: String)
    }

    override fun buildModels(state: DisplayReactionsViewState) {
        when (val reactions = state.mapReactionKeyToMemberList) {
            is Fail       -> GenericFooterItem_()
                    .id("failure")
                    .text(stringProvider.getString(R.string.unknown_error))
                    .addTo(this)
            is Success    -> reactions().forEach { reactionInfo ->
                ReactionInfoSimpleItem_()
                        .id(reactionInfo.eventId)
                        .timeStamp(reactionInfo.timestamp)
                        .reactionKey(emojiCompatWrapper.safeEmojiSpanify(reactionInfo.reactionKey))
                        .authorDisplayName(reactionInfo.authorName)
                        .userClicked { _: View -> listener?.didSelectUser(reactionInfo.authorId) }
                        .addTo(this)
            }
            else          -> GenericLoaderItem_()
                    .id("Spinner")
                    .addTo(this)
        }
    }
}
