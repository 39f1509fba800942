package org.gallarel.android.sdk.api.session

import android.content.Context
import kotlinx.coroutines.flow.Flow
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.pushrules.PushRuleService
import org.gallarel.android.sdk.api.failure.GlobalError
import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent
import org.gallarel.android.sdk.api.session.content.ContentUploadStateTracker
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.file.ContentDownloadStateTracker
import org.gallarel.android.sdk.api.session.file.FileService
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilities
import org.gallarel.android.sdk.api.session.media.MediaService
import org.gallarel.android.sdk.api.session.pushers.PushersService
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.thirdparty.ThirdPartyProtocol
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.api.session.user.model.User

/**
 * The signed-in user's session with the homeserver, as the UI and the study app's chat bridge use it.
 */
interface Session : PushRuleService, PushersService {

    /** The credentials and homeserver of the session. */
    val sessionParams: SessionParams

    /** The id of the session's stores, under which the SDK's workers and the app's sync service find it. */
    val sessionId: String

    /** The signed-in user's id, e.g. `@alice:example.org`. */
    val myUserId: String
        get() = sessionParams.userId

    /** Opens the session's stores and starts syncing with the homeserver. */
    fun configureAndStart(context: Context)

    /** Stops syncing; the stores stay as they are. */
    fun close()

    /**
     * Signs the user out: stops the sync and forgets the stored credentials, so the session can't be
     * restored, and empties its store (a later login starts as a new device). With [signOutFromHomeserver] the homeserver is asked first to drop the device's access
     * token; when that fails the credentials are forgotten all the same and the failure is thrown.
     */
    suspend fun signOut(signOutFromHomeserver: Boolean)

    /** Whether the background sync is running. */
    fun isSyncing(): Boolean

    /**
     * For an app going to the background: the session's own sync stops and the SDK's background worker syncs it
     * now and then instead, until [stopAnyBackgroundSync].
     */
    fun startAutomaticBackgroundSync()

    /** Cancels the background syncs [startAutomaticBackgroundSync] scheduled. */
    fun stopAnyBackgroundSync()

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    /** The read markers of room [roomId], or null when the user is not in that room. */
    fun getReadService(roomId: String): ReadService?

    /** Fetches event [eventId] of room [roomId] from the homeserver. */
    suspend fun getEvent(roomId: String, eventId: String): Event

    /** The account's push rules and the listeners of the events they select. */
    fun pushRuleService(): PushRuleService

    /** The account's pushers on the homeserver. */
    fun pushersService(): PushersService

    /** The end-to-end keys of the session: devices, key requests, verification, cross-signing, backup. */
    fun cryptoService(): CryptoService

    /** Resolves the session's `mxc://` media URLs to HTTP URLs of its homeserver. */
    fun contentUrlResolver(): ContentUrlResolver

    /** The progress of the uploads of the media the user sends, keyed by the local echo's event id. */
    fun contentUploadProgressTracker(): ContentUploadStateTracker

    /** The progress of the downloads of the rooms' media, keyed by the media's `mxc://` URL. */
    fun contentDownloadProgressTracker(): ContentDownloadStateTracker

    /** Downloads the rooms' media files into the session's cache. */
    fun fileService(): FileService

    /** Link previews of the URLs in messages. */
    fun mediaService(): MediaService

    /** Room [roomId], or null when the sync has brought no such room. */
    fun getRoom(roomId: String): Room?

    /** The summaries of the rooms [queryParams] selects, latest activity first. */
    fun getRoomSummaries(queryParams: RoomSummaryQueryParams): List<RoomSummary>

    /**
     * The rooms the user opened last, most recent first, from the account data the other clients of the
     * account share; only the rooms [queryParams] selects. Emits again after each sync.
     */
    fun getBreadcrumbsFlow(queryParams: RoomSummaryQueryParams): Flow<List<RoomSummary>>

    /** Puts room [roomId] first in the breadcrumbs of the account (its account data on the homeserver), as opening it does. */
    suspend fun onRoomDisplayed(roomId: String)

    /** The rooms [queryParams] selects, as [getRoomSummaries] reads them; emits again after each sync. */
    fun getRoomSummariesFlow(queryParams: RoomSummaryQueryParams): Flow<List<RoomSummary>>

    /** The summary of room [roomId], or null when the session knows no such room. */
    fun getRoomMember(roomId: String): RoomSummary?

    /** The other member of the direct chat [roomId], or null when it is not a direct chat. */
    fun getRoomMemberInfo(roomId: String): RoomMemberSummary?

    /** Member [userId] of room [roomId], or null when that user has no membership there. */
    fun getRoomMemberSummary(userId: String, roomId: String): RoomMemberSummary?

    /**
     * Creates a direct chat with [otherUserId] (who is invited to it) and adds it to the account's m.direct
     * account data; returns the id of the new room.
     */
    suspend fun createDirectRoom(otherUserId: String): String

    /**
     * Creates a room named [name] with [topic] and invites [invitedUserIds] to it. A public room is listed
     * in the room directory under the address [aliasLocalPart] on the user's homeserver; with
     * [isEncrypted] its messages are encrypted. Returns the id of the new room.
     */
    suspend fun createRoom(name: String?,
                           topic: String?,
                           isPublic: Boolean,
                           aliasLocalPart: String?,
                           isEncrypted: Boolean,
                           invitedUserIds: List<String>): String

    /**
     * Creates a space (a room of type m.space) named [name] with [topic]; a public space is listed in the
     * room directory under [aliasLocalPart]; [childRoomIds] are its first rooms. Returns the id of the new space.
     */
    suspend fun createSpace(name: String, topic: String?, isPublic: Boolean, aliasLocalPart: String?, childRoomIds: List<String>): String

    /**
     * The rooms of space [spaceId] as the homeserver summarises them (the rooms the user is not in too),
     * the space itself left out.
     */
    suspend fun getSpaceChildren(spaceId: String): List<RoomSummary>

    /** Space [spaceId] as the homeserver summarises it, for a space the user may see but is not in too (a peek). */
    suspend fun getSpaceSummary(spaceId: String): RoomSummary

    /** Joins the room [roomIdOrAlias] names, e.g. one the user is invited to; returns the id of the room. */
    suspend fun joinRoom(roomIdOrAlias: String): String

    /** User [userId] as the session's rooms know it, or null when no room has that member. */
    fun getUser(userId: String): User?

    /** The users of the homeserver's user directory that [search] finds, at most [limit], those of [excludedUserIds] left out. */
    suspend fun searchUsersDirectory(search: String, limit: Int, excludedUserIds: Set<String>): List<User>

    /** The users the account ignores; emits again after each change of the list. */
    fun getIgnoredUsersFlow(): Flow<List<User>>

    /** Ignores [userIds] as well, on the homeserver's account data: their events no longer come. */
    suspend fun ignoreUserIds(userIds: List<String>)

    /** Stops ignoring [userIds], on the homeserver's account data. */
    suspend fun unIgnoreUserIds(userIds: List<String>)

    /** The state events in force in room [roomId] whose type is among [eventTypes] (any type when empty), as the sync stored them. */
    fun getRoomStateEvents(roomId: String, eventTypes: Set<String>): List<Event>

    /** The account data entries of the user the sync stored, of the given [types] (every type when empty). */
    fun getUserAccountDataEvents(types: Set<String>): List<UserAccountDataEvent>

    /** Writes [content] as the user's account data entry of [type] on the homeserver. */
    suspend fun updateUserAccountData(type: String, content: Map<String, Any>)

    /** Reads what the homeserver allows this account: its capabilities and the media repository's upload limit. */
    suspend fun getHomeServerCapabilities(): HomeServerCapabilities

    /** The third-party networks the homeserver bridges, by protocol name. */
    suspend fun getThirdPartyProtocols(): Map<String, ThirdPartyProtocol>

    /** The calls through the session's rooms. */
    fun callSignalingService(): org.gallarel.android.sdk.api.session.call.CallSignalingService

    /** The e-mail addresses and phone numbers of the account. */
    fun profileService(): org.gallarel.android.sdk.api.session.profile.ProfileService

    /** The account's identity server. */
    fun identityService(): org.gallarel.android.sdk.api.session.identity.IdentityService

    /** The account as a whole: its deactivation. */
    fun accountService(): org.gallarel.android.sdk.api.session.account.AccountService

    /** The public room directories. */
    fun roomDirectoryService(): org.gallarel.android.sdk.api.session.room.directory.RoomDirectoryService

    /**
     * Told when the session starts and stops, and of failures that concern the whole session.
     */
    interface Listener {
        fun onSessionStarted(session: Session) {}

        fun onSessionStopped(session: Session) {}

        fun onGlobalError(session: Session, globalError: GlobalError) {}
    }
}
