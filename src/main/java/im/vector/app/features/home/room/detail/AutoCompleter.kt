package im.vector.app.features.home.room.detail

import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.util.TypedValue
import android.widget.EditText
import com.otaliastudios.autocomplete.Autocomplete
import com.otaliastudios.autocomplete.AutocompleteCallback
import com.otaliastudios.autocomplete.AutocompletePresenter
import com.otaliastudios.autocomplete.CharPolicy
import im.vector.app.features.autocomplete.command.AutocompleteCommandPresenter
import im.vector.app.features.autocomplete.command.CommandAutocompletePolicy
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiPresenter
import im.vector.app.features.autocomplete.group.AutocompleteGroupPresenter
import im.vector.app.features.autocomplete.member.AutocompleteMemberPresenter
import im.vector.app.features.autocomplete.room.AutocompleteRoomPresenter
import im.vector.app.features.command.Command
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The popups of the composer of room [roomId]: commands after a leading '/', the room's members
 * after '@', rooms by alias after '#', communities after '+' and emojis after ':'. A picked row
 * replaces what was typed after the trigger.
 */
class AutoCompleter(
        private val roomId: String,
        avatarRenderer: AvatarRenderer,
        private val commandAutocompletePolicy: CommandAutocompletePolicy,
        private val autocompleteCommandPresenter: AutocompleteCommandPresenter,
        autocompleteMemberPresenterFactory: AutocompleteMemberPresenter.Factory,
        private val autocompleteRoomPresenter: AutocompleteRoomPresenter,
        private val autocompleteGroupPresenter: AutocompleteGroupPresenter,
        private val autocompleteEmojiPresenter: AutocompleteEmojiPresenter
) {

    interface Factory {
        fun create(roomId: String): AutoCompleter
    }

    private val autocompleteMemberPresenter = autocompleteMemberPresenterFactory.create(roomId)
    private val autocompletes = mutableListOf<Autocomplete<*>>()

    fun setup(editText: EditText) {
        clear()
        autocompletes += build(editText, commandAutocompletePolicy, autocompleteCommandPresenter) { editable, command: Command ->
            editable.replace(0, editable.length, "${command.command} ")
        }
        autocompletes += build(editText, CharPolicy(TRIGGER_MEMBER), autocompleteMemberPresenter) { editable, member: RoomMemberSummary ->
            replaceQuery(editable, "${member.displayName ?: member.userId} ")
        }
        autocompletes += build(editText, CharPolicy(TRIGGER_ROOM), autocompleteRoomPresenter) { editable, roomSummary: RoomSummary ->
            replaceQuery(editable, "${roomSummary.canonicalAlias ?: roomSummary.roomId} ")
        }
        autocompletes += build(editText, CharPolicy(TRIGGER_GROUP), autocompleteGroupPresenter) { editable, groupId: String ->
            replaceQuery(editable, "$groupId ")
        }
        autocompletes += build(editText, CharPolicy(TRIGGER_EMOJI), autocompleteEmojiPresenter) { editable, emoji: String ->
            replaceQuery(editable, emoji)
        }
    }

    /** Closes the popups; the text field is no longer watched once it is gone. */
    fun clear() {
        autocompletes.forEach { it.dismissPopup() }
        autocompletes.clear()
    }

    private fun <T> build(editText: EditText,
                          policy: com.otaliastudios.autocomplete.AutocompletePolicy,
                          presenter: AutocompletePresenter<T>,
                          onPicked: (Editable, T) -> Unit): Autocomplete<T> {
        val background = TypedValue().let { value ->
            editText.context.theme.resolveAttribute(android.R.attr.colorBackground, value, true)
            ColorDrawable(value.data)
        }
        return Autocomplete.on<T>(editText)
                .with(policy)
                .with(presenter)
                .with(object : AutocompleteCallback<T> {
                    override fun onPopupItemClicked(editable: Editable, item: T): Boolean {
                        onPicked(editable, item)
                        return true
                    }

                    override fun onPopupVisibilityChanged(shown: Boolean) = Unit
                })
                .with(POPUP_ELEVATION_DP * editText.resources.displayMetrics.density)
                .with(background)
                .build()
    }

    /** Replaces the trigger and the query typed after it with [text]. */
    private fun replaceQuery(editable: Editable, text: String) {
        val range = CharPolicy.getQueryRange(editable) ?: return
        editable.replace(range[0], range[1], text)
    }

    companion object {
        private const val TRIGGER_MEMBER = '@'
        private const val TRIGGER_ROOM = '#'
        private const val TRIGGER_GROUP = '+'
        private const val TRIGGER_EMOJI = ':'
        private const val POPUP_ELEVATION_DP = 6f
    }
}
