package im.vector.app.features.roomprofile.settings.joinrule

import im.vector.app.core.platform.VectorSharedActionViewModel

/**
 * Carries the join rule picked in a RoomJoinRuleBottomSheet to the screen that opened it.
 */
class RoomJoinRuleSharedActionViewModel : VectorSharedActionViewModel<RoomJoinRuleRadioAction>()
