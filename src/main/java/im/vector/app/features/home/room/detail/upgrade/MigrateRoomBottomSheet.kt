package im.vector.app.features.home.room.detail.upgrade

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.BottomSheetRoomUpgradeBinding
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import com.google.android.material.switchmaterial.SwitchMaterial
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import unnamed.CheckedChangeHandler

/**
 * Asks the user to upgrade a room to a new version, and whether its members are invited to the
 * new room; shows the progress and the outcome of the upgrade. A done upgrade is the fragment result [REQUEST_KEY].
 */
class MigrateRoomBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetRoomUpgradeBinding>() {

    // Set by MigrateRoomBottomSheet_MembersInjector.
    lateinit var viewModelFactory: MigrateRoomViewModel.Factory
    lateinit var errorFormatter: ErrorFormatter

    private val viewModel: MigrateRoomViewModel by fragmentViewModel()

    /**
     * The room to upgrade and the version to upgrade it to.
     */
    data class Args(
            val roomId: String,
            val newVersion: String
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(roomId)
            dest.writeString(newVersion)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Args> {
                override fun createFromParcel(source: Parcel) = Args(source.readString()!!, source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Args>(size)
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetRoomUpgradeBinding {
        val root = inflater.inflate(R.layout.bottom_sheet_room_upgrade, container, false) as LinearLayout
        return BottomSheetRoomUpgradeBinding(
                root,
                root.findViewById<SwitchMaterial>(R.id.firstSwitch),
                root.findViewById<SwitchMaterial>(R.id.secondSwitch),
                root.findViewById<Button>(R.id.confirmButton),
                root.findViewById<TextView>(R.id.titleText),
                root.findViewById<TextView>(R.id.descriptionText),
                root.findViewById<TextView>(R.id.footerText),
                root.findViewById<ProgressBar>(R.id.progressBar),
                root.findViewById<TextView>(R.id.noteText)
        )
    }

    override fun onAttach(context: Context) {
        (context as AldatiaChatBaseActivity).mScreenComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.titleText.setText(R.string.room_upgrade_title)
        views.firstSwitch.setText(R.string.room_upgrade_invite_members)
        views.secondSwitch.visibility = View.GONE
        views.firstSwitch.setOnCheckedChangeListener(CheckedChangeHandler(this, 1))
        views.confirmButton.setText(R.string.room_upgrade_confirm)
        views.confirmButton.setOnClickListener { viewModel.handle(MigrateRoomAction.UpgradeRoom) }
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.descriptionText.text = getString(R.string.room_upgrade_description, state.newVersion)
        views.firstSwitch.isChecked = state.shouldIssueInviteToMembers
        views.firstSwitch.visibility = if (state.otherMemberCount > 0) View.VISIBLE else View.GONE
        views.progressBar.visibility = if (state.upgradingStatus is Loading) View.VISIBLE else View.GONE
        views.confirmButton.isEnabled = state.upgradingStatus !is Loading
        views.noteText.visibility = View.GONE
        views.footerText.visibility = View.GONE
        when (val status = state.upgradingStatus) {
            is Success -> when (val result = status.invoke()) {
                is UpgradeRoomViewModelTask.Result.Success      -> {
                    setFragmentResult(REQUEST_KEY, bundleOf(RESULT_REPLACEMENT_ROOM_ID to result.replacementRoomId))
                    dismiss()
                }
                is UpgradeRoomViewModelTask.Result.ErrorFailure -> showError(errorFormatter.toHumanReadable(result.throwable))
                UpgradeRoomViewModelTask.Result.UnknownRoom     -> showError(getString(R.string.room_member_list_unknown_room))
            }
            is Fail    -> showError(errorFormatter.toHumanReadable(status.error))
            else       -> Unit
        }
    }

    private fun showError(message: String?) {
        views.footerText.visibility = View.VISIBLE
        views.footerText.text = message
    }

    companion object {
        /** The fragment result of a done upgrade, with the id of the new room under [RESULT_REPLACEMENT_ROOM_ID]. */
        const val REQUEST_KEY = "MigrateRoomBottomSheet"
        const val RESULT_REPLACEMENT_ROOM_ID = "RESULT_REPLACEMENT_ROOM_ID"

        fun newInstance(roomId: String, newVersion: String): MigrateRoomBottomSheet {
            return MigrateRoomBottomSheet().apply {
                arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, Args(roomId, newVersion)) }
            }
        }

        /** The invite switch of [sheet] changed, through CheckedChangeHandler. */
        @JvmStatic
        fun handleCheckedChanged(sheet: MigrateRoomBottomSheet, compoundButton: CompoundButton, isChecked: Boolean) {
            if (compoundButton.id == R.id.firstSwitch) {
                sheet.viewModel.handle(MigrateRoomAction.SetAutoInvite(isChecked))
            }
        }
    }
}
