package im.vector.app.features.home.room.detail

import android.net.Uri
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.room.timeline.Timeline

sealed class RoomDetailAction : VectorViewModelAction {
    /** The user sent [text] from the composer; a text starting with a command is handled as one. */
    data class SendMessage(val text: CharSequence) : RoomDetailAction()

    /** The keyboard inserted the image at [contentUri] into the composer. */
    data class SendMedia(val contentUri: Uri, val mimeType: String?) : RoomDetailAction()

    /** The loading row at the [direction] end came into view. */
    data class LoadMore(val direction: Timeline.Direction) : RoomDetailAction()

    data class VoteToPoll(val eventId: String, val optionId: String) : RoomDetailAction()

    /** The user answered the verification request [requestEventId] that [otherUserId] sent in the room. */
    data class AnswerVerificationRequest(val requestEventId: String, val otherUserId: String, val accepted: Boolean) : RoomDetailAction()

    /** The user started recording a voice message. */
    object StartRecordingVoiceMessage : RoomDetailAction()

    /** The user stopped recording to listen to the voice message before sending it. */
    object PauseRecordingVoiceMessage : RoomDetailAction()

    /** The voice message is to be sent, or dropped when [isCancelled]. */
    data class EndRecordingVoiceMessage(val isCancelled: Boolean) : RoomDetailAction()

    /** Play or pause the recorded voice message. */
    object PlayOrPauseRecordingPlayback : RoomDetailAction()

    /** The composer's next message answers the event [eventId]. */
    data class EnterReplyMode(val eventId: String) : RoomDetailAction()

    /** The composer's next message is the new text of the event [eventId]. */
    data class EnterEditMode(val eventId: String) : RoomDetailAction()

    /** Remove the event [eventId] for everyone (or stop sending it, when not sent yet), with [reason] when given. */
    data class RedactAction(val eventId: String, val reason: String?) : RoomDetailAction()

    /** Report the event [eventId] to the homeserver with [reason]. */
    data class ReportContent(val eventId: String, val reason: String) : RoomDetailAction()

    /** The effect shown over the room has run its course. */
    object ChatEffectEnded : RoomDetailAction()

    /** The user started typing a message. */
    object UserIsTyping : RoomDetailAction()
}
