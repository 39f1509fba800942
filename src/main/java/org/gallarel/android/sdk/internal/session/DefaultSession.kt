package org.gallarel.android.sdk.internal.session

import android.content.Context
import io.realm.RealmConfiguration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.pushrules.PushRuleService
import org.gallarel.android.sdk.api.pushrules.RuleSetKey
import org.gallarel.android.sdk.api.pushrules.rest.PushRule
import org.gallarel.android.sdk.api.pushrules.rest.RuleSet
import org.gallarel.android.sdk.api.failure.GlobalError
import org.gallarel.android.sdk.api.session.Session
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
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.crypto.CryptoAPI
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.database.read
import org.gallarel.android.sdk.internal.database.write
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.session.content.ContentAPI
import org.gallarel.android.sdk.internal.session.content.DefaultContentUploadStateTracker
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.session.file.DefaultContentDownloadStateTracker
import org.gallarel.android.sdk.internal.session.file.DefaultFileService
import org.gallarel.android.sdk.internal.session.group.GetGroupDataWorker
import org.gallarel.android.sdk.internal.session.group.GroupAPI
import org.gallarel.android.sdk.internal.session.media.DefaultGetPreviewUrlTask
import org.gallarel.android.sdk.internal.session.media.DefaultMediaService
import org.gallarel.android.sdk.internal.session.pushers.DefaultPushRuleService
import org.gallarel.android.sdk.internal.session.pushers.PushersAPI
import org.gallarel.android.sdk.internal.session.room.DefaultRoom
import org.gallarel.android.sdk.internal.session.homeserver.CapabilitiesAPI
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberDataSource
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import org.gallarel.android.sdk.internal.session.room.tags.DefaultTagsService
import org.gallarel.android.sdk.internal.session.search.DefaultSearchTask
import org.gallarel.android.sdk.internal.session.sync.SyncAPI
import org.gallarel.android.sdk.internal.session.sync.SyncResponseHandler
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateIgnoredUserIdsTask
import retrofit2.HttpException
import timber.log.Timber
import unnamed.AccountDataApi
import unnamed.GroupSummaryEntity
import unnamed.IgnoredUserEntity
import unnamed.LoginApi
import unnamed.MediaApi
import unnamed.Pusher
import unnamed.RoomSummaryEntity
import unnamed.SearchApi
import unnamed.SyncEntity
import unnamed.TimelineEventEntity
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArraySet
import org.gallarel.android.sdk.api.query.QueryStringValue
import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent
import org.gallarel.android.sdk.api.session.room.model.thirdparty.ThirdPartyProtocol
import org.gallarel.android.sdk.internal.database.model.RoomAccountDataEntity
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource
import org.gallarel.android.sdk.internal.session.space.SpaceAPI
import org.gallarel.android.sdk.internal.session.space.SpaceSummaryParams
import org.gallarel.android.sdk.internal.session.space.SpaceChildSummaryResponse
import org.gallarel.android.sdk.internal.session.pushers.PushGatewayAPI
import org.gallarel.android.sdk.internal.session.sync.job.SyncWorker
import org.gallarel.android.sdk.api.session.room.model.RoomType
import unnamed.ThirdPartyApi

/**
 * A session over the homeserver's client API: a long-poll sync loop stores what changes in the session's
 * own Realm, and the rooms, members and ignored users are read back from there.
 */
internal class DefaultSession(
        context: Context,
        matrixConfiguration: MatrixConfiguration,
        override val sessionParams: SessionParams,
        private val sessionParamsStore: SessionParamsStore
) : Session {

    private val applicationContext = context.applicationContext

    /** Names the session's store and finds the session for the SDK's workers. */
    override val sessionId: String = sessionIdOf(sessionParams.userId)

    private val realmConfiguration = RealmConfiguration.Builder()
            .directory(File(File(context.filesDir, "matrix-sdk-session"), sessionId))
            .name("session.realm")
            .build()

    private val retrofit by lazy { RetrofitFactory.create(sessionParams.homeServerUrl, sessionParams.credentials.accessToken) }
    private val syncAPI by lazy { retrofit.create(SyncAPI::class.java) }
    private val roomAPI by lazy { retrofit.create(RoomAPI::class.java) }
    private val groupAPI by lazy { retrofit.create(GroupAPI::class.java) }

    private val syncResponseHandler = SyncResponseHandler(realmConfiguration, matrixConfiguration, sessionParams.userId)
    private val roomSummaryDataSource = RoomSummaryDataSource(realmConfiguration)
    private val roomMemberDataSource = RoomMemberDataSource(realmConfiguration)
    private val contentUrlResolver = DefaultContentUrlResolver(sessionParams.homeServerConnectionConfig)
    private val cryptoService by lazy {
        DefaultCryptoService(sessionParams.userId, sessionParams.deviceId, realmConfiguration, retrofit.create(CryptoAPI::class.java), roomAPI) { action ->
            sessionScope.launch { runCatching { action() }.onFailure { Timber.e(it, "Crypto request failed") } }
        }
    }
    private val pushRuleService by lazy {
        DefaultPushRuleService(sessionParams.userId, retrofit.create(PushersAPI::class.java),
                // The gateway is no part of the homeserver: its requests carry no access token.
                RetrofitFactory.create(sessionParams.homeServerUrl).create(PushGatewayAPI::class.java), roomSummaryDataSource, roomMemberDataSource)
    }
    private val contentUploadStateTracker = DefaultContentUploadStateTracker()
    private val contentDownloadStateTracker = DefaultContentDownloadStateTracker()
    private val fileUploader by lazy { FileUploader(applicationContext, retrofit.create(ContentAPI::class.java), contentUploadStateTracker) }
    private val fileService by lazy {
        DefaultFileService(File(File(applicationContext.cacheDir, "matrix-sdk-files"), sessionId), contentUrlResolver,
                RetrofitFactory.okHttpClient, contentDownloadStateTracker)
    }
    private val mediaService by lazy { DefaultMediaService(DefaultGetPreviewUrlTask(retrofit.create(MediaApi::class.java))) }
    private val searchTask by lazy { DefaultSearchTask(retrofit.create(SearchApi::class.java), roomMemberDataSource) }
    private val searchUserTask by lazy {
        org.gallarel.android.sdk.internal.session.user.model.DefaultSearchUserTask(
                retrofit.create(org.gallarel.android.sdk.internal.session.user.model.SearchUserAPI::class.java))
    }
    private val updateIgnoredUserIdsTask by lazy { DefaultUpdateIgnoredUserIdsTask(retrofit, sessionParams.userId) }
    private val profileService by lazy {
        org.gallarel.android.sdk.internal.session.profile.DefaultProfileService(sessionParams.userId, retrofit.create(unnamed.ProfileApi::class.java))
    }
    private val identityService by lazy {
        org.gallarel.android.sdk.internal.session.identity.DefaultIdentityService(sessionParams.userId,
                retrofit.create(org.gallarel.android.sdk.internal.session.openid.OpenIdAPI::class.java),
                retrofit.create(AccountDataApi::class.java)) { type -> getUserAccountDataEvents(setOf(type)).firstOrNull()?.content }
    }
    private val accountService by lazy {
        org.gallarel.android.sdk.internal.session.account.DefaultAccountService(sessionParams.userId, retrofit.create(unnamed.AccountApi::class.java))
    }
    private val roomDirectoryService by lazy {
        org.gallarel.android.sdk.internal.session.room.directory.DefaultRoomDirectoryService(
                retrofit.create(org.gallarel.android.sdk.internal.session.room.directory.RoomDirectoryAPI::class.java), sessionParams.userId)
    }

    private val callSignalingService by lazy {
        org.gallarel.android.sdk.internal.session.call.DefaultCallSignalingService(sessionParams.userId, roomAPI,
                { retrofit.create(ThirdPartyApi::class.java) }, sessionScope)
    }

    private val contentAdapter = MoshiProvider.providesMoshi().adapter(Map::class.java)
    private val listeners = CopyOnWriteArraySet<Session.Listener>()
    private val ignoredUsers = MutableStateFlow(readIgnoredUsers())
    /** Counts the stored sync answers, so flows of stored data read again after each. */
    private val syncCount = MutableStateFlow(0L)

    private val sessionScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var syncJob: Job? = null

    @Synchronized
    override fun configureAndStart(context: Context) {
        if (syncJob?.isActive == true) return
        listeners.forEach { it.onSessionStarted(this) }
        syncJob = sessionScope.launch {
            startServices()
            syncLoop()
        }
    }

    @Synchronized
    override fun close() {
        syncJob?.cancel()
        syncJob = null
        listeners.forEach { it.onSessionStopped(this) }
    }

    override suspend fun signOut(signOutFromHomeserver: Boolean) {
        close()
        try {
            if (signOutFromHomeserver) {
                retrofit.create(LoginApi::class.java).signOut()
            }
        } finally {
            sessionParamsStore.delete(sessionParams.userId)
            // A later sign-in of the same user gets a new session object.
            SessionManager.releaseSession(sessionId)
            // and a new store: once the session's work has stopped, its rooms, devices and trusted keys go.
            sessionScope.coroutineContext.job.children.forEach { it.cancelAndJoin() }
            realmConfiguration.write { it.deleteAll() }
        }
    }

    override fun isSyncing(): Boolean = syncJob?.isActive == true

    @Synchronized
    override fun startAutomaticBackgroundSync() {
        syncJob?.cancel()
        syncJob = null
        SyncWorker.requireBackgroundSync(applicationContext, sessionId)
    }

    override fun stopAnyBackgroundSync() = SyncWorker.stopAnyBackgroundSync(applicationContext)

    override fun addListener(listener: Session.Listener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: Session.Listener) {
        listeners.remove(listener)
    }

    /** Fetches what the sync works with: the push rules and the keys backup state; publishes this device's keys. */
    private suspend fun startServices() {
        try {
            pushRuleService.fetchPushRules()
        } catch (failure: CancellationException) {
            throw failure
        } catch (failure: Exception) {
            Timber.w(failure, "Push rules could not be fetched")
        }
        try {
            cryptoService.ensureDeviceKeys()
        } catch (failure: CancellationException) {
            throw failure
        } catch (failure: Exception) {
            Timber.w(failure, "Device keys could not be uploaded")
        }
        cryptoService.keysBackupService().checkAndStartKeysBackup()
    }

    /** One sync after the other; network failures wait and try again, a refused token ends the loop. */
    private suspend fun CoroutineScope.syncLoop() {
        while (isActive) {
            try {
                syncOnce(SYNC_TIMEOUT_MS)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (failure: HttpException) {
                if (failure.code() == 401) {
                    Timber.w("The homeserver refused the access token of ${sessionParams.userId}")
                    sessionParamsStore.setTokenInvalid(sessionParams.userId)
                    listeners.forEach { it.onGlobalError(this@DefaultSession, GlobalError.InvalidToken(softLogout = false)) }
                    return
                }
                Timber.e(failure, "Sync failed")
                delay(RETRY_DELAY_MS)
            } catch (failure: IOException) {
                Timber.w(failure, "Sync failed, the homeserver can't be reached")
                delay(RETRY_DELAY_MS)
            }
        }
    }

    /** Runs one sync request from the stored token and stores its answer. */
    internal suspend fun syncOnce(timeoutMs: Long) {
        val since = realmConfiguration.read { it.where(SyncEntity::class.java).findFirst()?.nextBatch }
        val params = HashMap<String, String>()
        params["timeout"] = (if (since == null) 0 else timeoutMs).toString()
        since?.let { params["since"] = it }
        val response = syncAPI.sync(params)
        syncResponseHandler.handleResponse(response)
        callSignalingService.onSyncResponse(response)
        ignoredUsers.value = readIgnoredUsers()
        response.toDevice?.events?.let { cryptoService.onToDeviceEvents(it) }
        response.rooms?.join?.forEach { (roomId, room) ->
            room.timeline?.events?.let { events ->
                runCatching { cryptoService.onEncryptedEvents(roomId, events) }.onFailure { Timber.w(it, "Room keys not requested") }
            }
        }
        response.deviceLists?.changed?.takeIf { it.isNotEmpty() }?.let { changed ->
            try {
                cryptoService.onDevicesChanged(changed)
            } catch (failure: HttpException) {
                Timber.w(failure, "Device keys could not be downloaded")
            } catch (failure: IOException) {
                Timber.w(failure, "Device keys could not be downloaded")
            }
        }
        syncCount.value++
        response.groups?.takeIf { it.join.isNotEmpty() || it.invite.isNotEmpty() }?.let {
            // WorkManager may not be set up in this process; the next sync with groups tries again.
            runCatching { GetGroupDataWorker.enqueue(applicationContext, sessionId) }
                    .onFailure { Timber.w(it, "Group data not scheduled") }
        }
        pushRuleService.processSync(response, isInitialSync = since == null)
    }

    /** Fetches the profile, rooms and users of the groups joined or invited to, and stores them. */
    internal suspend fun fetchGroupsData() {
        val groupIds = realmConfiguration.read { realm ->
            realm.where(GroupSummaryEntity::class.java)
                    .`in`("membershipStr", arrayOf(Membership.JOIN.name, Membership.INVITE.name))
                    .findAll()
                    .map { it.groupId }
        }
        groupIds.forEach { groupId ->
            val profile = groupAPI.getSummary(groupId).profile
            val roomIds = groupAPI.getRooms(groupId).chunk.mapNotNull { it.roomId }
            val userIds = groupAPI.getUsers(groupId).chunk.mapNotNull { it.userId }
            realmConfiguration.write { realm ->
                val group = realm.where(GroupSummaryEntity::class.java).equalTo("groupId", groupId).findFirst() ?: return@write
                group.displayName = profile?.name
                group.shortDescription = profile?.shortDescription
                group.avatarUrl = profile?.avatarUrl
                group.roomIds.clear()
                group.roomIds.addAll(roomIds)
                group.userIds.clear()
                group.userIds.addAll(userIds)
            }
        }
    }

    /**
     * Sends local event [eventId] (stored before it was sent) to its room; the sync brings it back under
     * the id the homeserver gives it, so the local copy goes.
     */
    internal suspend fun sendStoredEvent(eventId: String) {
        val event = realmConfiguration.read { realm ->
            realm.where(TimelineEventEntity::class.java).equalTo("eventId", eventId).findFirst()
                    ?.let { Triple(it.roomId, it.type, it.contentJson) }
        } ?: throw IllegalStateException("No stored event $eventId")
        val (roomId, type, contentJson) = event
        @Suppress("UNCHECKED_CAST")
        val content = contentJson?.let { contentAdapter.fromJson(it) as? Map<String, Any> }.orEmpty()
        roomAPI.send(roomId, type, eventId, content)
        realmConfiguration.write { realm ->
            realm.where(TimelineEventEntity::class.java).equalTo("eventId", eventId).findFirst()?.deleteFromRealm()
        }
    }

    override fun getReadService(roomId: String): ReadService? = getRoom(roomId)

    override suspend fun getEvent(roomId: String, eventId: String): Event =
            roomAPI.getEvent(roomId, eventId).also { it.roomId = roomId }

    override fun contentUrlResolver(): ContentUrlResolver = contentUrlResolver

    override fun contentUploadProgressTracker(): ContentUploadStateTracker = contentUploadStateTracker

    override fun contentDownloadProgressTracker(): ContentDownloadStateTracker = contentDownloadStateTracker

    override fun fileService(): FileService = fileService

    override fun mediaService(): MediaService = mediaService

    override fun cryptoService(): CryptoService = cryptoService

    override fun pushRuleService(): PushRuleService = pushRuleService

    override fun pushersService(): PushersService = pushRuleService

    override suspend fun fetchPushRules() = pushRuleService.fetchPushRules()

    override fun getPushRules(): RuleSet = pushRuleService.getPushRules()

    override suspend fun updatePushRuleEnableStatus(kind: RuleSetKey, pushRule: PushRule, enabled: Boolean) =
            pushRuleService.updatePushRuleEnableStatus(kind, pushRule, enabled)

    override fun addPushRuleListener(listener: PushRuleService.PushRuleListener) = pushRuleService.addPushRuleListener(listener)

    override fun removePushRuleListener(listener: PushRuleService.PushRuleListener) = pushRuleService.removePushRuleListener(listener)

    override suspend fun getPushers(): List<Pusher> = pushRuleService.getPushers()

    override suspend fun addHttpPusher(pushkey: String, appId: String, profileTag: String, lang: String, appDisplayName: String,
                                       deviceDisplayName: String, url: String, append: Boolean) =
            pushRuleService.addHttpPusher(pushkey, appId, profileTag, lang, appDisplayName, deviceDisplayName, url, append)

    override suspend fun removeHttpPusher(pushkey: String, appId: String) = pushRuleService.removeHttpPusher(pushkey, appId)

    override suspend fun testPush(url: String, appId: String, pushkey: String, eventId: String) =
            pushRuleService.testPush(url, appId, pushkey, eventId)

    override fun getRoom(roomId: String): Room? {
        roomSummaryDataSource.getRoomSummary(roomId) ?: return null
        val userId = sessionParams.userId
        val sendService = DefaultSendService(roomId, userId, realmConfiguration, roomAPI, fileUploader, cryptoService)
        return DefaultRoom(roomId, userId, realmConfiguration, roomSummaryDataSource, roomMemberDataSource, roomAPI, pushRuleService,
                sendService,
                DefaultRelationService(roomId, userId, realmConfiguration, roomAPI, sendService),
                DefaultTagsService(roomId, userId, realmConfiguration, roomAPI),
                searchTask, fileUploader, cryptoService)
    }

    override fun getRoomSummaries(queryParams: RoomSummaryQueryParams): List<RoomSummary> =
            roomSummaryDataSource.getRoomSummaries(queryParams)

    override fun getBreadcrumbsFlow(queryParams: RoomSummaryQueryParams): Flow<List<RoomSummary>> =
            syncCount.map { roomSummaryDataSource.getBreadcrumbs(queryParams) }.distinctUntilChanged()

    override suspend fun onRoomDisplayed(roomId: String) {
        val recentRooms = getUserAccountDataEvents(setOf(SyncResponseHandler.ACCOUNT_DATA_BREADCRUMBS)).firstOrNull()?.content?.get("recent_rooms") as? List<*>
        val updated = listOf(roomId) + recentRooms.orEmpty().filterIsInstance<String>().filter { it != roomId }
        updateUserAccountData(SyncResponseHandler.ACCOUNT_DATA_BREADCRUMBS, mapOf("recent_rooms" to updated))
    }

    override fun getRoomSummariesFlow(queryParams: RoomSummaryQueryParams): Flow<List<RoomSummary>> =
            syncCount.map { roomSummaryDataSource.getRoomSummaries(queryParams) }.distinctUntilChanged()

    override fun getRoomMember(roomId: String): RoomSummary? = roomSummaryDataSource.getRoomSummary(roomId)

    override fun getRoomMemberInfo(roomId: String): RoomMemberSummary? {
        val summary = roomSummaryDataSource.getRoomSummary(roomId)?.takeIf { it.isDirect } ?: return null
        val otherUserId = summary.directUserId ?: summary.memberIds.firstOrNull() ?: return null
        return roomMemberDataSource.getRoomMember(roomId, otherUserId)
    }

    override fun getRoomMemberSummary(userId: String, roomId: String): RoomMemberSummary? =
            roomMemberDataSource.getRoomMember(roomId, userId)

    override fun getUser(userId: String): User? = roomMemberDataSource.getUser(userId)

    override suspend fun createDirectRoom(otherUserId: String): String {
        val params = mapOf(
                "invite" to listOf(otherUserId),
                "is_direct" to true,
                "preset" to "trusted_private_chat"
        )
        val roomId = roomAPI.createRoom(params).roomId
        // m.direct is replaced as a whole: the direct chats the session knows, plus the new one.
        val directRooms = realmConfiguration.read { realm ->
            realm.where(RoomSummaryEntity::class.java).findAll()
                    .filter { it.isDirect && it.directUserId != null }
                    .groupBy({ it.directUserId!! }, { it.roomId })
        }.mapValues { it.value.toMutableList() }.toMutableMap()
        val roomIds = directRooms.getOrPut(otherUserId) { mutableListOf() }
        if (roomId !in roomIds) roomIds.add(roomId)
        retrofit.create(AccountDataApi::class.java).setAccountData(sessionParams.userId, SyncResponseHandler.ACCOUNT_DATA_DIRECT, directRooms)
        return roomId
    }

    override suspend fun createRoom(name: String?,
                                    topic: String?,
                                    isPublic: Boolean,
                                    aliasLocalPart: String?,
                                    isEncrypted: Boolean,
                                    invitedUserIds: List<String>): String {
        val params = HashMap<String, Any>()
        name?.let { params["name"] = it }
        topic?.let { params["topic"] = it }
        params["preset"] = if (isPublic) "public_chat" else "private_chat"
        params["visibility"] = if (isPublic) "public" else "private"
        if (isPublic && aliasLocalPart != null) params["room_alias_name"] = aliasLocalPart
        if (isEncrypted) {
            params["initial_state"] = listOf(mapOf(
                    "type" to "m.room.encryption",
                    "state_key" to "",
                    "content" to mapOf("algorithm" to "m.megolm.v1.aes-sha2")
            ))
        }
        params["invite"] = invitedUserIds
        return roomAPI.createRoom(params).roomId
    }

    override suspend fun createSpace(name: String, topic: String?, isPublic: Boolean, aliasLocalPart: String?, childRoomIds: List<String>): String {
        val params = HashMap<String, Any>()
        params["name"] = name
        topic?.let { params["topic"] = it }
        params["preset"] = if (isPublic) "public_chat" else "private_chat"
        params["visibility"] = if (isPublic) "public" else "private"
        if (isPublic && aliasLocalPart != null) params["room_alias_name"] = aliasLocalPart
        params["creation_content"] = mapOf("type" to RoomType.SPACE)
        // The children name the user's homeserver as the server to join them through.
        val via = listOf(sessionParams.userId.substringAfter(":"))
        params["initial_state"] = childRoomIds.map { mapOf("type" to "m.space.child", "state_key" to it, "content" to mapOf("via" to via)) }
        return roomAPI.createRoom(params).roomId
    }

    override suspend fun getSpaceChildren(spaceId: String): List<RoomSummary> {
        val rooms = ArrayList<RoomSummary>()
        var batch = ""
        do {
            val response = retrofit.create(SpaceAPI::class.java).getSpaces(spaceId, SpaceSummaryParams(maxRoomPerSpace = 1000, batch = batch))
            response.rooms.orEmpty().filter { it.roomId != spaceId }.mapTo(rooms) { it.toRoomSummary() }
            batch = response.nextBatch.orEmpty()
        } while (batch.isNotEmpty())
        return rooms
    }

    /** The first room of the space's hierarchy is the space itself. */
    override suspend fun getSpaceSummary(spaceId: String): RoomSummary =
            retrofit.create(SpaceAPI::class.java).getSpaces(spaceId, SpaceSummaryParams(limit = 1))
                    .rooms.orEmpty().first { it.roomId == spaceId }.toRoomSummary()

    private fun SpaceChildSummaryResponse.toRoomSummary() = RoomSummary(
            roomId = roomId,
            displayName = name ?: canonicalAlias ?: roomId,
            name = name.orEmpty(),
            topic = topic.orEmpty(),
            avatarUrl = avatarUrl.orEmpty(),
            canonicalAlias = canonicalAlias,
            joinedMembersCount = numJoinedMembers,
            membership = roomSummaryDataSource.getRoomSummary(roomId)?.membership ?: Membership.NONE,
            roomType = roomType,
            spaceChildIds = childrenState.orEmpty().mapNotNull { event -> event.stateKey }
    )

    override suspend fun joinRoom(roomIdOrAlias: String): String =
            roomAPI.join(roomIdOrAlias, emptyMap()).roomId

    override fun getIgnoredUsersFlow(): Flow<List<User>> = ignoredUsers

    override suspend fun ignoreUserIds(userIds: List<String>) {
        updateIgnoredUserIdsTask.execute((ignoredUsers.value.map { it.userId } + userIds).distinct())
        realmConfiguration.write { realm ->
            userIds.forEach { userId -> realm.insertOrUpdate(IgnoredUserEntity().apply { this.userId = userId }) }
        }
        ignoredUsers.value = readIgnoredUsers()
    }

    override suspend fun unIgnoreUserIds(userIds: List<String>) {
        val remaining = ignoredUsers.value.map { it.userId } - userIds.toSet()
        updateIgnoredUserIdsTask.execute(remaining)
        realmConfiguration.write { realm ->
            userIds.forEach { userId ->
                realm.where(IgnoredUserEntity::class.java).equalTo("userId", userId).findFirst()?.deleteFromRealm()
            }
        }
        ignoredUsers.value = readIgnoredUsers()
    }

    override fun getRoomStateEvents(roomId: String, eventTypes: Set<String>): List<Event> = realmConfiguration.read { realm ->
        StateEventDataSource.buildStateEventQuery(realm, roomId, eventTypes.toList(), QueryStringValue.NoCondition).findAll().map { entity ->
            @Suppress("UNCHECKED_CAST")
            Event(
                    type = entity.type,
                    eventId = entity.eventId,
                    content = entity.contentJson?.let { contentAdapter.fromJson(it) as Map<String, Any>? },
                    originServerTs = entity.originServerTs,
                    senderId = entity.senderId,
                    stateKey = entity.stateKey
            )
        }
    }

    override fun getUserAccountDataEvents(types: Set<String>): List<UserAccountDataEvent> = realmConfiguration.read { realm ->
        val query = realm.where(RoomAccountDataEntity::class.java).isNull("roomId")
        if (types.isNotEmpty()) {
            query.`in`("type", types.toTypedArray())
        }
        query.findAll().map { entity ->
            @Suppress("UNCHECKED_CAST")
            UserAccountDataEvent(entity.type.orEmpty(), entity.contentJson?.let { contentAdapter.fromJson(it) as Map<String, Any>? }.orEmpty())
        }
    }

    override suspend fun updateUserAccountData(type: String, content: Map<String, Any>) {
        retrofit.create(AccountDataApi::class.java).setAccountData(sessionParams.userId, type, content)
    }

    override suspend fun getHomeServerCapabilities(): HomeServerCapabilities {
        val capabilitiesAPI = retrofit.create(CapabilitiesAPI::class.java)
        val capabilities = capabilitiesAPI.getCapabilities()["capabilities"] as? Map<*, *>
        val restricted = (((capabilities?.get("m.room_versions") as? Map<*, *>)?.get("org.matrix.msc3244.room_capabilities") as? Map<*, *>)
                ?.get("restricted") as? Map<*, *>)
        val maxUploadFileSize = (capabilitiesAPI.getMediaConfig()["m.upload.size"] as? Number)?.toLong()
        return HomeServerCapabilities(
                canChangePassword = (capabilities?.get("m.change_password") as? Map<*, *>)?.get("enabled") as? Boolean ?: true,
                maxUploadFileSize = maxUploadFileSize ?: HomeServerCapabilities.MAX_UPLOAD_FILE_SIZE_UNKNOWN,
                defaultIdentityServerUrl = sessionParams.homeServerConnectionConfig.identityServerUri?.toString(),
                defaultRoomVersion = (capabilities?.get("m.room_versions") as? Map<*, *>)?.get("default") as? String,
                restrictedJoinRuleVersions = (listOfNotNull(restricted?.get("preferred") as? String) +
                        (restricted?.get("support") as? List<*>).orEmpty().filterIsInstance<String>()).distinct()
        )
    }

    override suspend fun searchUsersDirectory(search: String, limit: Int, excludedUserIds: Set<String>): List<User> =
            searchUserTask.execute(unnamed.SearchUsersTask.Params(limit, search, excludedUserIds))

    override suspend fun getThirdPartyProtocols(): Map<String, ThirdPartyProtocol> =
            retrofit.create(ThirdPartyApi::class.java).getThirdPartyProtocols()

    override fun callSignalingService(): org.gallarel.android.sdk.api.session.call.CallSignalingService = callSignalingService

    override fun profileService(): org.gallarel.android.sdk.api.session.profile.ProfileService = profileService

    override fun identityService(): org.gallarel.android.sdk.api.session.identity.IdentityService = identityService

    override fun accountService(): org.gallarel.android.sdk.api.session.account.AccountService = accountService

    override fun roomDirectoryService(): org.gallarel.android.sdk.api.session.room.directory.RoomDirectoryService = roomDirectoryService

    private fun readIgnoredUsers(): List<User> = realmConfiguration.read { realm ->
        realm.where(IgnoredUserEntity::class.java).findAll().map { entity ->
            roomMemberDataSource.getUser(entity.userId) ?: User(entity.userId)
        }
    }

    companion object {
        /** How long the homeserver may hold a sync request open when nothing changes. */
        const val SYNC_TIMEOUT_MS = 30_000L
        private const val RETRY_DELAY_MS = 10_000L

        fun sessionIdOf(userId: String): String =
                MessageDigest.getInstance("MD5").digest(userId.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
