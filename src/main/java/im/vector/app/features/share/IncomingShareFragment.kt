package im.vector.app.features.share

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentIncomingShareBinding
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import java.io.File

/**
 * Picks the chats that content shared from another app goes to. A tap sends to that room; a long
 * tap starts picking several, sent with the button.
 */
class IncomingShareFragment(
        val incomingShareViewModelFactory: IncomingShareViewModel.Factory,
        private val incomingShareController: IncomingShareController,
        private val sessionHolder: ActiveSessionHolder
) : VectorBaseFragment<FragmentIncomingShareBinding>(), IncomingShareController.Callback {

    private val viewModel: IncomingShareViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentIncomingShareBinding {
        return FragmentIncomingShareBinding.inflate(inflater, container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is created with the session, so without one there is nowhere to share.
        if (!sessionHolder.hasActiveSession()) {
            super.onCreate(savedInstanceState)
            Toast.makeText(requireContext(), R.string.incoming_share_not_signed_in, Toast.LENGTH_LONG).show()
            requireActivity().finish()
            return
        }
        super.onCreate(savedInstanceState)
        val sharedData = readSharedData(requireActivity().intent)
        if (sharedData == null) {
            Toast.makeText(requireContext(), R.string.incoming_share_nothing, Toast.LENGTH_LONG).show()
            requireActivity().finish()
            return
        }
        viewModel.handle(IncomingShareAction.UpdateSharedData(sharedData))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing already (no session or nothing to share): the view model is not to be built.
        if (requireActivity().isFinishing) return
        views.incomingShareRoomList.layoutManager = LinearLayoutManager(requireContext())
        views.incomingShareRoomList.adapter = incomingShareController.adapter
        incomingShareController.callback = this
        views.incomingShareSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = true

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.handle(IncomingShareAction.FilterWith(newText))
                return true
            }
        })
        views.incomingShareSendButton.setOnClickListener {
            viewModel.handle(IncomingShareAction.ShareToSelectedRooms)
        }
        viewModel.observeViewEvents { event ->
            when (event) {
                is IncomingShareViewEvents.ShareDone   -> onShareDone(event)
                is IncomingShareViewEvents.ShareFailed ->
                    Toast.makeText(requireContext(), event.throwable.localizedMessage ?: getString(R.string.unknown_error), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroyView() {
        incomingShareController.callback = null
        views.incomingShareRoomList.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() {
        if (requireActivity().isFinishing) return
        withState(viewModel) { state -> render(state) }
    }

    private fun render(state: IncomingShareViewState) {
        incomingShareController.setData(state)
        views.incomingShareSendButton.isVisible = state.isInMultiSelectionMode
        views.incomingShareSendButton.isEnabled = !state.isSending
        requireActivity().title = if (state.isInMultiSelectionMode) {
            resources.getQuantityString(R.plurals.incoming_share_selected_rooms, state.selectedRoomIds.size, state.selectedRoomIds.size)
        } else {
            getString(R.string.incoming_share_title)
        }
    }

    override fun onRoomClicked(roomSummary: RoomSummary) {
        viewModel.handle(IncomingShareAction.SelectRoom(roomSummary, enableMultiSelect = false))
    }

    override fun onRoomLongClicked(roomSummary: RoomSummary): Boolean {
        viewModel.handle(IncomingShareAction.SelectRoom(roomSummary, enableMultiSelect = true))
        return true
    }

    private fun onShareDone(event: IncomingShareViewEvents.ShareDone) {
        Toast.makeText(requireContext(), R.string.incoming_share_done, Toast.LENGTH_SHORT).show()
        if (event.roomCount == 1) {
            startActivity(RoomDetailActivity.newIntent(requireContext(), RoomDetailArgs(event.roomId)))
        }
        requireActivity().finish()
    }

    /**
     * Text from EXTRA_TEXT, or the files of EXTRA_STREAM (one for ACTION_SEND, several for
     * ACTION_SEND_MULTIPLE); null when the intent carries neither.
     */
    private fun readSharedData(intent: Intent?): SharedData? {
        intent ?: return null
        val uris: List<Uri> = when (intent.action) {
            Intent.ACTION_SEND          -> listOfNotNull(intent.getParcelableExtra(Intent.EXTRA_STREAM))
            Intent.ACTION_SEND_MULTIPLE -> intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM).orEmpty()
            else                        -> return null
        }
        val sharedUris = uris.filterNot { isPrivateFile(it) }
        if (sharedUris.isNotEmpty()) {
            val resolver = requireContext().contentResolver
            return SharedData.Attachments(sharedUris.map { toAttachment(resolver, it) })
        }
        val text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()
        return text?.takeIf { it.isNotBlank() }?.let { SharedData.Text(it) }
    }

    private fun isPrivateFile(uri: Uri): Boolean {
        if (uri.scheme != ContentResolver.SCHEME_FILE) return false
        val path = uri.path ?: return true
        return runCatching {
            val dataDir = File(requireContext().applicationInfo.dataDir).canonicalPath
            val target = File(path).canonicalPath
            target == dataDir || target.startsWith(dataDir + File.separator)
        }.getOrDefault(true)
    }

    private fun toAttachment(resolver: ContentResolver, uri: Uri): ContentAttachmentData {
        var name: String? = uri.lastPathSegment
        var size = 0L
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (nameIndex >= 0 && !cursor.isNull(nameIndex)) name = cursor.getString(nameIndex)
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) size = cursor.getLong(sizeIndex)
            }
        }
        val mimeType = resolver.getType(uri)
        val type = when {
            mimeType == null                 -> ContentAttachmentData.Type.FILE
            mimeType.startsWith("image/") -> ContentAttachmentData.Type.IMAGE
            mimeType.startsWith("video/") -> ContentAttachmentData.Type.VIDEO
            mimeType.startsWith("audio/") -> ContentAttachmentData.Type.AUDIO
            else                             -> ContentAttachmentData.Type.FILE
        }
        return ContentAttachmentData(identifier = uri, type = type, name = name, mimeType = mimeType, size = size)
    }
}
