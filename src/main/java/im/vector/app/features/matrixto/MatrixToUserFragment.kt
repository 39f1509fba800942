package im.vector.app.features.matrixto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentMatrixToUserCardBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer

/**
 * The user card of a matrix.to link: avatar, name and id, and the button that opens the direct
 * chat with them.
 */
class MatrixToUserFragment(
        private val avatarRenderer: AvatarRenderer
) : VectorBaseFragment<FragmentMatrixToUserCardBinding>() {

    private val sharedViewModel by parentFragmentViewModel(MatrixToBottomSheetViewModel::class)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMatrixToUserCardBinding {
        val root = inflater.inflate(R.layout.fragment_matrix_to_user_card, container, false) as ConstraintLayout
        return FragmentMatrixToUserCardBinding(
                root,
                checkNotNull(root.findViewById<ImageView>(R.id.avatar)),
                checkNotNull(root.findViewById<ProgressBar>(R.id.progressBar)),
                checkNotNull(root.findViewById<TextView>(R.id.statusText)),
                checkNotNull(root.findViewById<Button>(R.id.actionButton)),
                checkNotNull(root.findViewById<Group>(R.id.detailsGroup)),
                checkNotNull(root.findViewById<TextView>(R.id.descriptionText))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.actionButton.setText(R.string.matrix_to_start_chatting)
        views.actionButton.setOnClickListener {
            withState(sharedViewModel) { state ->
                (state.target as? MatrixToTarget.User)?.let {
                    sharedViewModel.handle(MatrixToAction.StartChattingWithUser(it.userId))
                }
            }
        }
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        val matrixItem = state.matrixItem()
        views.detailsGroup.visibility = if (matrixItem != null) View.VISIBLE else View.GONE
        if (matrixItem != null) {
            avatarRenderer.render(matrixItem, views.avatar)
            views.statusText.text = matrixItem.displayName ?: matrixItem.id
            views.descriptionText.text = matrixItem.id
        }
        val starting = state.startChattingState is Loading
        views.progressBar.visibility = if (starting) View.VISIBLE else View.GONE
        views.actionButton.isEnabled = !starting
    }
}
