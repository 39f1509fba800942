package im.vector.app.features.roomprofile.settings.joinrule.advanced

import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

sealed class RoomJoinRuleChooseRestrictedActions : VectorViewModelAction {
    data class SelectJoinRule(val rule: RoomJoinRules) : RoomJoinRuleChooseRestrictedActions()
    data class ToggleSelection(val roomSummary: RoomSummary) : RoomJoinRuleChooseRestrictedActions()
    object Save : RoomJoinRuleChooseRestrictedActions()
}

sealed class RoomJoinRuleChooseRestrictedEvents : VectorViewEvents {
    object NavigateToChooseRestricted : RoomJoinRuleChooseRestrictedEvents()
    /** A restricted rule needs the room upgraded to [newVersion] first. */
    data class NavigateToUpgradeRoom(val newVersion: String) : RoomJoinRuleChooseRestrictedEvents()
    data class Failure(val message: String) : RoomJoinRuleChooseRestrictedEvents()
    object Saved : RoomJoinRuleChooseRestrictedEvents()
}
