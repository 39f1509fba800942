package im.vector.app.features.roomdirectory.createroom

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.form.FormEditTextItem_
import im.vector.app.features.form.FormSubmitButtonItem_
import im.vector.app.features.form.FormSwitchItem_
import org.gallarel.android.sdk.api.session.room.alias.RoomAliasError

/**
 * The new room's form: name, topic, public or not (a public room gets an address on the user's
 * server), encryption, and the create button.
 */
class CreateRoomController(
        private val stringProvider: StringProvider,
        private val roomAliasErrorFormatter: RoomAliasErrorFormatter
) : TypedEpoxyController<CreateRoomViewState>() {

    interface Listener {
        fun onNameChange(newName: String)
        fun onTopicChange(newTopic: String)
        fun setIsPublic(isPublic: Boolean)
        fun setAliasLocalPart(aliasLocalPart: String)
        fun setIsEncrypted(isEncrypted: Boolean)
        fun submit()
    }

    var listener: Listener? = null

    override fun buildModels(viewState: CreateRoomViewState?) {
        viewState ?: return
        val host = this
        val enabled = viewState.asyncCreateRoomRequest !is Loading
        FormEditTextItem_()
                .id("name")
                .enabled(enabled)
                .value(viewState.roomName)
                .hint(stringProvider.getString(R.string.create_room_name_hint))
                .onTextChange { host.listener?.onNameChange(it) }
                .addTo(this)
        FormEditTextItem_()
                .id("topic")
                .enabled(enabled)
                .value(viewState.roomTopic)
                .hint(stringProvider.getString(R.string.create_room_topic_hint))
                .onTextChange { host.listener?.onTopicChange(it) }
                .addTo(this)
        FormSwitchItem_()
                .id("public")
                .enabled(enabled)
                .title(stringProvider.getString(R.string.create_room_public_title))
                .summary(stringProvider.getString(R.string.create_room_public_description))
                .switchChecked(viewState.isPublic)
                .listener { host.listener?.setIsPublic(it) }
                .addTo(this)
        if (viewState.isPublic) {
            FormEditTextItem_()
                    .id("alias")
                    .enabled(enabled)
                    .value(viewState.aliasLocalPart)
                    .prefixText("#")
                    .suffixText(":" + viewState.homeServerName)
                    .hint(stringProvider.getString(R.string.create_room_alias_hint))
                    .errorMessage(roomAliasErrorFormatter.format(viewState.aliasError))
                    .onTextChange { host.listener?.setAliasLocalPart(it) }
                    .addTo(this)
        } else {
            FormSwitchItem_()
                    .id("encryption")
                    .enabled(enabled)
                    .title(stringProvider.getString(R.string.create_room_encryption_title))
                    .switchChecked(viewState.isEncrypted)
                    .listener { host.listener?.setIsEncrypted(it) }
                    .addTo(this)
        }
        FormSubmitButtonItem_()
                .id("submit")
                .enabled(enabled)
                .buttonTitle(stringProvider.getString(R.string.create_room_action_create))
                .buttonClickListener { host.listener?.submit() }
                .addTo(this)
    }
}
