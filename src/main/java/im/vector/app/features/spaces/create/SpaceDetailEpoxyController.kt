package im.vector.app.features.spaces.create

import com.airbnb.epoxy.TypedEpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.form.FormEditTextItem_
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomdirectory.createroom.RoomAliasErrorFormatter

/**
 * The details step of the space creation: name, address (public spaces only) and topic.
 */
class SpaceDetailEpoxyController(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        private val roomAliasErrorFormatter: RoomAliasErrorFormatter
) : TypedEpoxyController<CreateSpaceState>() {

    interface Listener {
        fun onNameChange(newName: String)
        fun onTopicChange(newTopic: String)
        fun setAliasLocalPart(aliasLocalPart: String)
    }

    var listener: Listener? = null

    override fun buildModels(data: CreateSpaceState?) {
        val state = data ?: return
        FormEditTextItem_()
                .id("name")
                .enabled(true)
                .value(state.name)
                .hint(stringProvider.getString(R.string.create_space_name_hint))
                .singleLine(true)
                .errorMessage(state.nameInlineError)
                .onTextChange { listener?.onNameChange(it) }
                .addTo(this)
        if (state.spaceType == SpaceType.Public) {
            FormEditTextItem_()
                    .id("alias")
                    .enabled(true)
                    .value(state.aliasLocalPart)
                    .hint(stringProvider.getString(R.string.create_space_alias_hint))
                    .singleLine(true)
                    .prefixText("#")
                    .errorMessage(roomAliasErrorFormatter.format(state.aliasError))
                    .onTextChange { listener?.setAliasLocalPart(it) }
                    .addTo(this)
        }
        FormEditTextItem_()
                .id("topic")
                .enabled(true)
                .value(state.topic)
                .hint(stringProvider.getString(R.string.create_space_topic_hint))
                .singleLine(false)
                .onTextChange { listener?.onTopicChange(it) }
                .addTo(this)
    }
}
