package im.vector.app.features.devtools

import com.airbnb.epoxy.TypedEpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.form.FormEditTextItem_
import im.vector.app.features.form.FormMultiLineEditTextItem_
import im.vector.app.features.form.FormSubmitButtonItem_

/**
 * The custom event form: type, state key (for a state event) and JSON content, and the send
 * button.
 */
class RoomDevToolSendFormController(
        private val stringProvider: StringProvider
) : TypedEpoxyController<RoomDevToolViewState>() {

    var interactionListener: DevToolsInteractionListener? = null

    override fun buildModels(data: RoomDevToolViewState?) {
        val sendEventForm = (data?.displayMode as? RoomDevToolViewState.Mode.SendEventForm) ?: return
        val listener = interactionListener
        val draft = data.sendEventDraft
        FormEditTextItem_()
                .id("type")
                .value(draft?.type)
                .hint(stringProvider.getString(R.string.dev_tools_form_hint_type))
                .onTextChange { listener?.processAction(RoomDevToolAction.CustomEventTypeChange(it)) }
                .addTo(this)
        if (sendEventForm.isState) {
            FormEditTextItem_()
                    .id("state_key")
                    .value(draft?.stateKey)
                    .hint(stringProvider.getString(R.string.dev_tools_form_hint_state_key))
                    .onTextChange { listener?.processAction(RoomDevToolAction.CustomEventStateKeyChange(it)) }
                    .addTo(this)
        }
        FormMultiLineEditTextItem_()
                .id("content")
                .value(draft?.content)
                .hint(stringProvider.getString(R.string.dev_tools_form_hint_event_content))
                .onTextChange { listener?.processAction(RoomDevToolAction.CustomEventContentChange(it)) }
                .addTo(this)
        FormSubmitButtonItem_()
                .id("send")
                .buttonTitle(stringProvider.getString(R.string.dev_tools_send))
                .buttonClickListener { listener?.processAction(RoomDevToolAction.SendCustomEvent(sendEventForm.isState)) }
                .addTo(this)
    }
}
