package im.vector.app.features.roomprofile.settings.historyvisibility

import im.vector.app.core.platform.VectorSharedActionViewModel

/**
 * Carries the history visibility picked in a RoomHistoryVisibilityBottomSheet to the screen that
 * opened it.
 */
class RoomHistoryVisibilitySharedActionViewModel : VectorSharedActionViewModel<RoomHistoryVisibilityRadioAction>()
