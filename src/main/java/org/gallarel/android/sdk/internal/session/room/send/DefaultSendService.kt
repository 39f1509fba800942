package org.gallarel.android.sdk.internal.session.room.send

import io.realm.RealmConfiguration
import io.realm.Sort
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.send.SendService
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo
import org.gallarel.android.sdk.internal.database.write
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import unnamed.TimelineEventEntity
import java.util.UUID

/**
 * Sends the events of one room. Each event is stored first as a local echo at the end of the room's
 * timeline, under an id of its own ([LOCAL_ID_PREFIX]); once the homeserver has it the echo is stored
 * again under the id the homeserver gave, at the same place, so the sync finds it stored. When sending
 * fails the echo goes and the failure is thrown. In an encrypted room the event goes out encrypted; the echo
 * keeps it clear.
 */
internal class DefaultSendService(
        private val roomId: String,
        private val myUserId: String,
        private val realmConfiguration: RealmConfiguration,
        private val roomAPI: RoomAPI,
        private val fileUploader: FileUploader,
        private val cryptoService: DefaultCryptoService
) : SendService {

    private val mapAdapter = MoshiProvider.providesMoshi().adapter(Map::class.java)
    private val fileAdapter = MoshiProvider.providesMoshi().adapter(EncryptedFileInfo::class.java)

    override suspend fun sendTextMessage(text: CharSequence, msgType: String): String =
            sendEvent(EVENT_TYPE_MESSAGE, mapOf("msgtype" to msgType, "body" to text.toString()))

    override suspend fun sendFormattedTextMessage(text: String, formattedText: String, msgType: String): String =
            sendEvent(EVENT_TYPE_MESSAGE, mapOf(
                    "msgtype" to msgType,
                    "body" to text,
                    "format" to FORMAT_HTML,
                    "formatted_body" to formattedText
            ))

    override suspend fun sendMedia(attachment: ContentAttachmentData): String {
        val mimeType = attachment.getSafeMimeType()
        val info = HashMap<String, Any>()
        info["mimetype"] = mimeType
        if (attachment.size > 0) info["size"] = attachment.size
        attachment.width?.let { info["w"] = it }
        attachment.height?.let { info["h"] = it }
        attachment.duration?.let { info["duration"] = it }
        val msgType = when (attachment.type) {
            ContentAttachmentData.Type.IMAGE -> "m.image"
            ContentAttachmentData.Type.VIDEO -> "m.video"
            ContentAttachmentData.Type.AUDIO -> "m.audio"
            ContentAttachmentData.Type.FILE -> "m.file"
        }
        // Until the upload is done the echo points at the local file, so the timeline can show it.
        var localContent: Map<String, Any> = mapOf(
                "msgtype" to msgType,
                "body" to (attachment.name ?: attachment.identifier.lastPathSegment ?: msgType),
                "url" to attachment.identifier.toString(),
                "info" to info
        )
        if (attachment.isVoiceMessage) {
            localContent = localContent + (KEY_VOICE to emptyMap<String, Any>()) +
                    (KEY_AUDIO to attachment.duration?.let { mapOf("duration" to it) }.orEmpty())
        }
        val localId = storeLocalEcho(EVENT_TYPE_MESSAGE, localContent)
        // In an encrypted room the homeserver gets the file encrypted; the message carries it as `file`, with its key.
        val file = try {
            if (cryptoService.isRoomEncrypted(roomId)) {
                "file" to fileAdapter.toJsonValue(fileUploader.uploadEncryptedFromUri(attachment.identifier, localId))!!
            } else {
                "url" to fileUploader.uploadFromUri(attachment.identifier, attachment.name, mimeType, attachment.size, localId)
            }
        } catch (failure: Throwable) {
            removeLocalEcho(localId)
            throw failure
        }
        return sendLocalEcho(localId, EVENT_TYPE_MESSAGE, localContent - "url" + file)
    }

    override suspend fun replyToMessage(eventReplied: TimelineEvent, replyText: CharSequence): String {
        val repliedBody = eventReplied.root.content?.get("body") as? String
        // Clients that don't know replies show the quote of the replied message above the reply.
        val quote = repliedBody?.lines()?.joinToString("\n") { "> $it" }
                ?.replaceFirst("> ", "> <${eventReplied.root.senderId}> ")
        val body = if (quote == null) replyText.toString() else "$quote\n\n$replyText"
        return sendEvent(EVENT_TYPE_MESSAGE, mapOf(
                "msgtype" to "m.text",
                "body" to body,
                "m.relates_to" to mapOf("m.in_reply_to" to mapOf("event_id" to eventReplied.eventId))
        ))
    }

    override suspend fun voteToPoll(pollEventId: String, optionKey: String): String =
            sendEvent(EVENT_TYPE_POLL_RESPONSE, mapOf(
                    EVENT_TYPE_POLL_RESPONSE to mapOf("answers" to listOf(optionKey)),
                    "m.relates_to" to mapOf("rel_type" to "m.reference", "event_id" to pollEventId)
            ))

    override suspend fun prepareToEncrypt() {
        if (cryptoService.isRoomEncrypted(roomId)) cryptoService.prepareToEncrypt(roomId)
    }

    override suspend fun redactEvent(event: Event, reason: String?) {
        val eventId = event.eventId ?: return
        redactEventId(eventId, reason)
    }

    /**
     * Redacts [eventId]; a local echo not sent yet simply goes. The stored event keeps no content, as
     * the homeserver's copy.
     */
    suspend fun redactEventId(eventId: String, reason: String?) {
        if (eventId.startsWith(LOCAL_ID_PREFIX)) {
            removeLocalEcho(eventId)
            return
        }
        roomAPI.redactEvent(roomId, eventId, newTransactionId(), reason?.let { mapOf("reason" to it) }.orEmpty())
        realmConfiguration.write { realm ->
            realm.where(TimelineEventEntity::class.java).equalTo("eventId", eventId).findFirst()?.contentJson = "{}"
        }
    }

    /** Sends an event of [type] with [content] through a local echo; returns the id the homeserver gave it. */
    override suspend fun sendEvent(type: String, content: Map<String, Any>): String {
        val localId = storeLocalEcho(type, content)
        return sendLocalEcho(localId, type, content)
    }

    private suspend fun sendLocalEcho(localId: String, type: String, content: Map<String, Any>): String {
        val eventId = try {
            val encrypted = if (cryptoService.isRoomEncrypted(roomId)) cryptoService.encryptEventContent(content, type, roomId) else null
            roomAPI.send(roomId, encrypted?.eventType ?: type, localId.removePrefix(LOCAL_ID_PREFIX), encrypted?.eventContent ?: content).eventId
        } catch (failure: Throwable) {
            removeLocalEcho(localId)
            throw failure
        }
        realmConfiguration.write { realm ->
            val echo = realm.where(TimelineEventEntity::class.java).equalTo("eventId", localId).findFirst() ?: return@write
            val displayIndex = echo.displayIndex
            val originServerTs = echo.originServerTs
            echo.deleteFromRealm()
            // The sync may have brought the event already.
            if (realm.where(TimelineEventEntity::class.java).equalTo("eventId", eventId).findFirst() == null) {
                realm.insertOrUpdate(newEntity(eventId, type, content, originServerTs, displayIndex))
            }
        }
        return eventId
    }

    private fun storeLocalEcho(type: String, content: Map<String, Any>): String {
        val localId = LOCAL_ID_PREFIX + newTransactionId()
        realmConfiguration.write { realm ->
            val lastIndex = realm.where(TimelineEventEntity::class.java)
                    .equalTo("roomId", roomId)
                    .sort("displayIndex", Sort.DESCENDING)
                    .findFirst()?.displayIndex ?: 0
            realm.insertOrUpdate(newEntity(localId, type, content, System.currentTimeMillis(), lastIndex + 1))
        }
        return localId
    }

    private fun removeLocalEcho(localId: String) = realmConfiguration.write { realm ->
        realm.where(TimelineEventEntity::class.java).equalTo("eventId", localId).findFirst()?.deleteFromRealm()
    }

    private fun newEntity(eventId: String, type: String, content: Map<String, Any>, originServerTs: Long, displayIndex: Int) =
            TimelineEventEntity().apply {
                this.eventId = eventId
                this.roomId = this@DefaultSendService.roomId
                this.type = type
                senderId = myUserId
                contentJson = mapAdapter.toJson(content)
                this.originServerTs = originServerTs
                this.displayIndex = displayIndex
            }

    companion object {
        const val EVENT_TYPE_MESSAGE = "m.room.message"
        const val EVENT_TYPE_POLL_RESPONSE = "org.matrix.msc3381.poll.response"
        const val FORMAT_HTML = "org.matrix.custom.html"
        /** Marks an audio message as a voice message, under the name MessageAudioContent reads. */
        const val KEY_VOICE = "org.gallarel.msc3245.voice"
        /** The length and waveform of a voice message, under the name MessageAudioContent reads. */
        const val KEY_AUDIO = "org.gallarel.msc1767.audio"

        /** Starts the ids of the local echoes; the rest is the transaction id the event is sent with. */
        const val LOCAL_ID_PREFIX = "\$local."

        private fun newTransactionId() = UUID.randomUUID().toString()
    }
}
