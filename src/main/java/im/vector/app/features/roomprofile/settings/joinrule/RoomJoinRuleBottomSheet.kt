package im.vector.app.features.roomprofile.settings.joinrule

import android.content.Context
import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.Mavericks
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.ui.bottomsheet.BottomSheetGeneric
import im.vector.app.core.ui.bottomsheet.BottomSheetGenericController
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules

/**
 * Lets the user pick who may join a room; the choice goes to the opening screen through
 * [RoomJoinRuleSharedActionViewModel].
 */
class RoomJoinRuleBottomSheet : BottomSheetGeneric<RoomJoinRuleState, RoomJoinRuleRadioAction>() {

    // Set by RoomJoinRuleBottomSheet_MembersInjector.
    lateinit var controller: RoomJoinRuleController

    private lateinit var sharedActionViewModel: RoomJoinRuleSharedActionViewModel

    override fun onAttach(context: Context) {
        (context as AldatiaChatBaseActivity).mScreenComponent.inject(this)
        super.onAttach(context)
        sharedActionViewModel = context.mViewModelProvider[RoomJoinRuleSharedActionViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: RoomJoinRuleBottomSheetArgs = requireArguments().getParcelable(Mavericks.KEY_ARG)
                ?: throw IllegalArgumentException("RoomJoinRuleBottomSheet needs its arguments")
        controller.setData(RoomJoinRuleState(args))
    }

    override fun getController(): BottomSheetGenericController<RoomJoinRuleState, RoomJoinRuleRadioAction> = controller

    override fun didSelectAction(action: RoomJoinRuleRadioAction) {
        sharedActionViewModel.post(action)
        dismiss()
    }

    companion object {
        fun newInstance(currentRoomJoinRule: RoomJoinRules): RoomJoinRuleBottomSheet {
            return RoomJoinRuleBottomSheet().apply {
                arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, RoomJoinRuleBottomSheetArgs(currentRoomJoinRule)) }
            }
        }
    }
}
