package im.vector.app.features.roomprofile.settings.historyvisibility

import android.content.Context
import android.os.Bundle
import com.airbnb.mvrx.Mavericks
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.ui.bottomsheet.BottomSheetGeneric
import im.vector.app.core.ui.bottomsheet.BottomSheetGenericController
import org.gallarel.android.sdk.api.session.room.model.RoomHistoryVisibility

/**
 * Lets the user pick who may read a room's history; the choice goes to the opening screen through
 * [RoomHistoryVisibilitySharedActionViewModel].
 */
class RoomHistoryVisibilityBottomSheet : BottomSheetGeneric<RoomHistoryVisibilityState, RoomHistoryVisibilityRadioAction>() {

    // Set by RoomHistoryVisibilityBottomSheet_MembersInjector.
    lateinit var controller: RoomHistoryVisibilityController

    private lateinit var sharedActionViewModel: RoomHistoryVisibilitySharedActionViewModel

    override fun onAttach(context: Context) {
        (context as AldatiaChatBaseActivity).mScreenComponent.inject(this)
        super.onAttach(context)
        sharedActionViewModel = context.mViewModelProvider[RoomHistoryVisibilitySharedActionViewModel::class.java]
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: RoomHistoryVisibilityBottomSheetArgs = requireArguments().getParcelable(Mavericks.KEY_ARG)
                ?: throw IllegalArgumentException("RoomHistoryVisibilityBottomSheet needs its arguments")
        controller.setData(RoomHistoryVisibilityState(args))
    }

    override fun getController(): BottomSheetGenericController<RoomHistoryVisibilityState, RoomHistoryVisibilityRadioAction> = controller

    override fun didSelectAction(action: RoomHistoryVisibilityRadioAction) {
        sharedActionViewModel.post(action)
        dismiss()
    }

    companion object {
        fun newInstance(currentRoomHistoryVisibility: RoomHistoryVisibility): RoomHistoryVisibilityBottomSheet {
            return RoomHistoryVisibilityBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(Mavericks.KEY_ARG, RoomHistoryVisibilityBottomSheetArgs(currentRoomHistoryVisibility))
                }
            }
        }
    }
}
