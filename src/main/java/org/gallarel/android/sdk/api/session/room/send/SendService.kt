package org.gallarel.android.sdk.api.session.room.send

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * Sends messages to a room. Each message shows at once in the room's timeline as a local echo; once the
 * homeserver has it the echo goes and the sync brings the event back under its real id. The functions
 * return the id the homeserver gives the event and throw when it could not be sent.
 */
interface SendService {

    /** Sends [text] as a message of [msgType] (`m.text`, `m.emote`, `m.notice`). */
    suspend fun sendTextMessage(text: CharSequence, msgType: String = MSGTYPE_TEXT): String

    /** Sends [text] with its HTML form [formattedText], e.g. a message with a pill or markdown. */
    suspend fun sendFormattedTextMessage(text: String, formattedText: String, msgType: String = MSGTYPE_TEXT): String

    /**
     * Uploads the file of [attachment] to the homeserver and sends it as an image, video, audio or file
     * message; the upload's progress goes to the session's content upload tracker under the id of the
     * local echo.
     */
    suspend fun sendMedia(attachment: ContentAttachmentData): String

    /** Sends [replyText] as a reply to [eventReplied], quoting it. */
    suspend fun replyToMessage(eventReplied: TimelineEvent, replyText: CharSequence): String

    /** Asks the homeserver to redact [event], telling the other members [reason] when there is one. */
    suspend fun redactEvent(event: Event, reason: String?)

    /** Sends an event of [type] with [content] as it is (e.g. a custom event of the devtools); returns its id. */
    suspend fun sendEvent(type: String, content: Map<String, Any>): String

    /** Answers the poll of event [pollEventId] with option [optionKey]; a later answer replaces it. */
    suspend fun voteToPoll(pollEventId: String, optionKey: String): String

    /** In an encrypted room, shares the key of the room's outbound session with its members' devices ahead of a message. */
    suspend fun prepareToEncrypt()

    companion object {
        const val MSGTYPE_TEXT = "m.text"
    }
}
