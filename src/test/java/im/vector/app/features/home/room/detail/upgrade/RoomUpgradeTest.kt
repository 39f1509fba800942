package im.vector.app.features.home.room.detail.upgrade

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Mavericks
import com.aldatia.base_app.R
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import im.vector.app.features.home.room.detail.ChatRooms.Companion.texts
import im.vector.app.features.roomprofile.RoomProfileActivity
import im.vector.app.features.roomprofile.RoomProfileArgs
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ChatAccounts

/**
 * A room upgrade from its entry: in the join rules of a room whose version can't be restricted
 * (room settings, "Who can join this room?"), the restricted rule shows "Upgrade required" and opens the upgrade sheet.
 * The homeserver's new room has the old one's name and the other member invited, the old room points to it, and the
 * join rules screen goes on with the new room.
 */
@RunWith(RobolectricTestRunner::class)
class RoomUpgradeTest {

    private val rooms = ChatRooms()

    @After
    fun stop() = rooms.stop()

    /** The first list in [view]. */
    private fun list(view: View?): RecyclerView? = view as? RecyclerView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }

    /** The row that holds [text] in the list of the screen [activity] shows, once it shows. */
    private fun row(activity: FragmentActivity, text: String): View? =
            list(activity.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer)?.view)?.let { list ->
                texts(list)
                (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
            }

    private fun clickRow(activity: FragmentActivity, text: String) {
        await { row(activity, text) != null }
        row(activity, text)!!.performClick()
    }

    @Test
    fun restrictedRuleUpgradesTheRoomFirst() {
        val roomId = rooms.teamInvites {
            addProperty("name", "Diary")
            addProperty("room_version", "6")
            addProperty("preset", "trusted_private_chat")
        }
        rooms.join(roomId)

        val profile = Robolectric.buildActivity(RoomProfileActivity::class.java,
                RoomProfileActivity.newIntent(RuntimeEnvironment.getApplication(), roomId)).setup().get()
        clickRow(profile, profile.getString(R.string.room_profile_section_more_settings))
        clickRow(profile, profile.getString(R.string.room_join_rule_title))
        val joinRules = Robolectric.buildActivity(RoomJoinRuleActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        val restricted = joinRules.getString(R.string.room_settings_space_access_title)
        await { row(joinRules, restricted)?.findViewById<View>(R.id.upgradeRequiredBadge)?.visibility == View.VISIBLE }
        clickRow(joinRules, restricted)

        val sheet = { joinRules.supportFragmentManager.findFragmentByTag("MIGRATE_ROOM") as MigrateRoomBottomSheet? }
        await { sheet()?.view?.findViewById<CompoundButton>(R.id.firstSwitch)?.let { it.visibility == View.VISIBLE && it.isChecked } == true }
        sheet()!!.requireView().findViewById<View>(R.id.confirmButton).performClick()
        await { shadowOf(joinRules).peekNextStartedActivity() != null }
        val newId = shadowOf(joinRules).nextStartedActivity.getParcelableExtra<RoomProfileArgs>(Mavericks.KEY_ARG)!!.roomId
        assertEquals(newId, ChatAccounts.state(rooms.server, roomId, "m.room.tombstone").get("replacement_room").asString)
        assertEquals("Diary", ChatAccounts.state(rooms.server, newId, "m.room.name").get("name").asString)
        assertEquals("invite", ChatAccounts.membership(rooms.server, newId, rooms.team.userId))
    }
}
