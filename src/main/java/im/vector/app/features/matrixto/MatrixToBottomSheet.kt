package im.vector.app.features.matrixto

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.BottomSheetMatrixToCardBinding
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.ShortcutCreator

/**
 * The card of a matrix.to link: a user to chat with, or a room to join or open.
 */
class MatrixToBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetMatrixToCardBinding>() {

    lateinit var avatarRenderer: AvatarRenderer
    lateinit var matrixToBottomSheetViewModelFactory: MatrixToBottomSheetViewModel.Factory

    private val viewModel: MatrixToBottomSheetViewModel by fragmentViewModel()

    /**
     * The link the card shows.
     */
    data class MatrixToArgs(val matrixToLink: String) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(matrixToLink)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MatrixToArgs> {
                override fun createFromParcel(source: Parcel) = MatrixToArgs(source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<MatrixToArgs>(size)
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetMatrixToCardBinding {
        val root = inflater.inflate(R.layout.bottom_sheet_matrix_to_card, container, false) as RelativeLayout
        return BottomSheetMatrixToCardBinding(
                root,
                checkNotNull(root.findViewById<ProgressBar>(R.id.progressBar)),
                checkNotNull(root.findViewById<FragmentContainerView>(R.id.fragmentContainer))
        )
    }

    override fun onAttach(context: Context) {
        (context as AldatiaChatBaseActivity).mScreenComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeViewEvents { event ->
            when (event) {
                is MatrixToViewEvents.NavigateToRoom -> {
                    openRoom(event.roomId)
                    dismiss()
                }
                is MatrixToViewEvents.ShowModalError ->
                    AlertDialog.Builder(requireContext())
                            .setTitle(R.string.dialog_title_error)
                            .setMessage(event.error)
                            .setPositiveButton(R.string.ok, null)
                            .show()
            }
        }
    }

    /** The room screen is declared by the app that embeds the chat. */
    private fun openRoom(roomId: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW)
                    .setClassName(requireContext(), ROOM_SCREEN)
                    .putExtra(ShortcutCreator.EXTRA_ROOM_ID, roomId))
        } catch (failure: ActivityNotFoundException) {
            Toast.makeText(requireContext(), failure.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.progressBar.visibility = if (state.matrixItem is Success || state.matrixItem is Fail) View.GONE else View.VISIBLE
        when {
            state.matrixItem is Fail              -> {
                Toast.makeText(requireContext(), (state.matrixItem as Fail).error.localizedMessage, Toast.LENGTH_SHORT).show()
                dismiss()
            }
            state.target is MatrixToTarget.User   -> showFragment(MatrixToUserFragment::class.java)
            state.target is MatrixToTarget.Room   -> showFragment(MatrixToRoomSpaceFragment::class.java)
        }
        Unit
    }

    private fun showFragment(fragmentClass: Class<out Fragment>) {
        val current = childFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (current != null && current.javaClass == fragmentClass) return
        childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, fragmentClass, null)
                .commitNowAllowingStateLoss()
    }

    companion object {
        private const val ROOM_SCREEN = "im.vector.app.features.home.room.detail.RoomDetailActivity"

        fun withLink(matrixToLink: String): MatrixToBottomSheet {
            return MatrixToBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(Mavericks.KEY_ARG, MatrixToArgs(matrixToLink))
                }
            }
        }
    }
}
