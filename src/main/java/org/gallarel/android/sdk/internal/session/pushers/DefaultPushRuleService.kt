package org.gallarel.android.sdk.internal.session.pushers

import android.os.Handler
import android.os.Looper
import org.gallarel.android.sdk.api.pushrules.Kind
import org.gallarel.android.sdk.api.pushrules.PushEvents
import org.gallarel.android.sdk.api.pushrules.PushRuleService
import org.gallarel.android.sdk.api.pushrules.RuleSetKey
import org.gallarel.android.sdk.api.pushrules.rest.PushCondition
import org.gallarel.android.sdk.api.pushrules.rest.PushRule
import org.gallarel.android.sdk.api.pushrules.rest.RuleSet
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.pushers.PushersService
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberDataSource
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import retrofit2.HttpException
import unnamed.Pusher
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Keeps the account's push rules and pushers on the homeserver, and evaluates the rules over the events
 * of each sync as the client-server API orders them (override, content, room, sender, underride): the
 * events whose first matching rule has the `notify` action go to the listeners.
 */
internal class DefaultPushRuleService(
        private val myUserId: String,
        private val pushersAPI: PushersAPI,
        private val pushGatewayAPI: PushGatewayAPI,
        private val roomSummaryDataSource: RoomSummaryDataSource,
        private val roomMemberDataSource: RoomMemberDataSource
) : PushRuleService, PushersService {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArraySet<PushRuleService.PushRuleListener>()

    @Volatile
    private var rules = RuleSet()

    override suspend fun fetchPushRules() {
        rules = pushersAPI.getAllRules().global
    }

    override fun getPushRules(): RuleSet = rules

    override suspend fun updatePushRuleEnableStatus(kind: RuleSetKey, pushRule: PushRule, enabled: Boolean) {
        pushersAPI.updateEnableRuleStatus(kind.value, pushRule.ruleId, mapOf("enabled" to enabled))
        fetchPushRules()
    }

    override fun addPushRuleListener(listener: PushRuleService.PushRuleListener) {
        listeners.add(listener)
    }

    override fun removePushRuleListener(listener: PushRuleService.PushRuleListener) {
        listeners.remove(listener)
    }

    override suspend fun getPushers(): List<Pusher> = pushersAPI.getPushers().pushers.orEmpty().map {
        Pusher(it.pushKey, it.kind, it.appId, it.appDisplayName, it.deviceDisplayName, it.profileTag, it.lang, it.data?.url)
    }

    override suspend fun addHttpPusher(pushkey: String, appId: String, profileTag: String, lang: String, appDisplayName: String,
                                       deviceDisplayName: String, url: String, append: Boolean) {
        pushersAPI.setPusher(JsonPusher(
                pushKey = pushkey,
                kind = "http",
                appId = appId,
                appDisplayName = appDisplayName,
                deviceDisplayName = deviceDisplayName,
                profileTag = profileTag,
                lang = lang,
                data = JsonPusherData(url = url, format = "event_id_only"),
                append = append
        ))
    }

    override suspend fun testPush(url: String, appId: String, pushkey: String, eventId: String): Boolean {
        val device = mapOf("app_id" to appId, "pushkey" to pushkey)
        val answer = pushGatewayAPI.notify(url, mapOf("notification" to mapOf("event_id" to eventId, "devices" to listOf(device))))
        return (answer["rejected"] as? List<*>).orEmpty().none { it == pushkey }
    }

    override suspend fun removeHttpPusher(pushkey: String, appId: String) {
        pushersAPI.setPusher(JsonPusher(pushKey = pushkey, kind = null, appId = appId))
    }

    /**
     * How room [roomId] notifies, from the rules with the room's id as rule id: an override rule that
     * does not notify mutes it, a room rule that does not notify leaves only the mentions, a room rule
     * that notifies with a sound makes it noisy; without either the account's defaults apply.
     */
    fun getRoomNotificationState(roomId: String): RoomNotificationState {
        val overrideRule = rules.override?.firstOrNull { it.ruleId == roomId && it.enabled }
        if (overrideRule != null && !overrideRule.notifies()) return RoomNotificationState.MUTE
        val roomRule = rules.room?.firstOrNull { it.ruleId == roomId && it.enabled }
        return when {
            roomRule == null -> RoomNotificationState.ALL_MESSAGES
            !roomRule.notifies() -> RoomNotificationState.MENTIONS_ONLY
            roomRule.actions.any { (it as? Map<*, *>)?.get("set_tweak") == "sound" } -> RoomNotificationState.ALL_MESSAGES_NOISY
            else -> RoomNotificationState.ALL_MESSAGES
        }
    }

    /** Removes the rules of room [roomId] and adds the one [state] needs, then fetches the rules again. */
    suspend fun setRoomNotificationState(roomId: String, state: RoomNotificationState) {
        if (rules.override?.any { it.ruleId == roomId } == true) deleteRule(RuleSetKey.OVERRIDE, roomId)
        if (rules.room?.any { it.ruleId == roomId } == true) deleteRule(RuleSetKey.ROOM, roomId)
        when (state) {
            RoomNotificationState.ALL_MESSAGES_NOISY -> pushersAPI.addRule(RuleSetKey.ROOM.value, roomId, mapOf(
                    "actions" to listOf(ACTION_NOTIFY, mapOf("set_tweak" to "sound", "value" to "default"))))
            RoomNotificationState.ALL_MESSAGES -> Unit
            RoomNotificationState.MENTIONS_ONLY -> pushersAPI.addRule(RuleSetKey.ROOM.value, roomId, mapOf(
                    "actions" to listOf(ACTION_DONT_NOTIFY)))
            RoomNotificationState.MUTE -> pushersAPI.addRule(RuleSetKey.OVERRIDE.value, roomId, mapOf(
                    "actions" to listOf(ACTION_DONT_NOTIFY),
                    "conditions" to listOf(mapOf("kind" to Kind.EventMatch.value, "key" to "room_id", "pattern" to roomId))))
        }
        fetchPushRules()
    }

    /** Deletes a rule; one another client already deleted (404) is fine. */
    private suspend fun deleteRule(kind: RuleSetKey, ruleId: String) {
        try {
            pushersAPI.deleteRule(kind.value, ruleId)
        } catch (failure: HttpException) {
            if (failure.code() != 404) throw failure
        }
    }

    private fun PushRule.notifies() = actions.contains(ACTION_NOTIFY)

    /** Evaluates the rules over the new events of a stored sync answer and tells the listeners. */
    fun processSync(syncResponse: SyncResponse, isInitialSync: Boolean) {
        if (listeners.isEmpty()) return
        val rooms = syncResponse.rooms ?: return
        val matched = ArrayList<Pair<Event, PushRule>>()
        val redacted = ArrayList<String>()
        // The first sync brings history, nothing to notify about.
        if (!isInitialSync) {
            rooms.join.forEach { (roomId, roomSync) ->
                roomSync.timeline?.events.orEmpty().forEach { event ->
                    event.roomId = roomId
                    if (event.type == EVENT_TYPE_REDACTION) {
                        event.redacts?.let { redacted.add(it) }
                    } else if (event.senderId != myUserId) {
                        notifyingRule(event)?.let { matched.add(event to it) }
                    }
                }
            }
            rooms.invite.forEach { (roomId, invitedRoomSync) ->
                invitedRoomSync.inviteState?.events.orEmpty()
                        .filter { it.type == EVENT_TYPE_MEMBER && it.stateKey == myUserId }
                        .forEach { event ->
                            event.roomId = roomId
                            notifyingRule(event)?.let { matched.add(event to it) }
                        }
            }
        }
        val pushEvents = PushEvents(matched, rooms.join.keys, rooms.leave.keys, redacted)
        mainHandler.post { listeners.forEach { it.onEvents(pushEvents) } }
    }

    /** The first enabled rule matching [event], when it notifies. */
    private fun notifyingRule(event: Event): PushRule? {
        val rule = firstMatchingRule(event) ?: return null
        return rule.takeIf { it.actions.any { action -> action == ACTION_NOTIFY } }
    }

    private fun firstMatchingRule(event: Event): PushRule? {
        val current = rules
        current.override.orEmpty().firstOrNull { it.enabled && conditionsMatch(it, event) }?.let { return it }
        current.content.orEmpty().firstOrNull { it.enabled && bodyMatches(event, it.pattern, wordBoundary = true) }?.let { return it }
        current.room.orEmpty().firstOrNull { it.enabled && it.ruleId == event.roomId }?.let { return it }
        current.sender.orEmpty().firstOrNull { it.enabled && it.ruleId == event.senderId }?.let { return it }
        return current.underride.orEmpty().firstOrNull { it.enabled && conditionsMatch(it, event) }
    }

    private fun conditionsMatch(rule: PushRule, event: Event): Boolean =
            rule.conditions.orEmpty().all { conditionMatches(it, event) }

    private fun conditionMatches(condition: PushCondition, event: Event): Boolean = when (condition.kind) {
        Kind.EventMatch.value -> {
            val key = condition.key
            if (key == "content.body") {
                bodyMatches(event, condition.pattern, wordBoundary = true)
            } else {
                val value = key?.let { valueOf(event, it) }
                value != null && globMatches(condition.pattern, value, wordBoundary = false)
            }
        }
        Kind.ContainsDisplayName.value -> {
            val displayName = roomMemberDataSource.getUser(myUserId)?.displayName
            !displayName.isNullOrBlank() && bodyMatches(event, Regex.escape(displayName), wordBoundary = true, isRegex = true)
        }
        Kind.RoomMemberCount.value -> {
            val count = event.roomId?.let { roomSummaryDataSource.getRoomSummary(it) }?.joinedMembersCount ?: 0
            memberCountMatches(condition.isValue, count)
        }
        // Power levels are not kept by the session: a rule that needs them does not match.
        else -> false
    }

    /** The value at dotted [key] of the event (`type`, `sender`, `room_id`, `content.msgtype` …). */
    private fun valueOf(event: Event, key: String): String? {
        val parts = key.split('.')
        return when (parts.first()) {
            "type" -> event.type
            "sender" -> event.senderId
            "room_id" -> event.roomId
            "state_key" -> event.stateKey
            "content" -> {
                var value: Any? = event.content
                parts.drop(1).forEach { value = (value as? Map<*, *>)?.get(it) }
                value as? String
            }
            else -> null
        }
    }

    private fun bodyMatches(event: Event, pattern: String?, wordBoundary: Boolean, isRegex: Boolean = false): Boolean {
        val body = event.content?.get("body") as? String ?: return false
        return if (isRegex) {
            Regex("(^|\\W)$pattern(\\W|$)", RegexOption.IGNORE_CASE).containsMatchIn(body)
        } else {
            globMatches(pattern, body, wordBoundary)
        }
    }

    /** Glob [pattern] (`*` any run, `?` one character) over [value], case-insensitive. */
    private fun globMatches(pattern: String?, value: String, wordBoundary: Boolean): Boolean {
        pattern ?: return false
        val regex = pattern.split('*').joinToString(".*") { part -> part.split('?').joinToString(".") { Regex.escape(it) } }
        return if (wordBoundary) {
            Regex("(^|\\W)$regex(\\W|$)", RegexOption.IGNORE_CASE).containsMatchIn(value)
        } else {
            Regex(regex, RegexOption.IGNORE_CASE).matches(value)
        }
    }

    /** [isValue] is a number with an optional `==`, `<`, `>`, `<=` or `>=` in front. */
    private fun memberCountMatches(isValue: String?, count: Int): Boolean {
        val match = isValue?.let { Regex("^(==|<=|>=|<|>)?(\\d+)$").find(it.trim()) } ?: return false
        val number = match.groupValues[2].toInt()
        return when (match.groupValues[1]) {
            "<" -> count < number
            ">" -> count > number
            "<=" -> count <= number
            ">=" -> count >= number
            else -> count == number
        }
    }

    companion object {
        private const val ACTION_NOTIFY = "notify"
        private const val ACTION_DONT_NOTIFY = "dont_notify"
        private const val EVENT_TYPE_REDACTION = "m.room.redaction"
        private const val EVENT_TYPE_MEMBER = "m.room.member"
    }
}
