package im.vector.app.features.attachments.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentAttachmentsPreviewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.ColorProvider
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData

/**
 * Shows the attachments picked for sending, big and as a row of miniatures, before they are sent:
 * one can be removed, and images can be sent in their original size. Sending gives the remaining
 * attachments back as the fragment result [REQUEST_KEY] ([AttachmentsPreviewArgs] under
 * [Mavericks.KEY_ARG]).
 */
class AttachmentsPreviewFragment(
        private val attachmentMiniaturePreviewController: AttachmentMiniaturePreviewController,
        private val attachmentBigPreviewController: AttachmentBigPreviewController,
        private val colorProvider: ColorProvider
) : VectorBaseFragment<FragmentAttachmentsPreviewBinding>(), AttachmentMiniaturePreviewController.Callback {

    private val viewModel: AttachmentsPreviewViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAttachmentsPreviewBinding {
        // The binding class has no inflate(): its views are found in the inflated layout.
        val root = inflater.inflate(R.layout.fragment_attachments_preview, container, false) as ConstraintLayout
        return FragmentAttachmentsPreviewBinding(
                root,
                root.findViewById<RecyclerView>(R.id.attachmentsRecycler),
                root.findViewById<ConstraintLayout>(R.id.previewContainer),
                root.findViewById<RecyclerView>(R.id.previewRecycler),
                root.findViewById<FloatingActionButton>(R.id.fab),
                root.findViewById<CheckBox>(R.id.selectionCheckBox),
                root.findViewById<MaterialToolbar>(R.id.toolbar)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar)
        views.toolbar.setTitle(R.string.attachments_preview_title)
        views.toolbar.setTitleTextColor(colorProvider.getColorFromAttribute(android.R.attr.textColorPrimary))
        views.toolbar.menu.add(Menu.NONE, MENU_REMOVE, Menu.NONE, R.string.attachments_preview_remove)
        views.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == MENU_REMOVE) {
                viewModel.handle(AttachmentsPreviewAction.RemoveCurrentAttachment)
                true
            } else {
                false
            }
        }

        views.attachmentsRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(views.attachmentsRecycler)
        views.attachmentsRecycler.adapter = attachmentBigPreviewController.adapter
        views.attachmentsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                if (position != RecyclerView.NO_POSITION) {
                    viewModel.handle(AttachmentsPreviewAction.SetCurrentAttachment(position))
                }
            }
        })

        views.previewRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        views.previewRecycler.adapter = attachmentMiniaturePreviewController.adapter
        attachmentMiniaturePreviewController.callback = this

        views.selectionCheckBox.setText(R.string.attachments_preview_original_size)
        views.selectionCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.handle(AttachmentsPreviewAction.SetSendImagesWithOriginalSize(isChecked))
        }
        views.fab.setOnClickListener { send() }
    }

    override fun onDestroyView() {
        views.attachmentsRecycler.adapter = null
        views.previewRecycler.adapter = null
        attachmentMiniaturePreviewController.callback = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        if (state.attachments.isEmpty()) {
            // Everything was removed: nothing is left to send.
            requireActivity().onBackPressed()
            return@withState
        }
        attachmentBigPreviewController.setData(state)
        attachmentMiniaturePreviewController.setData(state)
        views.previewContainer.visibility = if (state.attachments.size > 1) View.VISIBLE else View.GONE
        views.selectionCheckBox.visibility =
                if (state.attachments.any { it.type == ContentAttachmentData.Type.IMAGE }) View.VISIBLE else View.GONE
        views.selectionCheckBox.isChecked = state.sendImagesWithOriginalSize
        val layoutManager = views.attachmentsRecycler.layoutManager as LinearLayoutManager
        if (layoutManager.findFirstCompletelyVisibleItemPosition() != state.currentAttachmentIndex) {
            views.attachmentsRecycler.scrollToPosition(state.currentAttachmentIndex)
        }
    }

    override fun onAttachmentClicked(position: Int, contentAttachmentData: ContentAttachmentData) {
        viewModel.handle(AttachmentsPreviewAction.SetCurrentAttachment(position))
    }

    private fun send() = withState(viewModel) { state ->
        setFragmentResult(REQUEST_KEY, bundleOf(Mavericks.KEY_ARG to AttachmentsPreviewArgs(state.attachments, state.sendImagesWithOriginalSize)))
        requireActivity().onBackPressed()
    }

    companion object {
        const val REQUEST_KEY = "AttachmentsPreviewFragment"
        private const val MENU_REMOVE = 1

        fun newArguments(args: AttachmentsPreviewArgs) = bundleOf(Mavericks.KEY_ARG to args)
    }
}
