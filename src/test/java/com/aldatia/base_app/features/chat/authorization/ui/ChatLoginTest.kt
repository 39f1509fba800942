package com.aldatia.base_app.features.chat.authorization.ui

import android.graphics.Paint
import android.view.View
import androidx.preference.PreferenceManager
import com.aldatia.base_app.StoredStudies
import com.aldatia.base_app.StoredStudies.await
import com.aldatia.base_app.features.chat.StudyFeaturesModel
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.base_app.task.DataCollectionStatus
import com.aldatia.base_app.task.SystemForegroundService
import com.aldatia.base_app.task.TaskManager
import com.aldatia.base_app.ui.HomeActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ChatAccounts
import standin.Participants
import standin.StandInServer

/**
 * Chat login from the study home: a participant of a study with chat opens the
 * study home, which logs the chat in as u<user id> with the user's matrix password; the study team's message
 * in a direct room arrives through sync and shows on the unread badge, and the participant's answer reaches the
 * team's sync.
 */
@RunWith(RobolectricTestRunner::class)
class ChatLoginTest {

    private companion object {
        /** The study of the stand-in's data file, with chat, voice and video. */
        const val STUDY = 805
    }

    private lateinit var server: StandInServer

    @After
    fun stop() {
        StoredStudies.stopTaskManager()
        server.stop()
    }

    /** Starts the stand-in, signs in a participant (with [matrixPassword] if given) of its study with chat, opens the home. */
    private fun openStudyHome(matrixPassword: String? = null): HomeActivity {
        val context = RuntimeEnvironment.getApplication()
        server = StandInServer.start(0)
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_host", server.baseUrl()).commit()
        val participant = ChatAccounts.participant(server, "ann")
        Participants.register(server, "ann", 1)
        matrixPassword?.let { participant.matrixPassword = it }
        UserManager.getInstance().userInfo = participant
        Robolectric.buildService(SystemForegroundService::class.java).create().startCommand(0, 1)
        await { TaskManager.getInstance().findStudy(STUDY) != null && TaskManager.status != DataCollectionStatus.LOADING }
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    @Test
    fun studyHomeLogsTheChatInAndTheTeamsMessageComesThroughSync() {
        val home = openStudyHome()
        await { home.chatLoggedIn }
        val session = home.mActiveSessionHolder.getActiveSession()
        val me = "@u${UserManager.getInstance().userInfo.userId}:localhost"
        assertEquals(me, session.myUserId)
        assertEquals(listOf(StudyFeaturesModel(STUDY, true, true, true)), home.mStudyChatFeaturesViewModel.latestEmittedChatFeatureStates)
        assertEquals(View.VISIBLE, home.binding.chatStatusText.visibility)

        // The study team invites the participant to a direct room.
        val team = ChatAccounts.Team(server)
        val roomId = team.call("POST", "createRoom", JsonObject().apply {
            add("invite", JsonArray().apply { add(me) })
            addProperty("is_direct", true)
            addProperty("preset", "trusted_private_chat")
        }).get("room_id").asString
        await { session.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.INVITE) }).isNotEmpty() }
        runBlocking { session.joinRoom(roomId) }
        team.call("PUT", "rooms/$roomId/send/m.room.message/t1", JsonObject().apply {
            addProperty("msgtype", "m.text")
            addProperty("body", "How did you sleep?")
        })
        await { home.binding.chatIndicator.visibility == View.VISIBLE }
        assertEquals("1", home.binding.chatErrorText.text.toString())

        runBlocking { session.getRoom(roomId)!!.sendTextMessage("Fine, thanks") }
        val teamSync = team.call("GET", "sync", null)
        val timeline = teamSync.getAsJsonObject("rooms").getAsJsonObject("join").getAsJsonObject(roomId)
                .getAsJsonObject("timeline").getAsJsonArray("events")
        assertTrue(timeline.toString(), timeline.map { it.asJsonObject }.any {
            it.get("sender").asString == me && it.get("type").asString == "m.room.message"
                    && it.getAsJsonObject("content").get("body").asString == "Fine, thanks"
        })

        // Signed out again, the next start of the home logs in anew.
        home.mChatAuthorizationViewModel.startLogout(false)
        await { !home.mChatAuthorizationViewModel.mAuthenticationService.isLoggedIn() }
    }

    @Test
    fun aWrongMatrixPasswordStrikesTheChatStatusThrough() {
        val home = openStudyHome(matrixPassword = "not-the-matrix-password")
        await { home.binding.chatStatusText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0 }
        assertFalse(home.chatLoggedIn)
        assertTrue(home.binding.chatStatusText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
    }
}
